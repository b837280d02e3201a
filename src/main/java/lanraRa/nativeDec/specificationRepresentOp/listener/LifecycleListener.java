/*
 * Defines the callbacks a listener may receive: most are empty defaults to override as needed,
 * while onActivityResumed, onValueSet and onAttributeSet are abstract and must be implemented.
 */
package lanraRa.nativeDec.specificationRepresentOp.listener;

import android.app.Activity;

public abstract class LifecycleListener {

    /**
     * No access modifier, so only subclasses in this package can override these hooks.
     */
    void onActivityCreated(Activity activity){

    }

    void onActivityStarted(Activity activity){

    }

    void onEvent(String eventId,String label){

    }

    abstract void onActivityResumed(Activity activity);

    void onPageStarted(String pageName){

    }

    void onPageEnded(String pageName){

    }

    void onPageChanged(String eventId){

    }

    void onDurationEvent(String eventId,long duration){

    }

    void onCustomEvent(String eventId,String value){

    }

    void onActivityDestroyed(Activity activity){

    }

    abstract void onValueSet(String sessionId,int value);

    abstract void onAttributeSet(String key,String value);


}
