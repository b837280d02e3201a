/*
 * Callback that stores each received key-value pair in ConfigReader's cached values, where
 * getCachedValueOr can read them.
 */
package lanraRa.iteratorDiaPackage.maintainImmediate;

import lanraRa.nativeDec.specificationRepresentOp.StringPairCallback;
import app.core.config.constants.ConfigReader;

class SystemPropertySetter implements StringPairCallback {
    @Override public void onResult(String k, String v) { ConfigReader.putCachedValue(k, v); }
}
