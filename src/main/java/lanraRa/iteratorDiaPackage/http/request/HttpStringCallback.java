/*
 * Adapts an OkHttp callback to ResponseListener, so each call produces exactly one listener
 * callback. Transport failures and non-success replies go to onError. A successful body is re-read
 * as text under a charset name that StringDecoder produces, then passed to onSuccess.
 */
package lanraRa.iteratorDiaPackage.http.request;

import crypto.StringDecoder;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class HttpStringCallback implements Callback {

    final ResponseListener listener;

    HttpStringCallback(ResponseListener listener) {
        this.listener = listener;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        // Status -1 marks a failure with no HTTP response, so there is no status code to pass on.
        listener.onError(-1, e.getMessage());
    }

    @Override
    public void onResponse(Call call, Response res) throws IOException {
        if (res.isSuccessful()) {
            // getBytes() encodes with the platform default charset, and the next line decodes
            // those bytes with the decoded charset name.
            byte[] bytes = res.body().string().getBytes();
            String decodeResult = new String(bytes, StringDecoder.decodeSeedFirst((byte) -48, new byte[]{}, new byte[]{}));
            listener.onSuccess(decodeResult);
        } else {
            listener.onError(res.code(), res.message());
        }
    }
}
