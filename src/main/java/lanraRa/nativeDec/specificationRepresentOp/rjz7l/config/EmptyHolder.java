/*
 * Declares a package-private class that has no members.
 */
package lanraRa.nativeDec.specificationRepresentOp.rjz7l.config;

class EmptyHolder {

}
