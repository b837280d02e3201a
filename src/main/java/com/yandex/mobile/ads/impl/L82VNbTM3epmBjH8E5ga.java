/*
 * Implements s40: a() returns the array from sb, and a(Uri, Map) passes this instance to a shared
 * helper.
 */
package com.yandex.mobile.ads.impl;

import android.net.Uri;

import java.util.Map;

public final class L82VNbTM3epmBjH8E5ga implements s40 {

    @Override
    public final o40[] a() {
        return sb.cpLmuu82rPF2kKtS();
    }

    @Override
    public o40[] a(Uri uri, Map map) {
        return eCMtuLoMY2Y.cpLmuu82rPF2kKtS(this, uri, map);
    }
}
