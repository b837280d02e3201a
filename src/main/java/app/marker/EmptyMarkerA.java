/*
 * A final class with no declared members, carrying only an implicit public constructor.
 */
package app.marker;

public final class EmptyMarkerA {}
