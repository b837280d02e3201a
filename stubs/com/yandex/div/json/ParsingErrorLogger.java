// Stand-in for a DivKit type (not served as a jar), which the DivKit fragments in src/main/java/com/yandex use.
package com.yandex.div.json;

public interface ParsingErrorLogger {
    ParsingErrorLogger LOG = new cpLmuu82rPF2kKtS_2();

    void logError(Exception exception);

    void logTemplateError(Exception exception, String templateId);
}
