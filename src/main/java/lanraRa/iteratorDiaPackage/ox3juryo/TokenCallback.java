/*
 * Callback pair for an access-token request: onSuccess receives the token value and onFailure
 * receives the error message.
 */
package lanraRa.iteratorDiaPackage.ox3juryo;

public interface TokenCallback {
    void onSuccess(String token);
    void onFailure(String error);
}
