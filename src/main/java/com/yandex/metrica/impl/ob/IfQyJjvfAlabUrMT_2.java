/*
 * Declares an empty final class; it has no fields or methods.
 */
package com.yandex.metrica.impl.ob;

public final class IfQyJjvfAlabUrMT_2 {}
