/*
 * Adapts an OkHttp callback to ResponseListener, so each call produces exactly one listener
 * callback. Transport failures and non-success replies go to onError. A successful body is re-read
 * as text under a charset name from StringDecoder.decodeSeedMiddle, then passed to onSuccess.
 */
package lanraRa.iteratorDiaPackage.http.request;

import crypto.StringDecoder;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class HttpStringCallbackAlt implements Callback {

    final ResponseListener listener;

    HttpStringCallbackAlt(ResponseListener listener) {
        this.listener = listener;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        // Status -1 means no HTTP response arrived, so the listener gets only the exception
        // message.
        listener.onError(-1, e.getMessage());
    }

    @Override
    public void onResponse(Call call, Response res) throws IOException {
        if (res.isSuccessful()) {
            // getBytes() uses the platform default charset before the bytes are decoded again with
            // the decoded name.
            byte[] bytes = res.body().string().getBytes();
            String s = new String(bytes, StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -47, new byte[]{}));
            listener.onSuccess(s);
        } else {
            listener.onError(res.code(), res.message());
        }
    }
}
