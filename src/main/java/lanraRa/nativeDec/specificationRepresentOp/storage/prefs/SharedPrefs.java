/*
 * Returns the SharedPreferences file named by id through the given Context.
 */
package lanraRa.nativeDec.specificationRepresentOp.storage.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

public class SharedPrefs {
    public static SharedPreferences getPrefs(@NonNull Context context, String id) {
        // MODE_PRIVATE limits access to the calling app.
        return context.getSharedPreferences(id, Context.MODE_PRIVATE);
    }
}
