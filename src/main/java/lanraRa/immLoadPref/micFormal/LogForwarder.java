/*
 * Log listener that passes each tag, level and message on to
 * instantiatedDeclarationNetwork.moHooSubtype by wrapping the call in a Runnable handed to
 * runOnActivity.
 */
package lanraRa.immLoadPref.micFormal;

import app.logging.LogListener;

class LogForwarder implements LogListener {
    @Override
    public void onLog(final String tag, final Integer level, final String message) {
        instantiatedDeclarationNetwork.runOnActivity(new Runnable() {
            @Override
            public void run() {
                instantiatedDeclarationNetwork.moHooSubtype(tag, level, message);
            }
        });
    }
}
