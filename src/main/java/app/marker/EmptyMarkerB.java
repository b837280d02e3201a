/*
 * Same shape as EmptyMarkerA: final, memberless, with only an implicit public constructor.
 */
package app.marker;

public final class EmptyMarkerB {}
