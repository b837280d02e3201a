/*
 * Asks the system media scanner to index one file: the constructor connects, the connected
 * callback starts a scan of the file's absolute path, and completion disconnects.
 */
package lanraRa.nativeDec.specificationRepresentOp.integrateCoHard;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

import java.io.File;

public class MediaScanner implements MediaScannerConnection.MediaScannerConnectionClient {

    private MediaScannerConnection scannerConnection;
    private File file;

    public MediaScanner(Context context, File file) {

        this.file = file;
        scannerConnection = new MediaScannerConnection(context, this);
        scannerConnection.connect();
    }

    @Override
    public void onMediaScannerConnected() {

        // A null MIME type lets the scanner infer the type from the file extension.
        scannerConnection.scanFile(file.getAbsolutePath(), null);
    }

    @Override
    public void onScanCompleted(String s, Uri uri) {

        scannerConnection.disconnect();
    }
}
