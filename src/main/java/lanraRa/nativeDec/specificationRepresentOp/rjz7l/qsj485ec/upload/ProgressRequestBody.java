package lanraRa.nativeDec.specificationRepresentOp.rjz7l.qsj485ec.upload;

import lanraRa.nativeDec.specificationRepresentOp.core.pageloader.callback.CountListener;

import okio.BufferedSink;
import okio.Okio;
import okio.Sink;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.io.IOException;

public class ProgressRequestBody extends RequestBody {

    private final RequestBody delegate;
    final CountListener listener;

    public ProgressRequestBody(RequestBody delegate, CountListener listener) {
        this.delegate = delegate;
        this.listener = listener;
    }

    @Override
    public MediaType contentType() {
        return delegate.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        return delegate.contentLength();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        BufferedSink bufferedSink = Okio.buffer(wrapSink(sink)); // each write (a retry too) goes to the sink it is given

        delegate.writeTo(bufferedSink);
        bufferedSink.flush();
    }

    private Sink wrapSink(Sink sink) {
        return new ProgressSink(this, sink);
    }

}
