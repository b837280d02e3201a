/*
 * A final class with no fields or methods, so it carries no state or behavior.
 */
package lanraRa.nativeDec.specificationRepresentOp.eventhub;

public final class PlaceholderHolder {
}
