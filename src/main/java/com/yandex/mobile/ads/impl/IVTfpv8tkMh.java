/*
 * Groups static hooks that each take an event context plus event-specific data such as counts,
 * times, names, entries or exceptions. Every body is empty, so calling any of them has no effect.
 */
package com.yandex.mobile.ads.impl;

import androidx.annotation.Nullable;

public final class IVTfpv8tkMh {

    public static void Fzg(z82 eventContext, g92 payload) {
    }

    public static void LsPmTrPALE2lw(z82 eventContext, int count, long timeInfo) {
    }

    public static void NJsY(z82 eventContext, fw eventEntry) {
    }

    public static void OQn(z82 eventContext, Exception exception) {
    }

    public static void XSctbh(z82 eventContext, fw eventEntry) {
    }

    public static void cpLmuu82rPF2kKtS(z82 eventContext, int count, long timeInfo) {
    }

    /**
     * Receives the start and end times of a named event; neither is read.
     */
    public static void jeIsvN_(z82 eventContext, String name, long startEventTime,
            long endEventTime) {
    }

    public static void nr421vOVMR_6TZ_n9h(z82 eventContext, Object objectRef,
            long timeInfo) {
    }

    public static void oak3UiXQwQypOYPK(z82 eventContext, String name) {
    }

    /**
     * The listener is marked Nullable, so callers may pass null here.
     */
    public static void yu3Ud(z82 eventContext,
            w80 callbackData, @Nullable jw listener) {
    }
}
