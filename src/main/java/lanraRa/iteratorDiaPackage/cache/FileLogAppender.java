package lanraRa.iteratorDiaPackage.cache;

import com.elvishew.xlog.printer.file.clean.CleanStrategy;

import crypto.StringDecoder;

import java.io.File;

import com.elvishew.xlog.internal.printer.file.backup.BackupUtil;

import com.elvishew.xlog.printer.file.naming.FileNameGenerator;
import com.elvishew.xlog.printer.Printer;
import com.elvishew.xlog.flattener.Flattener2;
import com.elvishew.xlog.internal.Platform;

import com.elvishew.xlog.printer.file.backup.BackupStrategy2;

public class FileLogAppender implements Printer {

    private static final boolean writeEnabled = true;
    private static final String decodedText = StringDecoder.decodeByteLast(new byte[]{}, new byte[]{}, (byte) -47);
    final String logDir;
    private final FileNameGenerator keyFormatter;
    private final BackupStrategy2 rollover;
    private final CleanStrategy expirationPolicy;
    private Flattener2 layout;
    private LogFileWriter fileWriter;
    private volatile LogWorker worker;
    private String logFilePath = "";

    FileLogAppender(RequestBuilder builder) {
        logDir = builder.url;
        keyFormatter = builder.executor;
        rollover = builder.transport;
        expirationPolicy = builder.cache;
        layout = builder.layout;
        logFilePath = CryptoUtils.hashString(StringDecoder.decodeByteLast(new byte[]{}, new byte[]{}, (byte) -47) + builder.name + StringDecoder.decodeByteMiddle(new byte[]{}, (byte) -47, new byte[]{}));

        fileWriter = new LogFileWriter(this);
        worker = new LogWorker(this);

        ensureDirectory();
    }

    @Override
    public void println(int level, String tag, String msg) {
        long timesMillis = System.currentTimeMillis();
        if (!worker.isRunning()) {
            worker.start();
        }
        worker.enqueue(new TimedEntry(timesMillis, level, tag, msg));
    }

    final void append(long times, int level, String tag, String msg) {
        String name = fileWriter.getFileName();
        boolean writable = !fileWriter.isOpen();
        if (name == null || writable || keyFormatter.isFileNameChangeable()) {
            String newName = keyFormatter.generateFileName(level, System.currentTimeMillis());

            if (newName == null || newName.trim().length() == 0) {
                Platform.get().warn(StringDecoder.decodeByteMiddle(new byte[]{}, (byte) -47, new byte[]{}) + msg);
                return;
            }

            if (!newName.equals(name) || writable) {
                fileWriter.close();
                cleanExpiredFiles();
                if (!fileWriter.open(newName)) {
                    return;
                }
                name = newName;
            }
        }

        File file = fileWriter.getFile();
        if (rollover.shouldBackup(file)) {
            fileWriter.close();
            BackupUtil.backup(file, rollover);
            if (!fileWriter.open(name)) {
                return;
            }
        }

        String logMsg = layout.flatten(times, level, tag, msg).toString();

        try {
            String encryptedMsg = CryptoUtils2.encrypt(logFilePath, logMsg);
            fileWriter.write(encryptedMsg);
        } catch (Exception encryptionStatus) {
            fileWriter.write(logMsg);
        }
    }

    private void cleanExpiredFiles() {
        File logDirLists = new File(logDir);
        File[] logFlies = logDirLists.listFiles();
        if (logFlies == null) {
            return;
        }
        for (File logFlie : logFlies) {
            if (expirationPolicy.shouldClean(logFlie)) {
                logFlie.delete();
            }
        }
    }

    private void ensureDirectory() {
        File directory = new File(logDir);
        if (!directory.exists()) {
            directory.mkdirs();
        }
    }
}
