package lanraRa.nativeDec.specificationRepresentOp.rjz7l.qsj485ec.upload;

import okio.Buffer;
import okio.ForwardingSink;
import okio.Sink;

import java.io.IOException;

class ProgressSink extends ForwardingSink {
    final ProgressRequestBody owner;
    long startTime = 0;
    long bytesWritten = 0;

    ProgressSink(ProgressRequestBody owner, Sink delegate) {
        super(delegate);
        this.owner = owner;
    }

    // Reports the bytes written so far after every chunk.
    @Override
    public void write(Buffer source, long count) throws IOException {
        super.write(source, count);
        if (startTime == 0) {
            startTime = owner.contentLength();
        }
        bytesWritten += count;
        owner.listener.onCount(bytesWritten, startTime);
    }

}
