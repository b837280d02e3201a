/*
 * Declares an empty package-private class with no members.
 */
package lanraRa.nativeDec.specificationRepresentOp.pageloader;

class Marker {
}
