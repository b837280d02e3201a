/*
 * Manages one append-mode text file inside the owning appender's log directory. open creates the
 * file and its parent directories if needed and opens a buffered writer; write adds one flushed
 * line; close releases the writer and clears all state. Open and close errors are sent to
 * Logger.logError, while write errors are ignored.
 */
package lanraRa.iteratorDiaPackage.cache;

import crypto.StringDecoder;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

class LogFileWriter {

    /**
     * Supplies logDir, which open uses to resolve file names.
     */
    final FileLogAppender owner;
    private BufferedWriter writer;
    private File file;
    private String fileName;

    LogFileWriter(FileLogAppender appender) {
        this.owner = appender;
    }

    /**
     * Always returns true and clears the writer, file and name, so isOpen reports false
     * afterwards.
     */
    boolean close() {
        if(this.writer != null) {
            try {
                this.writer.close();
            } catch (IOException e) {
                Logger.logError(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -128), e.getMessage());
            }
        }
        this.writer = null;
        this.fileName = null;
        this.file = null;
        return true;
    }

    boolean open(String filename) {
        this.fileName = filename;
        // The name is resolved against the owner's logDir, so a name holding a separator lands in
        // a subdirectory that is created below.
        this.file =  new File(this.owner.logDir, filename);

        if(!this.file.exists()) {
            try {
                File dir = this.file.getParentFile();
                if(!dir.exists()) {
                    dir.mkdirs();
                }
                this.file.createNewFile();
            } catch (IOException e) {
                Logger.logError(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -128), e.getMessage());
                // On failure close clears the fields set above, so a failed open leaves no
                // half-open state.
                this.close();
                return false;
            }
        }

        // Opened in append mode
        try {
            // The true flag appends to any existing content.
            this.writer = new BufferedWriter(new FileWriter(this.file, true));
        } catch (Exception e) {
            Logger.logError(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -128), e.getMessage());
            this.close();
            return false;
        }
        return true;
    }

    /**
     * Expects a successful open first; each message becomes one line and is flushed right away, so
     * it reaches the file before the next call.
     */
    void write(String message) {
        try {
            this.writer.write(message);
            this.writer.newLine();
            this.writer.flush();
        } catch (IOException e) {
        }
    }

    boolean isOpen() {
        // Also false if the file was deleted after opening.
        return this.writer != null && this.file.exists();
    }

    File getFile() {
        return this.file;
    }

    String getFileName() {
        return this.fileName;
    }
}
