/*
 * Checks the font cache round trip. Two cache files are created, a byte stream is written into the
 * first, and that file is read back through a buffer mapped from its file Uri. Each stage is
 * compared against the same 3000-byte pattern.
 */
package app.font;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.ByteBuffer;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class FontFileUtilsTest {

    @Test
    public void copiesFontIntoNewCacheFile() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        byte[] font = new byte[3000];
        // Casting i to byte wraps every 256, so the pattern runs 0..127, then -128..-1, and
        // repeats.
        for (int i = 0; i < font.length; i++) font[i] = (byte) i;

        File first = FontFileUtils.createTempFile(context);
        File second = FontFileUtils.createTempFile(context);
        // Each call takes the next free name in the cache directory.
        assertNotEquals(first, second);
        assertTrue(first.getName().startsWith(".font"));

        assertTrue(FontFileUtils.writeStream(first, new ByteArrayInputStream(font)));
        assertArrayEquals(font, Files.readAllBytes(first.toPath()));

        ByteBuffer mapped = FontFileUtils.mapFontFile(context, Uri.fromFile(first));
        byte[] read = new byte[mapped.remaining()];
        mapped.get(read);
        assertArrayEquals(font, read);
    }
}
