package lanraRa.iteratorDiaPackage.maintainImmediate;

import lanraRa.nativeDec.specificationRepresentOp.StringPairCallback;
import sdk.natives.config.constants.ConfigStore;

class SystemPropertySetter implements StringPairCallback {
    @Override public void onResult(String k, String v) { ConfigStore.put(k, v); }
}
