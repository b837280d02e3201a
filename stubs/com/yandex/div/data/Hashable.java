// Stand-in for a DivKit type (not served as a jar), which the DivKit fragments in src/main/java/com/yandex use.
package com.yandex.div.data;

public interface Hashable {
    int hash();
}
