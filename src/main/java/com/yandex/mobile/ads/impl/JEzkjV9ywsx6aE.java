/*
 * Declares an empty final class; it has no fields or methods.
 */
package com.yandex.mobile.ads.impl;

public final class JEzkjV9ywsx6aE {}
