/*
 * Declares an empty final class; it has no fields or methods.
 */
package com.yandex.metrica.impl.ob;

public final class VzcGdpljxUgogEVpm5y_2 {}
