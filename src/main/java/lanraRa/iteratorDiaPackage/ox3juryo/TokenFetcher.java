/*
 * Builds scoped Google credentials from a service account JSON string, fetches a new access token
 * and passes its value to the TokenCallback. Everything runs on whichever thread calls run, and
 * the token request is blocking network I/O, so run belongs on a background thread. Success and
 * failure each reach the callback exactly once per run, unless an exception other than IOException
 * is thrown.
 */
package lanraRa.iteratorDiaPackage.ox3juryo;

import lanraRa.iteratorDiaPackage.banGamGett.microHierScro;

import com.google.auth.oauth2.AccessToken;
import com.google.auth.oauth2.GoogleCredentials;
import com.google.auth.oauth2.OAuth2Credentials;

import lanraRa.iteratorDiaPackage.cache.Logger;

import crypto.StringDecoder;

import java.io.ByteArrayInputStream;
import java.io.IOException;

// Obtains an OAuth2 access token from service account credentials and reports it to the callback.
public class TokenFetcher implements Runnable {
    final microHierScro manager;
    final String serviceAccountJson;
    final TokenCallback callback;

    public TokenFetcher(microHierScro manager, String serviceAccountJson, TokenCallback cb) {
        this.manager = manager;
        this.serviceAccountJson = serviceAccountJson;
        this.callback = cb;
    }

    @Override
    public void run() {
        try {
            OAuth2Credentials credentials = GoogleCredentials
                    .fromStream(new ByteArrayInputStream(serviceAccountJson.getBytes()))
                    .createScoped(StringDecoder.decodeKeyed(new byte[]{}, (byte) 66, new byte[]{}));
            // refreshIfExpired may already fetch a token, but refreshAccessToken below requests
            // another one regardless, so the value passed on is newly issued.
            credentials.refreshIfExpired();
            AccessToken newAccessToken = credentials.refreshAccessToken();
            String newTokenValue = newAccessToken.getTokenValue();
            callback.onSuccess(newTokenValue);
        } catch (IOException e) {
            Logger.logError(StringDecoder.decodeSuffixed(new byte[]{}, new byte[]{}, (byte) 66), e.getMessage());
            callback.onFailure(e.getMessage());
        }
    }
}
