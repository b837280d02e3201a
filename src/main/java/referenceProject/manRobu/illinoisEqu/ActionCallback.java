/*
 * Single-method callback that other code runs to signal that an action happened.
 */
package referenceProject.manRobu.illinoisEqu;

public interface ActionCallback {
    void onAction();
}
