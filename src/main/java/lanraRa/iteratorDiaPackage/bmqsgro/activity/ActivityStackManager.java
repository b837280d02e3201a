/*
 * Tracks open activities in one static stack, where the top element is the one pushed most
 * recently. Callers add entries with pushActivity and take them out with removeActivity or the
 * finish methods. The methods that remove while looping iterate over a snapshot copy, while
 * finishAllActivities finishes in place and clears the stack afterwards. Keep-screen-on flags are
 * changed on every tracked activity through tasks posted to each activity's UI thread. exitApp
 * finishes everything, notifies registered exit listeners, kills running processes named exactly
 * like the package, then ends the VM.
 */
package lanraRa.iteratorDiaPackage.bmqsgro.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;

import lanraRa.iteratorDiaPackage.cache.Logger;

import crypto.StringDecoder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.Stack;

/**
 * activity栈管理类
 */
@SuppressLint("NamingConventionWarning")
public final class ActivityStackManager {
    private static final String LOG_TAG = StringDecoder.decode((byte) 80,
            new byte[]{}, new byte[]{});

    /**
     * Static, so every manager instance shares it; entries stay referenced until they are removed,
     * finished or cleared.
     */
    private static Stack<Activity> activityStack = new Stack<>(); // activity栈
    /**
     * LinkedHashSet keeps registration order for notification and ignores a listener that is added
     * a second time.
     */
    private Set<ExitListener> exitListeners = new LinkedHashSet<>(); // 退出监听列表

    ActivityStackManager() {
	}

	public static ActivityStackManager getInstance() {
		return ActivityStackHolder.INSTANCE;
	}

    /**
     * Collects pids only of running processes whose name equals the package name exactly, so a
     * process whose name carries a suffix is not matched; returns an empty list when nothing
     * matches.
     */
    private static List<Integer> getRunningAppPids(Context context)
    {
        // Get app process info
        Iterator<android.app.ActivityManager.RunningAppProcessInfo> appIds = getRunningAppProcesses2(context);
        List<Integer> pids = new ArrayList<>();

        // Null here means the process list was null or empty.
        if(appIds != null) {
            String packageName = context.getPackageName();
            while(appIds.hasNext()) {
                android.app.ActivityManager.RunningAppProcessInfo pInfo = appIds.next();
                if(pInfo.processName.equals(packageName)) {
                    pids.add(pInfo.pid);
                }
            }
        }

        return pids;
    }

	/**
	 * Returns null rather than an empty iterator when the process list is null or empty, which is
	 * the case getRunningAppPids tests for.
	 */
	private static Iterator<android.app.ActivityManager.RunningAppProcessInfo> getRunningAppProcesses2(Context context)
	{
		// The system service is cast to ActivityManager; a failing cast throws ClassCastException,
		// which exitApp's catch block handles.
		android.app.ActivityManager manager = (android.app.ActivityManager)context.getSystemService(StringDecoder.decode((byte) 80, new byte[]{}, new byte[]{}));
		List<android.app.ActivityManager.RunningAppProcessInfo> processList = manager.getRunningAppProcesses();

		Iterator<android.app.ActivityManager.RunningAppProcessInfo> iterator = null;
		if(processList != null && !processList.isEmpty()) {
			iterator = processList.iterator();
		}

		return iterator;
	}

	/**
	 * Calls listeners in registration order; if one throws, the remaining listeners are skipped
	 * and the exception reaches exitApp's catch block.
	 */
	private void notifyExitListeners() {
		Logger.logWarn(StringDecoder.decode((byte) 80, new byte[]{}, new byte[]{}));
		for(ExitListener l : exitListeners) {
			l.onExit();
		}
	}

	/**
	 * Null when nothing is tracked, otherwise the activity pushed most recently that is still in
	 * the stack.
	 */
	public Activity getTopActivity() {
		if(true == activityStack.isEmpty())
			return null;

		return activityStack.lastElement();
	}

	public void addExitListener(ExitListener listener) {
		exitListeners.add(listener);
	}


	/**
	 * 结束所有activity (除了clazz之外)
	 */
	public void finishAllExcept(Class<?> clazz) {
 		// Iterates a copy because finishActivity removes entries from the stack, and changing the
 		// stack while looping over it directly would throw ConcurrentModificationException; the
 		// match is on the exact class, so subclasses of clazz are finished too.
 		for(Activity activity : new ArrayList<>(activityStack)) {
			if(!activity.getClass().equals(clazz)) {
				finishActivity(activity);
			}
		}
	}

