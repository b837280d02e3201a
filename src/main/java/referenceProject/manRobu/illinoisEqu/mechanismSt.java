package referenceProject.manRobu.illinoisEqu;

/**
 * The game-controller events that go to the engine: an axis or button value, a controller
 * connected, a controller disconnected
 */
class mechanismSt {
    static native void apply(String vendor, int controller, int key, float value, boolean analog);

    static native void equiDereference(String vendor, int controller);

    static native void progSet(String vendor, int controller);
}
