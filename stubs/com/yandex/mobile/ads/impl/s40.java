// Stand-in for an internal type of the Yandex Mobile Ads SDK (not served as a jar), which the SDK fragments in src/main/java/com/yandex name.
// A factory of media extractors.
package com.yandex.mobile.ads.impl;

import android.net.Uri;

import java.util.Map;

public interface s40 {
    o40[] a();

    o40[] a(Uri uri, Map map);
}
