/*
 * A no-argument event hook; onDismissed calls the registered exit listener.
 */
package app.ads.banner;

public interface Listener {
    void onEvent();
}
