/*
 * Runs FileLogger against a temporary folder and reads back what it wrote. The test does not
 * assume lines are on disk when log returns, so awaitLines polls the file until enough lines
 * appear. Files are named per hour by IptvTimestampFormatter, and each line ends with a priority
 * letter, tag and message. A BackupStrategy with a tiny size limit checks that a full file is
 * moved to a .bak.1 name and a fresh file is started.
 */
package app.log.file;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.util.Log;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.nio.file.Files;
import java.util.GregorianCalendar;
import java.util.List;

import app.log.backup.BackupStrategy;
import app.log.format.Flattener;
import app.log.writer.LogFileWriter;
import app.util.CommonUtils;
import logging.IptvTimestampFormatter;

public class FileLoggerTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Polls up to 100 times at 50 ms, about five seconds in all. It returns as soon as the file
     * holds at least count lines, including any extra lines.
     */
    private static List<String> awaitLines(File file, int count) throws Exception {
        for (int i = 0; i < 100; i++) {
            if (file.exists()) {
                List<String> lines = Files.readAllLines(file.toPath());
                if (lines.size() >= count) return lines;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("no " + count + " lines in " + file);
    }

    /**
     * Only the BackupStrategy varies between tests; its first argument is the byte size beyond
     * which a file counts as full.
     */
    private static FileLogger logger(File dir, BackupStrategy cleaner) {
        FileLogger.Builder builder = new FileLogger.Builder(dir.getPath());
        builder.fileNamer = new IptvTimestampFormatter();
        builder.backupStrategy = cleaner;
        builder.maintainer = new CommonUtils();
        builder.formatter = new Flattener();
        builder.writer = new LogFileWriter();
        return new FileLogger(builder);
    }

    @Test
    public void writesLinesToFileNamedByTimestampFormatter() throws Exception {
        File dir = new File(folder.getRoot(), "logs");
        // One mebibyte is far more than two lines, so no rollover happens in this test.
        FileLogger logger = logger(dir, new BackupStrategy(1024 * 1024, 3));

        String expectedName = new IptvTimestampFormatter().format(System.currentTimeMillis());
        logger.log(Log.INFO, "Splash", "profile loaded");
        logger.log(Log.ERROR, "Net", "timeout");

        List<String> lines = awaitLines(new File(dir, expectedName), 2);
        assertTrue(expectedName.matches("Iptv_\\d{4}-\\d{2}-\\d{2}-\\d{2}"));
        // Morning and afternoon hours of one day name different files.
        long morning = new GregorianCalendar(2026, 0, 1, 9, 0).getTimeInMillis();
        assertEquals("Iptv_2026-01-01-09", new IptvTimestampFormatter().format(morning));
        // Adding 12 hours to 09:00 gives 21, so the hour field uses the 24-hour clock.
        assertEquals("Iptv_2026-01-01-21", new IptvTimestampFormatter().format(morning + 12 * 3600_000L));
        assertTrue(lines.get(0), lines.get(0).endsWith(" I/Splash: profile loaded"));
        assertTrue(lines.get(1), lines.get(1).endsWith(" E/Net: timeout"));
    }

    @Test
    public void fullFileIsMovedToBackup() throws Exception {
        File dir = folder.getRoot();
        // Any content exceeds 10 bytes, so the second entry finds the file full.
        FileLogger logger = logger(dir, new BackupStrategy(10, 2));
        String name = new IptvTimestampFormatter().format(System.currentTimeMillis());

        logger.log(Log.WARN, "A", "first");
        logger.log(Log.WARN, "A", "second");

        List<String> current = awaitLines(new File(dir, name), 1);
        // The backup takes the base name plus .bak.1 and holds the older entry.
        List<String> backup = awaitLines(new File(dir, name + ".bak.1"), 1);
        assertEquals(1, current.size());
        assertTrue(current.get(0).endsWith("A: second"));
        assertTrue(backup.get(0).endsWith("A: first"));
    }
}
