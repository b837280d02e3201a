/*
 * Samples this process's memory use and the device's total and available memory, formats each
 * sample as a tab-separated row, and appends rows to a file in the app's external files directory.
 * start4 sets the enabled flag, then starts a LogWriter thread and, when enabled, a MemorySampler
 * thread. The sampler calls recordSample, which queues rows in pendingLines, and the writer drains
 * that list into writeLog. Both threads loop until stopMonitoring clears running, which also
 * closes the output stream. The threads share state only through static fields, and the class lock
 * guards pendingLines.
 */
package app.core.tools.memory;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;

import lanraRa.iteratorDiaPackage.cache.Logger;
import app.core.tools.DeviceUtils;
import lanraRa.nativeDec.specificationRepresentOp.softwareInterpreter;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.util.ArrayList;
import java.util.List;

public class MemoryMonitor
{

	/**
	 * Opened on the first writeLog call that passes the storage check, and reused for every later
	 * write.
	 */
	public static FileOutputStream logStream = null;
	/**
	 * Null until the first sample; recordSample then creates it with a header row as its first
	 * entry, and LogWriter empties it under the class lock.
	 */
	public static List<String> pendingLines = null;
	static final String tag = "";
	/**
	 * Set by start4. LogWriter stops when it is false, and the sampler is started only when it is
	 * true.
	 */
	static boolean enabled;
	/**
	 * Both worker threads check this at the top of each loop pass, so they stop within about one
	 * 500 ms sleep of it being cleared.
	 */
	static boolean running = true;

	static boolean isRunning()
	{
		return running;
	}

	public static void closeStream()
	{
		if (logStream != null)
		{
			try
			{
				logStream.close();
			}
			catch (Exception e)
			{
				Logger.logError(tag, e.getMessage());
			}
		}
	}

	public static void stopMonitoring()
	{
		running = false;
		closeStream();
	}

