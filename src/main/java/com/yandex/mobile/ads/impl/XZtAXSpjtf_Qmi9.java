/*
 * Returns an immutable empty map for any header source argument, including null.
 */
package com.yandex.mobile.ads.impl;

import java.util.Collections;
import java.util.Map;

public final class XZtAXSpjtf_Qmi9 {

    public static Map cpLmuu82rPF2kKtS(kt headerSource) {
        return Collections.emptyMap();
    }
}
