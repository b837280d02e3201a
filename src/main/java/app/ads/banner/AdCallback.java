/*
 * Receives loader results: a successful load, retries running out, or a full-screen dismissal.
 */
package app.ads.banner;

public interface AdCallback {
    void onLoaded();

    void onFailed();

    void onDismissed();
}
