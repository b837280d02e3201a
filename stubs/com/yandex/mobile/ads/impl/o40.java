// Stand-in for an internal type of the Yandex Mobile Ads SDK (not served as a jar), which the SDK fragments in src/main/java/com/yandex name.
// A media extractor.
package com.yandex.mobile.ads.impl;

public interface o40 {
}
