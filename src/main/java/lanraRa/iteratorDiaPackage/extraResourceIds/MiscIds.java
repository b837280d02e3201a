/*
 * Declares no members; the private constructor only blocks instantiation.
 */
package lanraRa.iteratorDiaPackage.extraResourceIds;

public final class MiscIds {
    private MiscIds() {
    }
}
