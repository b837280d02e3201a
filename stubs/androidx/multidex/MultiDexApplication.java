// Stand-in for androidx.multidex (served only as an AAR from Google's repository): on a runtime that
// loads every dex file itself, the multidex application is a plain Application.
package androidx.multidex;

import android.app.Application;

public class MultiDexApplication extends Application {
}
