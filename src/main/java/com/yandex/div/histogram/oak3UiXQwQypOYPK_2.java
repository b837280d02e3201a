/*
 * Static helper that forwards a time histogram sample unchanged to
 * HistogramBridge.recordTimeHistogram, keeping the argument order name, value, minimum, maximum,
 * unit, bucket count.
 */
package com.yandex.div.histogram;

import androidx.annotation.NonNull;

import java.util.concurrent.TimeUnit;

public final class oak3UiXQwQypOYPK_2 {

    public static void cpLmuu82rPF2kKtS(
            HistogramBridge bridge,
            @NonNull String name,
            long timeInMillis,
            long minTimeInMillis,
            long maxTimeInMillis,
            @NonNull TimeUnit units,
            int bucketCount
    ) {
        bridge.recordTimeHistogram(
                name, timeInMillis, minTimeInMillis, maxTimeInMillis,
                units, bucketCount
        );
    }
}
