/*
 * Performs one blocking HTTP download on whichever thread runs it, either for a PublicResourceData
 * reported to a ResourceDownloader's listener or for a MusicResourceData reported to a
 * MusicDownloader's listener. Each constructor sets kind together with data and owner, and run
 * relies on that pairing when it casts them. run reuses a file already in savePath; otherwise it
 * reads the whole response into memory and writes it to disk in one pass. The listener is read
 * only when the result is ready, so a listener set after the task starts is still used.
 */
package app.download

import cn.torretia.newmymvpkotlin.data.publicdata.MusicResourceData
import cn.torretia.newmymvpkotlin.data.publicdata.PublicResourceData
import java.io.BufferedOutputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

/**
 * Downloads one resource into savePath under the last segment of its URL. For example,
 * ".../img/b.png" with savePath "/d" becomes "/d/b.png". On success or an existing file, the
 * listener gets the data with its URL replaced by that local path. On a non-200 response or an I/O
 * error it gets the data unchanged. With no listener the task ends silently.
 */
class ResourceDownloadTask : Runnable {
    // 0: public resource download, otherwise music resource download
    val kind:Int
    /**
     * A directory with no trailing slash, since run itself appends "/" before the file name.
     */
    val savePath:String
    /**
     * Typed Any so one class serves both kinds; the casts in run are correct only while kind
     * matches what the constructor stored here.
     */
    val data:Any
    val owner:Any
    /**
     * Passed unchanged to HttpURLConnection, so both are in milliseconds, and 0 means waiting
     * without a limit.
     */
    val connectTimeout:Int
    val readTimeout:Int

    /**
     * Pairs kind 0 with PublicResourceData and a ResourceDownloader, the combination the first
     * branch of run casts to.
     */
    constructor(savePath:String,publicResourceData:PublicResourceData,downloader: ResourceDownloader,connectTimeout:Int,readTimeout:Int){
        kind = 0
        this.savePath = savePath
        data = publicResourceData
        owner = downloader
        this.connectTimeout = connectTimeout
        this.readTimeout = readTimeout
    }

    /**
     * Pairs kind 1 with MusicResourceData and a MusicDownloader, the combination the else branch
     * of run casts to.
     */
    constructor(savePath:String,musicResourceData: MusicResourceData,downloader: MusicDownloader,connectTimeout:Int,readTimeout:Int){
        kind = 1
        this.savePath = savePath
        data = musicResourceData
        owner = downloader
        this.connectTimeout = connectTimeout
        this.readTimeout = readTimeout
    }


    override fun run() {
        try {
            when(kind){
                0->{
                    val savePath = savePath;
                    val url = data as PublicResourceData;
                    val downloader  = owner as ResourceDownloader;
                    val connectTimeout = connectTimeout;
                    val readTimeout = readTimeout;
                    // Only the text after the last "/" is kept, so a query string stays in the
                    // name: ".../m/song.mp3?v=2" gives "song.mp3?v=2".
                    val fileName = savePath + "/"+url.url.split("/").last();
                    val file = File(fileName)
                    // Any existing file with that name counts as complete, and no connection is
                    // made.
                    if(file.exists()){
                        // The data object itself is changed, so whoever holds it sees the local
                        // path after the callback.
                        url.url = fileName;
                        (downloader.listener?:return).onResult(url)
                        return;
                    }
                    // A badly formed URL throws MalformedURLException, which is an IOException, so
                    // the catch below reports it.
                    val httpUrlConnection = URL(url.url).openConnection() as HttpURLConnection
                    httpUrlConnection.requestMethod = "GET"
                    httpUrlConnection.doInput = true
                    httpUrlConnection.doOutput = false
                    httpUrlConnection.useCaches = false
                    httpUrlConnection.connectTimeout = connectTimeout
                    httpUrlConnection.readTimeout = readTimeout
                    httpUrlConnection.connect()
                    // Only exactly 200 counts as success; any other code, such as 206 or 304,
                    // takes the path that leaves the data unchanged.
                    if(httpUrlConnection.responseCode == 200){
                        val inputStream = httpUrlConnection.inputStream
                        val byteStream = ByteArrayOutputStream()
                        val cacheOutputStream = BufferedOutputStream(byteStream)
                        // With a one-byte buffer, read returns 1 or -1, never 0, so the loop stops
                        // only at end of stream, one byte per call.
                        val byteArray = ByteArray(1)
                        while (inputStream.read(byteArray) > 0) {
                            //将缓存流里的数据写到输出流byteStream
                            cacheOutputStream.write(byteArray)
                        }
                        // Closing the buffered stream flushes its last bytes into byteStream;
                        // copying byteStream before this would drop them.
                        cacheOutputStream.close()
                        //  再将缓存流输出到指定文件
                        file.createNewFile()
                        // The whole body is held in memory until this single write, so memory use
                        // grows with the size of the resource.
                        val fileOutputStream = FileOutputStream(file)
                        fileOutputStream.write(byteStream.toByteArray())
                        fileOutputStream.close()
                        httpUrlConnection.disconnect()
                        url.url = fileName
                        (downloader.listener?:return).onResult(url)
                        return;
                    }
                    httpUrlConnection.disconnect()
                    (downloader.listener?:return).onResult(url)
                    return;
                }
                else->{
                    // Same steps as kind 0, but filePath holds the remote address first and the
                    // local path afterwards.
                    val savePath = savePath;
                    val url = data as MusicResourceData;
                    val downloader  = owner as MusicDownloader;
                    val connectTimeout = connectTimeout;
                    val readTimeout = readTimeout;
                    val fileName = savePath + "/"+url.filePath.split("/").last();
                    val file = File(fileName)
                    if(file.exists()){
                        // filePath is overwritten in place, just as url is in kind 0.
                        url.filePath = fileName
                        (downloader.listener?:return).onResult(url)
                        return;
                    }
                    val httpUrlConnection = URL(url.filePath).openConnection() as HttpURLConnection
                    httpUrlConnection.requestMethod = "GET"
                    httpUrlConnection.doInput = true
                    httpUrlConnection.doOutput = false
                    httpUrlConnection.useCaches = false
                    httpUrlConnection.connectTimeout = connectTimeout
                    httpUrlConnection.readTimeout = readTimeout
                    httpUrlConnection.connect()
                    if(httpUrlConnection.responseCode == 200){
                        val inputStream = httpUrlConnection.inputStream
                        val byteStream = ByteArrayOutputStream()
                        val cacheOutputStream = BufferedOutputStream(byteStream)
                        val byteArray = ByteArray(1)
                        while (inputStream.read(byteArray) > 0) {
                            //将缓存流里的数据写到输出流byteStream
                            cacheOutputStream.write(byteArray)
                        }
                        // Flushes the buffered bytes into byteStream before it is copied out, as
                        // in kind 0.
                        cacheOutputStream.close()
                        file.createNewFile()
                        val fileOutputStream = FileOutputStream(file)
                        fileOutputStream.write(byteStream.toByteArray())
                        fileOutputStream.close()
                        httpUrlConnection.disconnect()
                        url.filePath = fileName
                        (downloader.listener?:return).onResult(url)
                        return;
                    }
                    httpUrlConnection.disconnect()
                    (downloader.listener?:return).onResult(url)
                    return;
                }
            }
        } catch (e: IOException) {
            // Unreachable host, a timeout or a failed read or write: the listener gets the data
            // unchanged, as on a non-200 answer, so the downloads after it still run.
            if (kind == 0) (owner as ResourceDownloader).listener?.onResult(data as PublicResourceData)
            else (owner as MusicDownloader).listener?.onResult(data as MusicResourceData)
        }
    }
}