	/**
	 * Holds the class lock, shared with LogWriter's drain. It finds this process in the
	 * running-process list by pid, reads its total PSS, gathers device memory through
	 * readMemoryInfo, and queues one row; any exception is logged and that sample is dropped.
	 */
	public synchronized static void recordSample(Context cntxt, String timeStamp, String interval)
	{
		try
		{
			int pid = android.os.Process.myPid();
			ActivityManager manager = (ActivityManager) cntxt.getSystemService(crypto.StringDecoder.decodeWithLeadingKey((byte) 69, new byte[]{}, new byte[]{}));
			for (ActivityManager.RunningAppProcessInfo procInfo : manager.getRunningAppProcesses())
			{
				if (procInfo.pid == pid)
				{

					String processName = procInfo.processName;
					int pids[] = {pid};
					// One entry comes back per requested pid, so index 0 belongs to the single pid
					// passed.
					android.os.Debug.MemoryInfo[] memoryInfoArray = manager.getProcessMemoryInfo(pids);
					android.os.Debug.MemoryInfo memoryInfo = memoryInfoArray[0];
					// getTotalPss is in kilobytes; times 1024 gives bytes, e.g. 20480 KB becomes
					// 20971520 bytes.
					String processMemSize = DeviceUtils.formatByteSize(memoryInfo
							.getTotalPss() * 1024);
					int uid = procInfo.uid;
					String[] memInfo = readMemoryInfo(cntxt);

					String totalSize = "";
					String freeMemSize = "";
					// Missing values stay empty strings, so the row still has the same number of
					// columns.
					if (memInfo != null && memInfo.length == 2)
					{
						totalSize = memInfo[0];
						freeMemSize = memInfo[1];
					}


					// Strips a unit suffix from the formatted size. The second branch multiplies
					// the remaining integer by 1024 and the third divides the remaining float by
					// 1024, so the column's unit depends on which suffix matched. A non-numeric
					// remainder throws and drops the sample.
					if (processMemSize.contains(crypto.StringDecoder.decodeWithLeadingKey((byte) 69, new byte[]{}, new byte[]{})))
					{
						processMemSize = processMemSize.replaceAll(crypto.StringDecoder.decodeWithLeadingKey((byte) 69, new byte[]{}, new byte[]{}), "");
					}
					else if (processMemSize.contains(crypto.StringDecoder.decodeWithLeadingKey((byte) 69, new byte[]{}, new byte[]{})))
					{
						processMemSize = "" + Integer.valueOf(processMemSize.replaceAll(crypto.StringDecoder.decodeWithLeadingKey((byte) 69, new byte[]{}, new byte[]{}), "")) * 1024;
					}
					else if (processMemSize.contains(crypto.StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 69)))
					{
						processMemSize = "" + Float.valueOf(processMemSize.replaceAll(crypto.StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 69), "")) / 1024.0f;
					}

					// The list is created only once and later drains just clear it, so the header
					// is queued a single time.
					if (pendingLines == null)
					{
						String headerLine = (crypto.StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 69));
						pendingLines = new ArrayList<String>();
						pendingLines.add(headerLine);

					}

					// Columns: current timestamp, model, device info, process name, pid, caller's
					// timeStamp, uid, total memory, free memory, process memory, interval. The
					// newline ends the row because LogWriter joins rows with no separator.
					String slotLine = DeviceUtils.getCurrentTimestamp() + "\t" + Build.MODEL + "\t"
							+ DeviceUtils.getDeviceInfo()
							+ "\t" + processName
							+ "\t" + pid + "\t"
							+ timeStamp + "\t" + uid + "\t" + totalSize + "\t"
							+ freeMemSize + "\t" + processMemSize + "\t" + interval + "\n";

					if (pendingLines != null)
					{
						pendingLines.add(slotLine);
					}

				}
			}
		}
		catch (Exception re)
		{
			Logger.logError(tag, re.getMessage());
		}
	}

	/**
	 * Writes only when the external storage state equals the expected value; otherwise the text is
	 * dropped without an error. On first use it creates the directory if needed and opens a file
	 * named from the current timestamp plus a suffix.
	 */
	public static void writeLog(Context context, String slotLine)
	{
		try
		{
			if (Environment.getExternalStorageState().equals(
					crypto.StringDecoder.decodeWithLeadingKey((byte) 69, new byte[]{}, new byte[]{})))
			{
				if (logStream == null)
				{
					File dir = context.getExternalFilesDir(null);
					if (!dir.exists())
					{
						dir.mkdirs();
					}

					String memoryFilePath = dir.getCanonicalPath() + File.separator + DeviceUtils.getCurrentTimestamp() + crypto.StringDecoder.decodeWithLeadingKey((byte) 69, new byte[]{}, new byte[]{});
					logStream = new FileOutputStream(memoryFilePath);
				}
				if (logStream != null)
				{
					Logger.logInfo(tag, crypto.StringDecoder.decodeWithMiddleKey(new byte[]{}, (byte) 69, new byte[]{}) + slotLine);
					logStream.write(slotLine.getBytes());
				}

			}
		}
		catch (Exception re)
		{
			Logger.logError(tag, re.getMessage());
		}
	}

	/**
	 * Returns this process's formatted total PSS, or an empty string if the process is not listed
	 * or a call fails.
	 */
	public static String getProcessMemory(Context cntxt)
	{
		int pid = 0;
		String processMemSize = "";
		try
		{
			pid = android.os.Process.myPid();

			ActivityManager manager = (ActivityManager) cntxt
					.getSystemService(crypto.StringDecoder.decodeWithLeadingKey((byte) 69, new byte[]{}, new byte[]{}));
			for (ActivityManager.RunningAppProcessInfo procInfo : manager
					.getRunningAppProcesses())
			{
				if (procInfo.pid == pid)
				{
					int pids[] = {pid};
					android.os.Debug.MemoryInfo[] memoryInfoArray = manager
							.getProcessMemoryInfo(pids);
					android.os.Debug.MemoryInfo memoryInfo = memoryInfoArray[0];
					processMemSize = DeviceUtils.formatByteSize(memoryInfo
							.getTotalPss() * 1024);
				}
			}
		}
		catch (Exception re)
		{
			Logger.logError(tag, re.getMessage());
		}

		return processMemSize;
	}

	public static void onActivityCreated(Activity activity, Bundle savedInstanceState)
	{

		start4(activity);
	}

	/**
	 * enabled comes from comparing two strings before either thread starts. The LogWriter is
	 * always started but exits at once when enabled is false.
	 */
	public static void start4(Activity activity)
	{
		String value = crypto.StringDecoder.decodeWithMiddleKey(new byte[]{}, (byte) 69, new byte[]{});
		String key1 = softwareInterpreter.overheadExceptionEscape(crypto.StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 69));
		enabled = value.equals(key1);
		new LogWriter(activity).start();
		if (MemoryMonitor.enabled)
		{
			new MemorySampler(activity).start();
		}
	}

	/**
	 * Returns the total memory as the second field of a file's first line, read as kilobytes, so a
	 * field of 2048000 gives 2097152000 bytes, and available memory from ActivityManager. If
	 * reading or parsing fails, total stays 0 and is still formatted.
	 */
	public static String[] readMemoryInfo(Context context)
	{
		String[] memoryInfoSizes = {"", ""};
		final ActivityManager activityManager = (ActivityManager) context.getSystemService(crypto.StringDecoder.decodeWithLeadingKey((byte) 69, new byte[]{}, new byte[]{}));
		ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
		activityManager.getMemoryInfo(mi);

		long freeMemSize = mi.availMem;
		long totalMemSize = 0;
		String memFile = crypto.StringDecoder.decodeWithLeadingKey((byte) 69, new byte[]{}, new byte[]{});
		BufferedReader reader = null;
		String line = null;
		String arr[];
		try
		{
			reader = new BufferedReader(new FileReader(memFile), 8192);
			line = reader.readLine();
			arr = line.split(crypto.StringDecoder.decodeWithLeadingKey((byte) 69, new byte[]{}, new byte[]{}));
			totalMemSize = Long.parseLong(arr[1]) * 1024;
			reader.close();

		}
		catch (Exception e)
		{
			Logger.logError(tag, e.getMessage());
		}

		memoryInfoSizes[0] = DeviceUtils.formatByteSize(totalMemSize);
		memoryInfoSizes[1] = DeviceUtils.formatByteSize(freeMemSize);
		return memoryInfoSizes;
	}

}
