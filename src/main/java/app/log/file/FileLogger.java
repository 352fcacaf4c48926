/*
 * Writes log lines into files in one directory on a background thread and rotates full files into
 * numbered backups. log() timestamps each call, starts the worker thread on first use or after it
 * stopped, and queues the entry. The worker takes entries in order and calls appendLog. appendLog
 * picks or reopens the current file, backs it up when the backup strategy asks, and then formats,
 * writes and flushes the line through the shared writer.
 */
package app.log.file;

import java.io.BufferedWriter;
import java.io.File;
import java.util.Objects;
import java.util.concurrent.LinkedBlockingQueue;

import app.log.backup.BackupStrategy;
import app.log.format.Flattener;
import app.log.naming.FileNameGenerator;
import app.log.platform.Platform;
import app.log.writer.LogFileWriter;
import app.logging.LogSink;
import app.text.StringFormat;

import app.util.CommonUtils;

public final class FileLogger implements LogSink {

    public final String logDir;
    public final FileNameGenerator fileNamer;
    public final BackupStrategy backupStrategy;
    public final CommonUtils maintainer;
    public Flattener formatter;
    public LogFileWriter writer;
    /**
     * Volatile so every caller of log() sees the current worker object without taking a lock.
     */
    public volatile LogWriterThread worker;

    public static final class Builder {
        public String logDir;

        public FileNameGenerator fileNamer;
        public BackupStrategy backupStrategy;
        public CommonUtils maintainer;
        public Flattener formatter;
        public LogFileWriter writer;

        public Builder(String logDir) {
            this.logDir = logDir;
        }
    }

    public FileLogger(Builder builder) {

        logDir = builder.logDir;
        fileNamer = builder.fileNamer;
        backupStrategy = builder.backupStrategy;
        maintainer = builder.maintainer;
        formatter = builder.formatter;
        writer = builder.writer;
        worker = new LogWriterThread();
        File logDirFile = new File(logDir);

        // Creates the log directory and any missing parents so later opens inside it can succeed.
        if (!logDirFile.exists()) logDirFile.mkdirs();
    }

    @Override
    public void log(int level, String tag, String message) {
        // The time is taken when the caller logs, not when the worker writes, so queued entries
        // keep their call times.
        long curTimeMillis = System.currentTimeMillis();
        LogWriterThread current = worker;
        boolean running;
        // The flag is read under the worker's lock, the same lock the worker takes when it clears
        // the flag after an interrupt.
        synchronized (current) {
            running = current.running;
        }
        if (!running) {
            LogWriterThread starting = worker;
            // Checked again under the lock, so two callers that both saw it stopped start only one
            // thread; the flag is set inside the same block.
            synchronized (starting) {
                if (!starting.running) {
                    new Thread(starting).start();
                    starting.running = true;
                }
            }
        }
        LogWriterThread target = worker;
        LogEntry entry = new LogEntry(curTimeMillis, level, tag, message);
        Objects.requireNonNull(target);
        try {
            // The queue is unbounded, so put only waits when interrupted, and in that case this
            // entry is lost and the interrupt is kept for the caller.
            target.queue.put(entry);
        } catch (InterruptedException e) {
            e.printStackTrace();
            Thread.currentThread().interrupt();
        }
    }


    /**
     * Drains the queue one entry at a time and blocks in take() while it is empty. It ends only
     * when interrupted, and then marks itself stopped so the next log() starts a new thread on
     * this same runnable. Entries still queued are written by that new thread.
     */
    public final class LogWriterThread implements Runnable {
        public volatile boolean running;
        public LinkedBlockingQueue queue = new LinkedBlockingQueue();

        @Override
        public void run() {
            try {
                while (true) {
                    LogEntry entry = (LogEntry) queue.take();
                    if (entry == null) {
                        return;
                    }
                    FileLogger.appendLog(FileLogger.this, entry.timeMillis, entry.level, entry.tag, entry.message);
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
                synchronized (this) {
                    running = false;
                }
            }
        }
    }

    public static final class LogEntry {
        public long timeMillis;
        public int level;
        public String tag;
        public String message;

        public LogEntry(long timeMillis, int level, String tag, String message) {
            this.timeMillis = timeMillis;
            this.level = level;
            this.tag = tag;
            this.message = message;
        }
    }

