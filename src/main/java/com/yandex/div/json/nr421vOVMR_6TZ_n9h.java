/*
 * Static helpers behind the parsing error loggers. One writes the exception to the log only while
 * Log is enabled. One fails an assertion with the exception's message only while Assert is
 * enabled. One reduces a template error to a plain logError call on the given logger.
 */
package com.yandex.div.json;

import androidx.annotation.NonNull;

import com.yandex.div.internal.Assert;
import com.yandex.div.internal.Log;

/**
 * Handles parsing errors.
 */
public final class nr421vOVMR_6TZ_n9h {
    // Reads ParsingErrorLogger.LOG when this class is initialized.
    static {
        ParsingErrorLogger logger = ParsingErrorLogger.LOG;
    }

    public static void Fzg(Exception exception) {
        if (Log.isEnabled()) {
            Log.e("ParsingErrorLogger", "An error occurred during parsing process", exception);
        }
    }

    public static void cpLmuu82rPF2kKtS(
            ParsingErrorLogger errorLogger,
            @NonNull Exception exception,
            @NonNull String templateId) {
        // The template id is not passed on, so the logger's own logError decides how the error is
        // handled.
        errorLogger.logError(exception);
    }

    public static void nr421vOVMR_6TZ_n9h(Exception exception) {
        if (Assert.isEnabled()) {
            Assert.fail(exception.getMessage(), exception);
        }
    }
}
