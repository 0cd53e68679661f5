/*
 * Copies font data into files in the app cache and maps content URIs into memory. A raw resource
 * is opened as a stream and handed to copyStreamToFile, which writes it under a relaxed StrictMode
 * disk-write policy and restores the caller's policy on every exit path. createTempFontFile
 * supplies a fresh, uniquely named target file for such copies. mapUriToBuffer reads a font
 * straight from a content provider as a read-only mapped buffer.
 */
package font;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.os.Process;
import android.os.StrictMode;



import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;

public class FontFiles {

    /**
     * Returns copyStreamToFile's result and closes the stream in finally even when the copy
     * throws; a failure while closing is ignored so it cannot replace that result.
     */
    public static boolean copyRawResourceToFile(File file, Resources resources, int resourceId) {
        InputStream inputStream = null;
        try {
            inputStream = resources.openRawResource(resourceId);
            return copyStreamToFile(file, inputStream);
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    public static boolean copyStreamToFile(File file, InputStream inputStream) {
        // Disk writes are allowed on this thread for the length of the copy; the previous policy
        // returned here must be restored on each exit path below, or the relaxed policy would stay
        // in force for later work on the thread.
        StrictMode.ThreadPolicy allowThreadDiskWrites = StrictMode.allowThreadDiskWrites();
        FileOutputStream fileOutputStream = null;
        try {
            try {
                // Append is false, so any existing content is truncated and the file ends up
                // holding only this stream's bytes.
                fileOutputStream = new FileOutputStream(file, false);
                byte[] buffer = new byte[1024];
                while (true) {
                    int read = inputStream.read(buffer);
                    // End of stream: the output is closed and the policy restored before success
                    // is reported; an empty stream yields an empty file and true.
                    if (read == -1) {
                        try {
                            fileOutputStream.close();
                        } catch (IOException ignored) {
                        }
                        StrictMode.setThreadPolicy(allowThreadDiskWrites);
                        return true;
                    }
                    // Only the bytes actually read are written, e.g. a 2500-byte stream goes out
                    // as 1024, 1024, then 452.
                    fileOutputStream.write(buffer, 0, read);
                }
            } catch (IOException e) {
                e.getMessage();
                // On an I/O error the partly written file stays on disk; the stream is closed, the
                // policy restored and false returned.
                if (fileOutputStream != null) {
                    try {
                        fileOutputStream.close();
                    } catch (IOException ignored) {
                    }
                }
                StrictMode.setThreadPolicy(allowThreadDiskWrites);
                return false;
            }
        } catch (Throwable throwable) {
            // Any other throwable, such as a runtime exception from the input stream, still closes
            // the output and restores the policy before it is rethrown.
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException ignored) {
                }
            }
            StrictMode.setThreadPolicy(allowThreadDiskWrites);
            throw throwable;
        }
    }

    public static File createTempFontFile(Context context) {
        File cacheDir = context.getCacheDir();
        if (cacheDir == null) {
            return null;
        }
        // The name joins process id, thread id and a counter, e.g. pid 1234 and tid 5678 give
        // .font1234-5678-0, then .font1234-5678-1, so callers on different threads try different
        // names.
        StringBuilder builder = new StringBuilder(".font").append(Process.myPid()).append("-");
        StringBuilder withThread = builder.append(Process.myTid()).append("-");
        String prefix = withThread.toString();
        for (int i = 0; i < 100; i = i + 1) {
            File file = new File(cacheDir, prefix + i);
            try {
                // createNewFile returns false when the name already exists, so only a file this
                // call created is returned; an I/O error just moves on to the next index.
                if (file.createNewFile()) {
                    return file;
                }
            } catch (IOException ignored) {
            }
        }
        // Reached when all 100 candidate names are taken or fail.
        return null;
    }

    public static ByteBuffer mapUriToBuffer(Context context, CancellationSignal cancellationSignal, Uri uri) {
        // Descriptor and stream are both closed by try-with-resources; a mapping stays valid after
        // its channel closes, so the returned buffer can still be read.
        try (ParcelFileDescriptor openFileDescriptor = context.getContentResolver().openFileDescriptor(uri, "r", cancellationSignal)) {
            if (openFileDescriptor == null) {
                return null;
            }
            try (FileInputStream fileInputStream = new FileInputStream(openFileDescriptor.getFileDescriptor())) {
                FileChannel channel = fileInputStream.getChannel();
                MappedByteBuffer map = channel.map(FileChannel.MapMode.READ_ONLY, 0, channel.size());
                return map;
            }
        } catch (IOException ignored) {
            return null;
        }
    }
}
