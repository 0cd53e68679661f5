/*
 * Reads a header block line by line from a BufferedSource until the first empty line and returns
 * it as OkHttp Headers. Every line comes through readLine, which draws on one budget, limit. The
 * budget starts at 262144 (4 * 256 * 256) and shrinks by each line's length for as long as this
 * reader is used.
 */
package net.jalvovia.headers

import okio.BufferedSource
import okhttp3.Headers
import java.io.EOFException

class HeaderReader(
    val source: BufferedSource,
) {
    var limit: Long = (4 * 256 * 256).toLong()

    /** 从 [source] 读取头部。 */
    @Throws(EOFException::class)
    fun readHeaders(): Headers {
        val result = ArrayList<String>(20)
        while (true) {
            val line = readLine()
            if (line.isEmpty()) break
            // The search starts at index 1, so a name may begin with ':'. For example, ":path: /a"
            // splits at index 5 into ":path" and "/a", and "Host: x" gives "Host" and "x".
            val indexOfColon = line.indexOf(':', startIndex = 1)
            if (indexOfColon != -1) {
                val fieldName = line.substring(0, indexOfColon)
                val value = line.substring(indexOfColon + 1)
                result.add(fieldName)
                result.add(value.trim())
                continue
            }
            if (line[0] == ':') {
                val value = line.substring(1)
                result.add("")
                result.add(value.trim())
                continue
            }
            result.add("")
            result.add(line.trim())
        }
        return Headers.headersOf(*result.toTypedArray())
    }

    @Throws(EOFException::class)
    fun readLine(): String {
        // readUtf8LineStrict throws EOFException if no line end arrives within limit bytes or the
        // source runs out.
        val line = source.readUtf8LineStrict(limit)
        limit -= line.length.toLong()
        return line
    }
}
