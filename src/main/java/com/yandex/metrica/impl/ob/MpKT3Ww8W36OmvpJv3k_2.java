/*
 * Declares an empty final class; it has no fields or methods.
 */
package com.yandex.metrica.impl.ob;

public final class MpKT3Ww8W36OmvpJv3k_2 {}
