package lanraRa.nativeDec.specificationRepresentOp.rjz7l.qsj485ec.upload;

import lanraRa.nativeDec.specificationRepresentOp.pageloader.Response2;
import lanraRa.nativeDec.specificationRepresentOp.core.pageloader.callback.CountListener;

import java.io.IOException;

public abstract class UploadHandler {
    public abstract String upload(Response2 response, CountListener listener) throws IOException;
    public abstract void cancel(Response2 response);
}
