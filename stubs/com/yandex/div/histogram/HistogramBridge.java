// Stand-in for a DivKit type (not served as a jar), which the DivKit fragments in src/main/java/com/yandex use.
package com.yandex.div.histogram;

import java.util.concurrent.TimeUnit;

public interface HistogramBridge {
    void recordTimeHistogram(String name, long timeInMillis, long minTimeInMillis, long maxTimeInMillis,
            TimeUnit units, int bucketCount);
}
