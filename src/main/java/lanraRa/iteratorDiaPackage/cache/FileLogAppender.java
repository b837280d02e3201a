package lanraRa.iteratorDiaPackage.cache;

import cleanup.ExpirationPolicy;

import crypto.StringDecoder;

import java.io.File;

import app.rotation.FileRotator;

import welvato.eyqx1.uor0k9lpx.lz2dbfntko.aqgmd83x.bv46y0.cx2nycva;
import welvato.eyqx1.uor0k9lpx.lz2dbfntko.b2qtlaryvu;
import welvato.eyqx1.uor0k9lpx.m60n4q.yb51k3eg;
import welvato.eyqx1.uor0k9lpx.su7biej1fn.iotmca;

import app.filter.FileSpec;

public class FileLogAppender implements b2qtlaryvu {

    private static final boolean writeEnabled = true;
    private static final String decodedText = StringDecoder.decodeByteLast(new byte[]{}, new byte[]{}, (byte) -47);
    final String logDir;
    private final cx2nycva keyFormatter;
    private final FileSpec rollover;
    private final ExpirationPolicy expirationPolicy;
    private yb51k3eg layout;
    private LogFile fileWriter;
    private volatile LogWorker worker;
    private String logFilePath = "";

    FileLogAppender(RequestBuilder builder) {
        logDir = builder.url;
        keyFormatter = builder.executor;
        rollover = builder.transport;
        expirationPolicy = builder.cache;
        layout = builder.layout;
        logFilePath = CryptoUtils.hashString(StringDecoder.decodeByteLast(new byte[]{}, new byte[]{}, (byte) -47) + builder.name + StringDecoder.decodeByteMiddle(new byte[]{}, (byte) -47, new byte[]{}));

        fileWriter = new LogFile(this);
        worker = new LogWorker(this);

        ensureDirectory();
    }

    @Override
    public void cpLmuu82rPF2kKtS(int level, String tag, String msg) {
        long timesMillis = System.currentTimeMillis();
        if (!worker.isRunning()) {
            worker.start();
        }
        worker.enqueue(new TimedEntry(timesMillis, level, tag, msg));
    }

    final void append(long times, int level, String tag, String msg) {
        String name = fileWriter.getFileName();
        boolean writable = !fileWriter.isOpen();
        if (name == null || writable || keyFormatter.cpLmuu82rPF2kKtS()) {
            String newName = keyFormatter.Fzg(level, System.currentTimeMillis());

            if (newName == null || newName.trim().length() == 0) {
                iotmca.jeIsvN_().nr421vOVMR_6TZ_n9h(StringDecoder.decodeByteMiddle(new byte[]{}, (byte) -47, new byte[]{}) + msg);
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
        if (rollover.shouldRollOver(file)) {
            fileWriter.close();
            FileRotator.rotate(file, rollover);
            if (!fileWriter.open(name)) {
                return;
            }
        }

        String logMsg = layout.cpLmuu82rPF2kKtS(times, level, tag, msg).toString();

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
            if (expirationPolicy.isExpired(logFlie)) {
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
