/*
 * Parsing error logger whose logError raises an assertion failure through the helper, while
 * template errors are routed back into logError.
 */
package com.yandex.div.json;

public final class Fzg_2 implements ParsingErrorLogger {
    @Override
    public final void logError(Exception exception) {
        nr421vOVMR_6TZ_n9h.nr421vOVMR_6TZ_n9h(exception);
    }

    @Override
    public void logTemplateError(Exception exception, String templateId) {
        nr421vOVMR_6TZ_n9h.cpLmuu82rPF2kKtS(this, exception, templateId);
    }
}
