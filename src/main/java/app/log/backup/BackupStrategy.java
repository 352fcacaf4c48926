/*
 * Decides by size alone: a file is due for backup only when its length is greater than maxSize, so
 * a file of exactly maxSize bytes is not backed up.
 */
package app.log.backup;

import java.io.File;

/**
 * Backs a log file up once it grows past maxSize, keeping at most maxBackupIndex backups (0 keeps
 * all of them).
 */
public class BackupStrategy {
    public final long maxSize;
    public final int maxBackupIndex;

    public BackupStrategy(long maxSize, int maxBackupIndex) {
        this.maxSize = maxSize;
        this.maxBackupIndex = maxBackupIndex;
    }

    public boolean shouldBackup(File file) {
        return file.length() > maxSize;
    }

    public int getMaxBackupIndex() {
        return maxBackupIndex;
    }

    public String getBackupFileName(String fileName, int backupIndex) {
        // For example, app.log with index 2 gives app.log.bak.2.
        return fileName + ".bak." + backupIndex;
    }
}
