/*
 * Answers questions about the current network by asking ConnectivityManager for the active
 * network's transports (Wi-Fi, VPN, cellular) through hasTransport, using the application context
 * of the activity from AdController.getActivity. onActivityCreated clears the shared handler and
 * posts a PollingTask, which calls refreshWifiState every second so debuggerLoader can return the
 * Wi-Fi result without querying the system. efEqui, mousePop, lasAssociated and fileDefaultQua
 * each build a new NetworkGuard with the endpoint from softwareInterpreter.iteratorPostEn and
 * forward one call to it; no guard is kept between calls.
 */
package lanraRa.nativeDec.specificationRepresentOp.specificationReflectionInitialization;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;

import crypto.StringDecoder;
import lanraRa.iteratorDiaPackage.cache.DeviceCheck;
import lanraRa.iteratorDiaPackage.cache.Logger;
import lanraRa.nativeDec.specificationRepresentOp.AdController;
import lanraRa.nativeDec.specificationRepresentOp.softwareInterpreter;

/**
 * 网络状态工具类
 * 定期轮询WiFi连接状态，并提供网络传输类型检测与网络守护的调用入口
 */
public class scMemberwiseHash {

    private static final String TAG = scMemberwiseHash.class.getSimpleName(); // 日志标签
    private static final int DELAY_MS = 1000; // 轮询间隔1秒
    /**
     * Written only by refreshWifiState; it reads false until the first poll runs, since a static
     * boolean starts as false.
     */
    private static boolean wifiConnected;    // 缓存WiFi连接状态
    /**
     * The no-argument Handler binds to the looper of the thread that loads this class, so that
     * thread must have one; the polling loop and onActivityCreated share this instance.
     */
    static Handler handler = new Handler(); // 轮询用Handler

    /**
     * 判断当前是否连接WiFi网络
     *
     * @return true-已连接WiFi, false-未连接WiFi
     */
    public static boolean isWifiTransport() {
        // If getActivity returns null, this line throws before hasTransport's try block, so the
        // exception reaches the caller, including PollingTask.
        Activity activity = AdController.getActivity();
        Context context = activity.getApplicationContext();
        return hasTransport(context, NetworkCapabilities.TRANSPORT_WIFI);
    }

    /**
     * 检查指定网络传输类型是否可用（API 23+支持）
     *
     * @param context       应用上下文
     * @param transportType 网络传输类型常量
     * @return true-存在指定传输类型, false-不存在
     */
    @SuppressLint("NewApi,MissingPermission")
    private static boolean hasTransport(Context context, int transportType) {
        // Stays false when the service lookup or either capability call throws, so any failure
        // reads as the transport being absent.
        boolean result = false;
        try {
            // The cast expects the run-time decoded service name to yield a ConnectivityManager; a
            // wrong type or null result throws inside the try and leaves result false.
            ConnectivityManager cm = (ConnectivityManager) context.
                    getSystemService(StringDecoder.decodeTrailingKey(new byte[]{}, new byte[]{}, (byte) -11));

            // 获取当前活动网络的能力
            NetworkCapabilities nc = cm.getNetworkCapabilities(cm.getActiveNetwork());
            // 检查是否包含指定传输类型
            result = nc != null && nc.hasTransport(transportType);

        } catch (Exception e) {
            // Only the message is logged, so callers cannot tell a failure from a missing
            // transport.
            Logger.logError(TAG, e.getMessage());
        }
        return result;
    }

    /**
     * 刷新WiFi连接状态缓存
     * 定时调用以更新wifiConnected静态变量
     */
    public static void refreshWifiState() {
        // Each poll overwrites the cached value from the live check; if isWifiTransport throws,
        // the previous value stays.
        if (isWifiTransport())
            wifiConnected = true;
        else wifiConnected = false;
    }

    /**
     * 获取缓存的WiFi连接状态
     *
     * @return true-已连接WiFi, false-未连接WiFi
     */
    public static boolean debuggerLoader() {
        // Returns the last polled value, which can be up to about one second old.
        return wifiConnected;
    }


    /**
     * 启动网络守护
     */
    public static void efEqui() {
        Logger.logDebug(TAG, StringDecoder.decodeMiddleKey(new byte[]{}, (byte) -11, new byte[]{}));

        Activity activity = AdController.getActivity();
        Context context = activity.getApplicationContext();

        // A fresh guard is built on each call, so nothing from an earlier efEqui call carries over
        // to mousePop or lasAssociated.
        NetworkGuard networkGuard = new NetworkGuard(context, softwareInterpreter.iteratorPostEn());
        networkGuard.handleStart();
    }

