/*
 * Single-method callback taking no arguments and returning nothing, usable as a lambda target.
 */
package app.ads.banner;

public interface VoidCallbackA {
    void execute();
}
