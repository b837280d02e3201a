// Stand-in for a DivKit type (not served as a jar), which the DivKit fragments in src/main/java/com/yandex use.
// Collects the parsing errors reported to it.
package com.yandex.div.data;

import java.util.ArrayList;
import java.util.List;

public class ErrorsCollectorEnvironment {
    public final List<Exception> errors = new ArrayList<>();

    public static void cpLmuu82rPF2kKtS(ErrorsCollectorEnvironment environment, Exception exception) {
        environment.errors.add(exception);
    }
}
