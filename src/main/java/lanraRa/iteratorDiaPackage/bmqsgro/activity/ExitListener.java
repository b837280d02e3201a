/*
 * Callback run by ActivityStackManager.exitApp after every activity is finished and before any
 * process is killed.
 */
package lanraRa.iteratorDiaPackage.bmqsgro.activity;

/**
 * 退出接口
 */
public interface ExitListener
{
	void onExit();
}
