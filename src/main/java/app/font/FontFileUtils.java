/*
 * Gets font data into usable form: it creates a fresh temp file in the app cache, copies a raw
 * resource or stream into a file, and memory-maps content behind a Uri read-only. Failures come
 * back as null or false instead of exceptions. The helpers close their own streams and
 * descriptors. A typical path is createTempFile, then writeRawResource, which delegates to
 * writeStream.
 */
package app.font;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.os.StrictMode;
import android.util.Log;

import app.text.StringConcat;
import app.text.StringFormat;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;

public final class FontFileUtils {

    // Creates a new empty file in the cache directory, trying up to 100 candidate names.
    public static File createTempFile(Context context) {
        File cacheDir = context.getCacheDir();
        if (cacheDir == null) {
            return null;
        }
        // The name is built from the process id, the thread id and the loop index, so threads of
        // one process do not compete for the same names.
        String prefix = StringFormat.builder(".font").append(android.os.Process.myPid()).append("-").append(android.os.Process.myTid()).append("-").toString();
        for (int i = 0; i < 100; i++) {
            File file = new File(cacheDir, StringConcat.concat(prefix, i));
            try {
                // createNewFile returns false when the name already exists. That case and an
                // IOException both move on to the next index, and null comes back once all 100
                // fail.
                if (file.createNewFile()) {
                    return file;
                }
            } catch (IOException e) {
            }
        }
        return null;
    }

    /**
     * Close errors are swallowed and a null argument is ignored, so this suits finally blocks.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
            }
        }
    }

    /**
     * Copies raw resource resId into file. The resource stream is closed even when writeStream throws.
     */
    public static boolean writeRawResource(File file, Resources resources, int resId) {
        InputStream inputStream = null;
        try {
            inputStream = resources.openRawResource(resId);
            return writeStream(file, inputStream);
        } finally {
            closeQuietly(inputStream);
        }
    }

    public static boolean writeStream(File file, InputStream inputStream) {
        // StrictMode allows disk writes on this thread while copying. The previous policy is
        // restored in finally even when copying fails.
        StrictMode.ThreadPolicy oldPolicy = StrictMode.allowThreadDiskWrites();
        FileOutputStream fileOutputStream = null;
        try {
            fileOutputStream = new FileOutputStream(file, false);
            byte[] buffer = new byte[1024];
            while (true) {
                int read = inputStream.read(buffer);
                if (read == -1) {
                    break;
                }
                // Only the bytes actually read are written, so a short final read of 300 bytes
                // writes 300, not 1024.
                fileOutputStream.write(buffer, 0, read);
            }
            return true;
        } catch (IOException e) {
            Log.e("TypefaceCompatUtil", "Error copying resource contents to temp file: " + e.getMessage());
            return false;
        } finally {
            closeQuietly(fileOutputStream);
            StrictMode.setThreadPolicy(oldPolicy);
        }
    }

    // Maps the whole content behind the uri read-only into memory; any I/O failure yields null.
    public static ByteBuffer mapFontFile(Context context, Uri uri) {
        ContentResolver contentResolver = context.getContentResolver();
        // Try-with-resources closes the descriptor and the stream on return. The mapping stays
        // valid after its channel is closed.
        try (ParcelFileDescriptor descriptor = ContentResolverHelper.openFileDescriptor(contentResolver, uri, "r", null)) {
            if (descriptor == null) {
                return null;
            }
            try (FileInputStream fileInputStream = new FileInputStream(descriptor.getFileDescriptor())) {
                FileChannel channel = fileInputStream.getChannel();
                long size = channel.size();
                MappedByteBuffer mapped = channel.map(FileChannel.MapMode.READ_ONLY, 0L, size);
                return mapped;
            }
        } catch (IOException e) {
            // A FileNotFoundException from opening the Uri is an IOException, so it also lands
            // here.
            return null;
        }
    }

    /**
     * Thin pass-through to ContentResolver.openFileDescriptor that also accepts a cancellation
     * signal.
     */
    public static final class ContentResolverHelper {
        public static ParcelFileDescriptor openFileDescriptor(ContentResolver contentResolver, Uri uri, String mode, CancellationSignal cancellationSignal) throws FileNotFoundException {
            return contentResolver.openFileDescriptor(uri, mode, cancellationSignal);
        }
    }
}
