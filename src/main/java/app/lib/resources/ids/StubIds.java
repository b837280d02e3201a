/*
 * Declares no members; the private constructor only blocks instantiation.
 */
package app.lib.resources.ids;

public final class StubIds {
    private StubIds() {
    }
}
