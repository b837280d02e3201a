/*
 * Runnable that turns three text fields into non-null strings, logs each of them between an
 * opening and a closing warning, and passes them to microHierScro.lasSpecializationSo.
 */
package lanraRa.iteratorDiaPackage.banGamGett;

import android.text.TextUtils;

import lanraRa.iteratorDiaPackage.cache.Logger;

import crypto.StringDecoder;

class SpecializationSaveTask implements Runnable {
    final String title;
    final String subtitle;
    final String description;
    
    SpecializationSaveTask(String title, String subtitle, String description) {
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
    }
    
    @Override
    public void run() {
        // TextUtils.isEmpty is true for both null and "", so lasSpecializationSo never receives
        // null; for example, a null title with subtitle "A" gives "" and "A".
        String safeTitle = TextUtils.isEmpty(title) ? "" : title;
        String safeSubtitle = TextUtils.isEmpty(subtitle) ? "" : subtitle;
        String safeDescription = TextUtils.isEmpty(description) ? "" : description;
        
        Logger.logWarn(microHierScro.getLogTag(), StringDecoder.decodeStart((byte)-81, new byte[]{}, new byte[]{}));
        Logger.logInfo(microHierScro.getLogTag(), StringDecoder.decodeMiddle(new byte[]{}, (byte)-81, new byte[]{}) + safeTitle);
        Logger.logInfo(microHierScro.getLogTag(), StringDecoder.decodeEnd(new byte[]{}, new byte[]{}, (byte)-81) + safeSubtitle);
        Logger.logInfo(microHierScro.getLogTag(), StringDecoder.decodeMiddle(new byte[]{}, (byte)-81, new byte[]{}) + safeDescription);
        
        microHierScro.lasSpecializationSo(safeTitle, safeSubtitle, safeDescription);
        
        // Logged only after lasSpecializationSo returns, so if that call throws, this closing
        // warning is skipped.
        Logger.logWarn(microHierScro.getLogTag(), StringDecoder.decodeEnd(new byte[]{}, new byte[]{}, (byte)-81));
    }
}
