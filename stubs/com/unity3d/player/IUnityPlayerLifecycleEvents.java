// Stand-in for Unity's player lifecycle callbacks (unity-classes.jar is not served).
package com.unity3d.player;

public interface IUnityPlayerLifecycleEvents {
    void onUnityPlayerUnloaded();

    void onUnityPlayerQuitted();
}
