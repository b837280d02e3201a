/*
 * Declares a readiness query and a release call for implementers.
 */
package referenceProject.manRobu.illinoisEqu;

public interface ReleasableCallback {
    boolean isReady();

    void release();
}
