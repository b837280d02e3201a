/*
 * Adapts StringPairCallback by forwarding the key and payload of each onResult call unchanged to
 * serializationReProject.notifyError.
 */
package lanraRa.iteratorDiaPackage.banGamGett;

import lanraRa.immLoadPref.overflowImportPixel.serializationReProject;

import referenceProject.manRobu.illinoisEqu.StringPairCallback;

public class PreferenceWriter implements StringPairCallback {
    @Override
    public void onResult(String key, String payload) {
        serializationReProject.notifyError(key, payload);
    }
}
