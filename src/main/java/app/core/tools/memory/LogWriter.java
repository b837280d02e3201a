/*
 * A background thread that drains MemoryMonitor.pendingLines about every 500 ms. It joins the
 * queued rows into one string under the MemoryMonitor class lock, clears the list, and passes the
 * text to MemoryMonitor.writeLog; it loops only while running and enabled are both true.
 */
package app.core.tools.memory;

import android.app.Activity;

import lanraRa.iteratorDiaPackage.cache.Logger;

class LogWriter extends Thread
{
    final Activity activity;

    LogWriter(Activity activity)
    {
        this.activity = activity;
    }

    @Override
    public void run()
    {
        while (MemoryMonitor.isRunning()&&MemoryMonitor.enabled)
        {
            try
            {
                if (MemoryMonitor.pendingLines != null && MemoryMonitor.pendingLines.size() > 0)
                {
                    String logContent = "";
                    // Locks the class object, the same monitor that the static synchronized
                    // recordSample holds, so no row can be added between copying the list and
                    // clearing it.
                    synchronized (MemoryMonitor.class)
                    {
                        for (String line : MemoryMonitor.pendingLines)
                        {
                            logContent += line;
                        }
                        MemoryMonitor.pendingLines.clear();
                    }
                    MemoryMonitor.writeLog(this.activity, logContent);
                }
                Thread.sleep(500);
            }
            catch (Exception e)
            {
                // An exception is logged and the loop carries on with the next pass.
                Logger.logError(MemoryMonitor.tag, e.getMessage());
            }
        }

    }
}