    /**
     * Runs in a fixed order: choose the file, rotate it if needed, then write. The line goes to
     * the reopened file, or is dropped if any open fails.
     */
    public static void appendLog(FileLogger logger, long timeMillis, int level, String tag, String message) {
        File backupFile;

        LogFileWriter logWriter = logger.writer;

        String curFileName = logWriter.fileName;
        BufferedWriter bufferedWriter = logWriter.bufferedWriter;

        // A writer with no open stream counts as a lost file, as does a file deleted from disk;
        // both force a reopen below.
        boolean isFileExists = bufferedWriter != null && logWriter.file.exists();


        boolean isFileLost = !isFileExists;

        // The name is generated from the current time, so a changeable namer can move logging to a
        // new file between two lines.
        if (curFileName == null || isFileLost || logger.fileNamer.isFileNameChangeable()) {
            String newFileName = logger.fileNamer.generateFileName(System.currentTimeMillis());
            if (newFileName == null || newFileName.trim().length() == 0) {
                Platform.current.warn("File name should not be empty, ignore log: " + message);
                return;
            }
            // The writer is reopened only when the name differs or the file is lost; an unchanged
            // name with an existing file keeps the same stream.
            if (!newFileName.equals(curFileName) || isFileLost) {
                logger.writer.close();

                File dir = new File(logger.logDir);
                File[] oldFiles = dir.listFiles();

                if (oldFiles != null) {
                    for (File oldFile : oldFiles) {
                        // Old files are kept; only the strategy's presence is checked
                        Objects.requireNonNull(logger.maintainer);
                    }
                }

                // If the new file cannot be opened, this entry is dropped, and the next entry
                // retries the whole selection.
                if (!logger.writer.open(new File(logger.logDir, newFileName))) {
                    return;
                }

                curFileName = newFileName;
            }
        }

        File curFile = logger.writer.file;
        if (logger.backupStrategy.shouldBackup(curFile)) {
            logger.writer.close();
            BackupStrategy backupStrategy = logger.backupStrategy;
            String baseName = curFile.getName();
            String fileDir = curFile.getParent();
            int maxBackupIndex = backupStrategy.getMaxBackupIndex();
            // Worked example with a maximum of 3: backup 3 is deleted, 2 is renamed to 3, 1 to 2,
            // and the current file becomes backup 1. Going downward keeps each rename from
            // overwriting a file not yet moved.
            if (maxBackupIndex > 0) {
                File oldestFile = new File(fileDir, backupStrategy.getBackupFileName(baseName, maxBackupIndex));
                if (oldestFile.exists()) {
                    oldestFile.delete();
                }
                for (int i = maxBackupIndex - 1; i > 0; i--) {
                    File file = new File(fileDir, backupStrategy.getBackupFileName(baseName, i));
                    if (file.exists()) {
                        file.renameTo(new File(fileDir, backupStrategy.getBackupFileName(baseName, i + 1)));
                    }
                }
                File firstBackup = new File(fileDir, backupStrategy.getBackupFileName(baseName, 1));
                curFile.renameTo(firstBackup);
            } else if (maxBackupIndex == 0) {
                // With a maximum of 0 the count is unbounded, and the current file takes the first
                // free index, such as backup 4 when 1 to 3 exist. Negative maxima rename nothing.
                for (int i = 1; i < Integer.MAX_VALUE; i++) {
                    backupFile = new File(fileDir, backupStrategy.getBackupFileName(baseName, i));
                    if (!backupFile.exists()) {
                        curFile.renameTo(backupFile);
                        break;
                    }
                }
            }

            // Reopens a file under the current name for the line below; if that fails, this entry
            // is dropped.
            if (!logger.writer.open(new File(logger.logDir, curFileName))) {
                return;
            }
        }

        String logLine = logger.formatter.flatten(timeMillis, level, tag, message).toString();
        LogFileWriter target = logger.writer;
        Objects.requireNonNull(target);
        // Each line is flushed at once rather than left in the buffer. A write failure is reported
        // through the platform logger, and only this line is lost.
        try {
            target.bufferedWriter.write(logLine);
            target.bufferedWriter.newLine();
            target.bufferedWriter.flush();
        } catch (Exception e) {
            Platform.current.error(StringFormat.builder("append log failed: ").append(e.getMessage()).toString());
        }
    }

}