	/**
	 * 结束栈顶的activity
	 */
	public void finishTopActivity() {
		// lastElement throws NoSuchElementException on an empty stack, whereas getTopActivity
		// returns null in that case.
		Activity active = activityStack.lastElement();
		finishActivity(active);
	}
	
	public void removeActivity(Activity activity){
		if(null != activity){
			// Stack.remove takes out only the first occurrence, so an activity pushed twice still
			// has one entry left.
			activityStack.remove(activity);
		}
	}

	/**
	 * 结束所有activity
	 */
	public void finishAllActivities() {
		Logger.logWarn(StringDecoder.decode((byte) 80, new byte[]{}, new byte[]{}));
		// Finishes activities from bottom to top, then clears the stack in a single step instead
		// of removing entries one by one.
		for(Activity activity : activityStack) {
            activity.finish();
        }

        activityStack.clear();
	}
	
	public void keepScreenOnAll() {
		try {
			for (Activity activity : activityStack) {
				// Window flags are changed on the UI thread, so each change is posted as a task;
				// the catch only covers errors thrown while posting, not errors thrown later
				// inside a task.
				activity.runOnUiThread(new SetKeepScreenOnTask(this, activity));
			}
		} catch(Throwable e) {
            Logger.logError(LOG_TAG, e.getMessage());
		}
	}

	public void clearKeepScreenOnAll() {
		try {
			for (Activity activity : activityStack) {
				// Posted the same way as in keepScreenOnAll and for the same reason.
				activity.runOnUiThread(new ClearKeepScreenOnTask(this, activity));
			}
		} catch(Throwable e) {
            Logger.logError(LOG_TAG, e.getMessage());
		}
	}

	/**
	 * 入栈
	 * @param activity activity
	 */
	public void pushActivity(Activity activity) {
		// Null is ignored, but duplicates are allowed, so an activity pushed twice needs two
		// removals.
		if(activity != null) {
			activityStack.add(activity);
		}
	}

    /**
     * 获取指定类名的activity
     * @param clazz activity的类名
     * @return activity或null
     */
    public Activity getActivityOfClass(Class<?> clazz)
    {
        // Searches from the bottom, so the oldest instance of the class is returned; returns null
        // when none matches.
        for(Activity activity : activityStack) {
            if(true == activity.getClass().equals(clazz))
                return activity;
        }

        return null;
    }

    public int getActivityCount() {
        return activityStack.size();
    }

    /**
     * 结束指定的activity
     * 
     * @param activity activity
     */
    public void finishActivity(Activity activity)
    {
        // The entry is removed before finish is called, so the activity is already off the stack
        // when finish runs.
        if(activity != null) {
            activityStack.remove(activity);
            activity.finish();
        }
    }

    /**
     * 结束指定类名的activity
     * 
     * @param cls activity的类名
     */
    public  void finishActivitiesOfClass(Class<?> cls)
    {
        for(Activity activity : new ArrayList<>(activityStack)) {
            if(true == activity.getClass().equals(cls)) {
                finishActivity(activity);
            }
        }
    }
    
    /**
     * 退出应用程序
     */
	public void exitApp(Context context)
	{
		Logger.logWarn(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 80));

		try	{
			// Order matters: activities are finished and the stack is cleared before listeners
			// run, and listeners run before any process is killed.
			finishAllActivities();
			notifyExitListeners();

			List<Integer> pids = getRunningAppPids(context);
			for(int pid : pids) {
				// A pid of 0 is skipped.
				if(pid != 0) {
					android.os.Process.killProcess(pid);
				}
			}

			// kill当前存活在虚拟机中的全部进程，在APP中新开的服务进程也会被kill
			Logger.logWarn(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 80));
			// Exit code 0 on the normal path; any Exception thrown above leads to exit code -1
			// instead.
			System.exit(0);
		} catch(Exception e) {
			Logger.logWarn(StringDecoder.decode((byte) 80, new byte[]{}, new byte[]{}), e.getMessage());
			System.exit(-1);
		}
	}
}
