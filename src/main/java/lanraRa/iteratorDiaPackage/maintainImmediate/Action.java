/*
 * Callback type with a single no-argument, no-result method, execute.
 */
package lanraRa.iteratorDiaPackage.maintainImmediate;

public interface Action {
    void execute();
}
