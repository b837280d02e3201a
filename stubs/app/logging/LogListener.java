// Stand-in for the debug-tools module's log callback (the module is not in the tree and not served).
package app.logging;

public interface LogListener {
    void onLog(String tag, Integer level, String message);
}
