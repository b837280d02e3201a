package lanraRa.nativeDec.specificationRepresentOp.rjz7l.qsj485ec.upload;

import android.text.TextUtils;

import lanraRa.nativeDec.specificationRepresentOp.pageloader.Response2;
import lanraRa.nativeDec.specificationRepresentOp.core.pageloader.callback.CountListener;
import lanraRa.nativeDec.specificationRepresentOp.net.HttpExecutor;

import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import crypto.StringDecoder;

import java.io.File;
import java.io.IOException;
import java.util.Map;

public class DefaultUploadHandler extends UploadHandler {

    // Tag of the request, used to cancel it later.
    private String taskKey(Response2 response) {
        return response.getUrl() + response.getFileName().hashCode();
    }

    @Override
    public String upload(Response2 response, CountListener listener) throws IOException {
        File file = new File(response.getFileName());
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);

        Map<String, String> headers = response.getHeaders();
        if (headers != null && !headers.isEmpty()) {
            for(Map.Entry<String, String> entry : headers.entrySet()) {
                builder.addFormDataPart(entry.getKey(), entry.getValue());
            }
        }

        String mimeType = response.getMimeType();
        if (TextUtils.isEmpty(mimeType)) {
            mimeType = "";
        }
        builder.addPart(Headers.of(StringDecoder.decodeByteFirst((byte) -11,new byte[]{},new byte[]{}),StringDecoder.decodeByteLast(new byte[]{},new byte[]{},(byte) -11)+file.getName()+StringDecoder.decodeByteMiddle(new byte[]{},(byte) -11,new byte[]{})),
                RequestBody.create(MediaType.parse(mimeType), file));
        MultipartBody requestBody = builder.build();

        ProgressRequestBody progressRequestBody = new ProgressRequestBody(requestBody, listener);
        Response response1 =
                HttpExecutor.execute(new Request.Builder().tag(taskKey(response))
                        .url(response.getEtag())
                        .addHeader(StringDecoder.decodeByteMiddle(new byte[]{},(byte) -11,new byte[]{}), mimeType)
                        .post(progressRequestBody)
                        .build());
        if (response1 == null) {
            throw new IOException(StringDecoder.decodeByteMiddle(new byte[]{},(byte) -11,new byte[]{}));
        }
        if (!response1.isSuccessful()) {
            response1.close();
            throw new IOException(response1.toString());
        }
        return response1.body().string();
    }

    @Override
    public void cancel(Response2 response) {
        HttpExecutor.cancel(taskKey(response));
    }

}