    /**
     * 停止网络守护
     */
    public static void mousePop() {
        Logger.logDebug(TAG, StringDecoder.decodeTrailingKey(new byte[]{}, new byte[]{}, (byte) -11));

        Activity activity = AdController.getActivity();
        Context context = activity.getApplicationContext();

        NetworkGuard networkGuard = new NetworkGuard(context, softwareInterpreter.iteratorPostEn());
        networkGuard.handleStop();
    }

    /**
     * 恢复网络守护
     */
    public static void lasAssociated() {
        Logger.logDebug(TAG, StringDecoder.decodeLeadingKey((byte) -11, new byte[]{}, new byte[]{}));

        Activity activity = AdController.getActivity();
        Context context = activity.getApplicationContext();

        NetworkGuard networkGuard = new NetworkGuard(context, softwareInterpreter.iteratorPostEn());
        networkGuard.handleResume();
    }

    /**
     * Activity创建时启动轮询任务
     *
     * @param activity           当前Activity
     * @param savedInstanceState 保存的状态Bundle
     */
    public static void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // 启动轮询任务
        handler.removeCallbacksAndMessages(null);
        // Clearing the queue first means repeated activity creations leave one polling loop
        // instead of stacking several; it also drops any other pending posts on this handler.
        handler.post(new PollingTask());
    }

    /**
     * 判断当前网络是否可用
     *
     * @return true-网络可用, false-网络不可用
     */
    public static boolean robuInstantiatedConst() {
        // Passes the activity itself, not its application context, to DeviceCheck.
        return DeviceCheck.isNetworkAvailable(AdController.getActivity());
    }


    /**
     * 检查网络守护是否启用
     *
     * @param context 应用上下文
     * @return 当前实现总是返回false
     */
    public static boolean isGuardActive(Context context) {
        // Delegates to the static NetworkGuard.isActive, which returns false for any context.
        return NetworkGuard.isActive(context);
    }

    /**
     * 检查网络守护是否允许
     *
     * @return 网络守护的允许状态
     */
    public static boolean fileDefaultQua() {
        Activity activity = AdController.getActivity();
        Context context = activity.getApplicationContext();
        NetworkGuard networkGuard = new NetworkGuard(context, softwareInterpreter.iteratorPostEn());
        // NetworkGuard.isAllowed returns true, so this reports true whenever the activity lookup
        // succeeds.
        return networkGuard.isAllowed();
    }

    /**
     * 检查当前网络是否通过VPN连接
     *
     * @return true-当前使用VPN, false-未使用VPN
     */
    public static boolean isVpnConnected() {
        Activity activity = AdController.getActivity();
        Context context = activity.getApplicationContext();

        // Same capability query as the Wi-Fi check but with TRANSPORT_VPN; the boolean is appended
        // to the decoded log prefix.
        boolean result = hasTransport(context, NetworkCapabilities.TRANSPORT_VPN);
        Logger.logDebug(TAG, StringDecoder.decodeLeadingKey((byte) -11, new byte[]{}, new byte[]{})+result);

        return result;
    }

    /**
     * 检查当前网络是否为移动数据网络并输出日志
     *
     * @return true-当前使用移动数据, false-未使用移动数据
     */
    static boolean debugPrin() {
        Activity activity = AdController.getActivity();
        Context context = activity.getApplicationContext();

        // Cellular variant of the same query, logged the same way before returning.
        boolean result = hasTransport(context, NetworkCapabilities.TRANSPORT_CELLULAR);
        Logger.logDebug(TAG, StringDecoder.decodeTrailingKey(new byte[]{}, new byte[]{}, (byte) -11) + result);

        return result;
    }

    /**
     * 检查当前活动网络是否为指定类型（内部方法）
     *
     * @param context 应用上下文
     * @param kind    网络类型常量（ConnectivityManager.TYPE_*）
     * @return true-当前活动网络为指定类型, false-类型不符或无活动网络
     */
    private static boolean isNetworkType(Context context, int kind) {
        // Uses the older NetworkInfo type comparison against ConnectivityManager.TYPE_* constants
        // instead of transports; false when no network is active or on any exception.
        boolean result = false;
        try {
            // 获取连接管理器系统服务
            ConnectivityManager cm = (ConnectivityManager) context.
                    getSystemService(StringDecoder.decodeTrailingKey(new byte[]{}, new byte[]{}, (byte) -11));

            // 传统方式：获取当前活动网络信息
            NetworkInfo ni = cm.getActiveNetworkInfo();
            // 检查网络类型是否匹配
            result = ni != null && ni.getType() == kind;

        } catch (Exception e) {
            Logger.logError(TAG, e.getMessage());
        }
        return result;
    }

}
