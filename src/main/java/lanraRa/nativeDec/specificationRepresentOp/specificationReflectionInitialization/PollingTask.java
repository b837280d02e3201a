/*
 * Refreshes the cached Wi-Fi flag in scMemberwiseHash, then reposts itself on the shared handler
 * one second later.
 */
package lanraRa.nativeDec.specificationRepresentOp.specificationReflectionInitialization;

/**
 * 轮询任务 - 刷新WiFi状态并每秒重新调度自身
 */
class PollingTask implements Runnable {

    @Override
    public void run() {
        // 刷新WiFi连接状态
        scMemberwiseHash.refreshWifiState();

        // 重新调度下一次轮询
        scMemberwiseHash.handler.postDelayed(this, 1000L);
    }

}
