/*
 * Handles the asynchronous OkHttp result of one request made by a RequestHandler. A network
 * failure is logged and handed to owner.scheduleRetry with the owner's method. A response has its
 * body read, then its code, message and body logged. A non-successful status also goes to
 * scheduleRetry with the status code. A successful one is parsed as JSON and passed to
 * owner.applyServerConfig.
 */
package lanraRa.nativeDec.specificationRepresentOp.directoryText;

import lanraRa.iteratorDiaPackage.cache.Logger;

import crypto.StringDecoder;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

class RequestCallback implements Callback {

    final RequestHandler owner;

    /**
     * Used only in log lines, so every line for the same request carries the same number.
     */
    final long requestId;

    RequestCallback(RequestHandler owner, long requestId) {
        this.owner = owner;
        this.requestId = requestId;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        Logger.logFatal(StringDecoder.deobfuscate(new byte[]{}, new byte[]{}, (byte) 0x07), StringDecoder.deobfuscate(new byte[]{}, new byte[]{}, (byte) 0x07) + requestId + StringDecoder.decode((byte) 0x07, new byte[]{}, new byte[]{}) + (e.getMessage() == null ? "" : e.getMessage()));
        Logger.logFatal(StringDecoder.deobfuscate(new byte[]{}, new byte[]{}, (byte) 0x07), StringDecoder.deobfuscate(new byte[]{}, new byte[]{}, (byte) 0x07) + requestId + StringDecoder.decode((byte) 0x07, new byte[]{}, new byte[]{}) + call.toString());
        // owner.method is read when the failure arrives and passed back so the retry targets the
        // same method; the exception message is passed even when null.
        owner.scheduleRetry(owner.method, e.getMessage());
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // ResponseBody.string() reads the whole body and closes it, so it can only be done once;
        // the text is kept in s for both logging and parsing.
        String s = response.body().string();
        Logger.logInfo(StringDecoder.deobfuscate(new byte[]{}, new byte[]{}, (byte) 0x07), StringDecoder.deobfuscate(new byte[]{}, new byte[]{}, (byte) 0x07) + requestId + StringDecoder.decode((byte) 0x07, new byte[]{}, new byte[]{}) + response.code());

        Logger.logInfo(StringDecoder.deobfuscate(new byte[]{}, new byte[]{}, (byte) 0x07), StringDecoder.deobfuscate(new byte[]{}, new byte[]{}, (byte) 0x07) + requestId + StringDecoder.decrypt(new byte[]{}, (byte) 0x07, new byte[]{}) + response.message());
        Logger.logInfo(StringDecoder.deobfuscate(new byte[]{}, new byte[]{}, (byte) 0x07), StringDecoder.deobfuscate(new byte[]{}, new byte[]{}, (byte) 0x07) + requestId + StringDecoder.decode((byte) 0x07, new byte[]{}, new byte[]{}) + s);
        // isSuccessful() is true only for codes 200 to 299; for example a 500 or 304 takes the
        // retry branch and is never parsed.
        if (!response.isSuccessful()) {
            Logger.logError(StringDecoder.deobfuscate(new byte[]{}, new byte[]{}, (byte) 0x07), StringDecoder.deobfuscate(new byte[]{}, new byte[]{}, (byte) 0x07) + requestId + StringDecoder.deobfuscate(new byte[]{}, new byte[]{}, (byte) 0x07) + response.code());
            owner.scheduleRetry(owner.method, StringDecoder.deobfuscate(new byte[]{}, new byte[]{}, (byte) 0x07) + response.code());
        } else {
            try {
                owner.applyServerConfig(new JSONObject(s));
            } catch (JSONException e) {
                // A JSONException from parsing or applying the config is only logged; unlike the
                // error branch above, no retry is scheduled.
                Logger.logError(StringDecoder.deobfuscate(new byte[]{}, new byte[]{}, (byte) 0x07), e.getMessage());
            }
        }
    }

}
