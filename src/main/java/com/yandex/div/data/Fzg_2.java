/*
 * Adapts ParsingErrorLogger to an ErrorsCollectorEnvironment. Plain errors go to a static helper
 * on that environment together with the held instance. Template errors pass through the json
 * package helper, which drops the template id and calls back into logError.
 */
package com.yandex.div.data;

import com.yandex.div.json.ParsingErrorLogger;

/**
 * Implement {@link ParsingErrorLogger} that uses {@link ErrorsCollectorEnvironment} to inform about errors.
 */
public final class Fzg_2 implements ParsingErrorLogger {

    /**
     * Set once in the constructor and handed to the environment helper on every logError call.
     */
    public final ErrorsCollectorEnvironment cpLmuu82rPF2kKtS;

    public Fzg_2(ErrorsCollectorEnvironment environment) {
        this.cpLmuu82rPF2kKtS = environment;
    }

    @Override
    public final void logError(Exception exception) {
        ErrorsCollectorEnvironment.cpLmuu82rPF2kKtS(cpLmuu82rPF2kKtS, exception);
    }

    @Override
    public void logTemplateError(Exception exception, String templateId) {
        com.yandex.div.json.nr421vOVMR_6TZ_n9h.cpLmuu82rPF2kKtS(this, exception, templateId);
    }
}
