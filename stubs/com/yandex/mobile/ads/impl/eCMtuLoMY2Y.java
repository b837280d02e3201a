// Stand-in for an internal type of the Yandex Mobile Ads SDK (not served as a jar), which the SDK fragments in src/main/java/com/yandex name.
// The companion of s40's default a(Uri, Map): the extractors do not depend on the address.
package com.yandex.mobile.ads.impl;

import android.net.Uri;

import java.util.Map;

public final class eCMtuLoMY2Y {
    public static o40[] cpLmuu82rPF2kKtS(s40 factory, Uri uri, Map map) {
        return factory.a();
    }
}
