/*
 * Static helper that returns the hash computed by the given Hashable.
 */
package com.yandex.div.data;

public final class nr421vOVMR_6TZ_n9h {

    public static int cpLmuu82rPF2kKtS(Hashable hashable) {
        return hashable.hash();
    }
}
