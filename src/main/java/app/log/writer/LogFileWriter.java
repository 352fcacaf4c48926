/*
 * Keeps the name, file and buffered writer of the open log file together. open sets all three, and
 * close releases the writer and clears all three fields.
 */
package app.log.writer;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;

/**
 * Holds the log file that is open for appending.
 */
public class LogFileWriter {
    public String fileName;
    public File file;
    public BufferedWriter bufferedWriter;

    /**
     * Opens file for appending, creating it if needed; false when it cannot be opened.
     */
    public boolean open(File file) {
        fileName = file.getName();
        this.file = file;
        try {
            if (!file.exists()) {
                File parent = file.getParentFile();
                if (parent != null && !parent.exists()) {
                    // If mkdirs cannot create the directories, createNewFile throws, and the catch
                    // below turns that into false.
                    parent.mkdirs();
                }
                file.createNewFile();
            }
            // The file is opened in append mode, so earlier entries stay and new ones go at the
            // end.
            bufferedWriter = new BufferedWriter(new FileWriter(file, true));
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            // Name and file are cleared so that a failed open does not leave them pointing at a
            // file with no writer.
            fileName = null;
            this.file = null;
            return false;
        }
    }

    public void close() {
        if (bufferedWriter != null) {
            try {
                bufferedWriter.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        bufferedWriter = null;
        fileName = null;
        file = null;
    }
}
