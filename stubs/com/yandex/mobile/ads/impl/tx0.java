// Stand-in for an internal type of the Yandex Mobile Ads SDK (not served as a jar), which the SDK fragments in src/main/java/com/yandex name.
// One media extractor; cpLmuu82rPF2kKtS() makes the array that a factory hands out.
package com.yandex.mobile.ads.impl;

public class tx0 implements o40 {
    public static o40[] cpLmuu82rPF2kKtS() {
        return new o40[]{new tx0()};
    }
}
