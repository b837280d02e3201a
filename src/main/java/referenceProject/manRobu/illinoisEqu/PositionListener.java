/*
 * Callback receiving two integer coordinates whenever a position changes.
 */
package referenceProject.manRobu.illinoisEqu;

public interface PositionListener {
    void onPositionChanged(int i, int i2);
}
