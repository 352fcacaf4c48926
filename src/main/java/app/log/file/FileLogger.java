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

/**
 * Queues each entry and writes it to disk on a background thread, so callers of log never touch
 * the file.
 */
public final class FileLogger implements LogSink {

    public final String logDir;
    public final FileNameGenerator fileNamer;
    public final BackupStrategy cleaner;
    public final CommonUtils maintainer;
    public Flattener formatter;
    public LogFileWriter writer;
    public volatile LogWriterThread worker;

    public static final class Builder {
        public String path;

        public FileNameGenerator fileNamer;
        public BackupStrategy cleaner;
        public CommonUtils maintainer;
        public Flattener formatter;
        public LogFileWriter writer;

        public Builder(String logDir) {
            this.path = logDir;
        }
    }

    public FileLogger(Builder builder) {

        logDir = builder.path;
        fileNamer = builder.fileNamer;
        cleaner = builder.cleaner;
        maintainer = builder.maintainer;
        formatter = builder.formatter;
        writer = builder.writer;
        // The worker is only created here and is started by the first log call.
        worker = new LogWriterThread();
        File logDirFile = new File(logDir);

        // The result of mkdirs is ignored. If the directory is still missing, the writer's open
        // fails and entries are dropped.
        if (!logDirFile.exists()) logDirFile.mkdirs();
    }

    @Override
    public void log(int level, String tag, String msg) {
        // The timestamp is taken when log is called, so time spent in the queue does not shift it.
        long curTimeMillis = System.currentTimeMillis();
        LogWriterThread w = worker;
        boolean running;
        synchronized (w) {
            running = w.running;
        }
        if (!running) {
            LogWriterThread w2 = worker;
            // Checked again under the worker's lock so that two callers cannot both start a
            // thread.
            synchronized (w2) {
                if (!w2.running) {
                    new Thread(w2).start();
                    w2.running = true;
                }
            }
        }
        LogWriterThread w3 = worker;
        LogEntry one = new LogEntry(curTimeMillis, level, tag, msg);
        Objects.requireNonNull(w3);
        try {
            // The queue is unbounded, so put only waits when interrupted, and in that case this
            // entry is lost and the interrupt is kept for the caller.
            w3.queue.put(one);
        } catch (InterruptedException e) {
            e.printStackTrace();
            Thread.currentThread().interrupt();
        }
    }


    public final class LogWriterThread implements Runnable {
        public volatile boolean running;
        public LinkedBlockingQueue queue = new LinkedBlockingQueue();

        @Override
        public void run() {
            try {
                // Runs until interrupted. Clearing running then lets the next log call start a new
                // thread on the same queue, which keeps the pending entries.
                while (true) {
                    LogEntry e = (LogEntry) queue.take();
                    if (e == null) {
                        return;
                    }
                    FileLogger.append2(FileLogger.this, e.timeMillis, e.level, e.tag, e.message);
                }
            } catch (InterruptedException e2) {
                e2.printStackTrace();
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

    public static void append2(FileLogger logger, long timeMillis, int level, String tag, String message) {
        File logFilePath;

        LogFileWriter logWriter = logger.writer;

        String curFileName = logWriter.fileName;
        BufferedWriter w = logWriter.bufferedWriter;

        // A file deleted from outside counts as lost and forces a reopen.
        boolean isFileExists = w != null && logWriter.file.exists();


        boolean isFileLost = !isFileExists;

        // A new name is asked for when no file is open, the file is lost, or the namer says names
        // may change.
        if (curFileName == null || isFileLost || logger.fileNamer.isFileNameChangeable()) {
            // The name comes from the current time, not from the entry's time.
            String newFileName = logger.fileNamer.generateFileName(System.currentTimeMillis());
            // A blank name drops only this entry. The next entry tries again.
            if (newFileName == null || newFileName.trim().length() == 0) {
                Platform.current.warn("File name should not be empty, ignore log: " + message);
                return;
            }
            if (!newFileName.equals(curFileName) || isFileLost) {
                logger.writer.close();

                File dir = new File(logger.logDir);
                File[] oldFiles = dir.listFiles();

                if (oldFiles != null) {
                    for (File f : oldFiles) {
                        // Old files are kept; only the strategy's presence is checked
                        Objects.requireNonNull(logger.maintainer);
                    }
                }

                // If open fails, the entry is dropped and the next call retries.
                if (!logger.writer.open(new File(logger.logDir, newFileName))) {
                    return;
                }

                curFileName = newFileName;
            }
        }

        File curFile = logger.writer.file;
        if (logger.cleaner.shouldBackup(curFile)) {
            logger.writer.close();
            BackupStrategy cleaner = logger.cleaner;
            String curFileName2 = curFile.getName();
            String fileDir = curFile.getParent();
            int curIndex = cleaner.getMaxBackupIndex();
            // Shifts the backups. With a maximum of 3, backup 3 is deleted, 2 becomes 3, 1 becomes
            // 2 and the current file becomes 1.
            if (curIndex > 0) {
                File oldestFile = new File(fileDir, cleaner.getBackupFileName(curFileName2, curIndex));
                if (oldestFile.exists()) {
                    oldestFile.delete();
                }
                for (int i = curIndex - 1; i > 0; i--) {
                    File file = new File(fileDir, cleaner.getBackupFileName(curFileName2, i));
                    if (file.exists()) {
                        file.renameTo(new File(fileDir, cleaner.getBackupFileName(curFileName2, i + 1)));
                    }
                }
                File file2 = new File(fileDir, cleaner.getBackupFileName(curFileName2, 1));
                curFile.renameTo(file2);
            } else if (curIndex == 0) {
                // A maximum of 0 keeps every backup: the current file takes the first unused
                // index.
                for (int i = 1; i < Integer.MAX_VALUE; i++) {
                    logFilePath = new File(fileDir, cleaner.getBackupFileName(curFileName2, i));
                    if (!logFilePath.exists()) {
                        curFile.renameTo(logFilePath);
                        break;
                    }
                }
            }

            // Reopens a fresh file under the same name after the old one is moved away.
            if (!logger.writer.open(new File(logger.logDir, curFileName))) {
                return;
            }
        }

        String logLine = logger.formatter.flatten(timeMillis, level, tag, message).toString();
        LogFileWriter target = logger.writer;
        Objects.requireNonNull(target);
        try {
            target.bufferedWriter.write(logLine);
            target.bufferedWriter.newLine();
            // Flushing after every line means each entry is on disk before the next one is taken
            // from the queue.
            target.bufferedWriter.flush();
        } catch (Exception e) {
            // Write errors are reported rather than thrown, so the worker keeps going.
            Platform.current.error(StringFormat.builder("append log failed: ").append(e.getMessage()).toString());
        }
    }

}
