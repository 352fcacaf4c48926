/*
 * Tests three CommonUtils helpers on plain data: reading an int from a file header, naming log
 * levels, and cutting a stack trace at a class name.
 */
package app.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class CommonUtilsDataTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void readUserVersionReadsTheBigEndianIntAtOffset60() throws Exception {
        File db = tmp.newFile("app.db");
        // ByteBuffer writes big-endian by default, so bytes 60 to 63 of the 100-byte file hold the
        // expected value.
        Files.write(db.toPath(), ByteBuffer.allocate(100).putInt(60, 0x01020304).array());
        File shortFile = tmp.newFile("short.db");
        // Four bytes starting at 60 need 64 bytes, so this 62-byte file makes the read throw.
        Files.write(shortFile.toPath(), new byte[62]);

        assertEquals(0x01020304, CommonUtils.readUserVersion(db));
        assertThrows(IOException.class, () -> CommonUtils.readUserVersion(shortFile));
    }

    @Test
    public void logLevelNameNamesLevelsAndOffsets() {
        assertEquals("V", CommonUtils.logLevelName(2));
        assertEquals("I", CommonUtils.logLevelName(4));
        assertEquals("E", CommonUtils.logLevelName(6));
        // Levels past the named ones are given relative to the nearest: 7 is one above ERROR at 6,
        // and 0 is two below VERBOSE at 2.
        assertEquals("E+1", CommonUtils.logLevelName(7));
        assertEquals("V-2", CommonUtils.logLevelName(0));
    }

    @Test
    public void trimStackTraceDropsEverythingUpToTheLastMatchingFrame() {
        Throwable t = new Throwable();
        t.setStackTrace(new StackTraceElement[] {
                frame("X"), frame("A"), frame("X"), frame("B"), frame("C")
        });

        // The last X is the third frame, so the first three frames go and B, C remain.
        CommonUtils.trimStackTrace(t, "X");
        assertArrayEquals(new StackTraceElement[] {frame("B"), frame("C")}, t.getStackTrace());
        // With no matching frame the trace stays as it was.
        CommonUtils.trimStackTrace(t, "none");
        assertEquals(2, t.getStackTrace().length);
    }

    private static StackTraceElement frame(String cls) {
        return new StackTraceElement(cls, "m", "F.java", 1);
    }
}
