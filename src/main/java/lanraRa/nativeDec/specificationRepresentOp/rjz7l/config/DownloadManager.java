/*
 * Runs file downloads through one process-wide manager. enqueue builds a DownloadRequest and a
 * DownloadTask, records the task, stores the caller's callbacks keyed by that task, and hands the
 * task to the executor from DownloadOptions. downloadSync instead runs a task on the calling
 * thread and returns the file held by its capture callback. setOptions must be called first,
 * because enqueue, attachProgress and downloadSync throw IllegalStateException while options is
 * null. viewPaths maps a progress view's id to the tag of the request that last claimed it, so a
 * reused view only shows progress for that request.
 */
package lanraRa.nativeDec.specificationRepresentOp.rjz7l.config;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import lanraRa.nativeDec.specificationRepresentOp.rjz7l.config.callbacks.DownloadCallback;
import lanraRa.nativeDec.specificationRepresentOp.rjz7l.config.callbacks.ProgressCallback;
import lanraRa.nativeDec.specificationRepresentOp.rjz7l.qsj485ec.progress.ViewTarget;

import crypto.StringDecoder;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DownloadManager {

  /**
   * Created on the first getInstance call; the context passed to any later call is ignored.
   */
  private static DownloadManager instance;

  private DownloadOptions options;

  /**
   * Holds the application context rather than the caller's, so the long-lived manager does not
   * keep a short-lived context such as an Activity in memory.
   */
  private Context appContext;

  /**
   * Active tasks; enqueue and attachProgress scan or change the list only while synchronized on
   * the list itself.
   */
  List<DownloadTask> tasks=new ArrayList<>();

  /**
   * Per-task caller callbacks, wrapped as synchronized maps because tasks run on executor threads
   * while entries are added from the enqueuing thread.
   */
  Map<DownloadTask,DownloadCallback> callbacks= Collections.synchronizedMap(new HashMap<DownloadTask,DownloadCallback>());

  Map<DownloadTask,ProgressCallback> progressCallbacks= Collections.synchronizedMap(new HashMap<DownloadTask,ProgressCallback>());

  /**
   * Main-looper handler; ProgressDispatcher and DownloadTask post view updates and cleanup through
   * it so views are touched on the UI thread.
   */
  Handler handler=new Handler(Looper.getMainLooper());

  /**
   * The key is ViewTarget.viewId() and the value is a request tag; DownloadTask.isStale compares
   * the two, and an absent entry makes a view stale.
   */
  private Map<Integer,String> viewPaths = Collections.synchronizedMap(new HashMap<Integer,String>());

  private DownloadCallback callbackRelay=new DownloadCallbackRelay(this);

  /**
   * Every request built by enqueue gets this one shared dispatcher, which looks up the caller's
   * callback for the task in progressCallbacks.
   */
  private ProgressCallback progressDispatcher=new ProgressDispatcher(this);

  private DownloadManager(Context appContext){
    this.appContext=appContext.getApplicationContext();
  }

  public static DownloadManager getInstance(Context context){
    if(instance==null){
      instance=new DownloadManager(context);
    }
    return instance;
  }

  // Target file name built from the url hash and the current time
  private String generateFileName(String url){
    // Example: a url whose hashCode is 12345 gives "12345", then the decoded string, then the
    // current millisecond time, so the same url fetched twice at different milliseconds gets two
    // names; a negative hash gives a leading minus sign.
    return url.hashCode()+StringDecoder.decode(new byte[]{}, (byte) -119, new byte[]{})+System.currentTimeMillis();
  }

  /**
   * True when a listed task has the same tag and url; a null tag is compared as the empty string.
   * Only called from enqueue while it holds the tasks lock.
   */
  private boolean isDownloading(String tag, String url){
    if(tag==null){
      tag="";
    }
    for (DownloadTask task : tasks) {
      DownloadRequest request=task.getRequest();
      if(tag.equals(request.getTag())&&url.equals(request.getUrl())){
        return true;
      }
    }
    return false;
  }

  private void checkOptions(){
    if(options==null){
      throw new IllegalStateException(StringDecoder.decodeKeyFirst((byte) -119, new byte[]{}, new byte[]{}));
    }
  }

  // Types 0, 1 and 2 get their own sub-directory, any other type uses the base directory
  private File resolveFile(String url,int type){
    File baseDir=options.getCacheDir();
    File dir;
    if(type==0){
      dir=new File(baseDir.getAbsolutePath()+File.separator+StringDecoder.decode(new byte[]{}, (byte) -119, new byte[]{}));
    }else if(type==1){
      dir=new File(baseDir.getAbsolutePath()+File.separator+StringDecoder.decodeKeyFirst((byte) -119, new byte[]{}, new byte[]{}));
    }else if(type==2){
      dir=new File(baseDir.getAbsolutePath()+File.separator+StringDecoder.decode(new byte[]{}, (byte) -119, new byte[]{}));
    }else{
      dir=baseDir;
    }
    // Creates missing directories so the FileOutputStream opened later in DownloadTask.run can
    // create the file.
    if(!dir.exists()){
      dir.mkdirs();
    }
    String fileName=generateFileName(url);
    return new File(dir,fileName);
  }

  /**
   * Posted by DownloadTask to the main handler when its run ends, after any progress it has
   * already posted.
   */
  public void removeViewPath(ViewTarget progressView){
    viewPaths.remove(progressView.viewId());
  }

  public void enqueue(int type,String tag,String url,DownloadCallback callback){
    enqueue(type,tag,url,callback,null);
  }

  public File downloadSync(String tag,String url){
    // Type 3 matches none of the sub-directory cases, so the file goes straight into the base
    // cache directory.
    File file=resolveFile(url,3);
    return downloadSync(file,tag,url);
  }

  public void putViewPath(ViewTarget progressView,String path){
    viewPaths.put(progressView.viewId(),path);
  }

  /**
   * Binds a view to an already queued task with the same tag and url, and does nothing if no such
   * task exists. The view's path is set to the normalized tag, and bindProgressView posts the
   * task's current percent at once.
   */
  public void attachProgress(String tag,String url,ViewTarget progressView){
    checkOptions();
    synchronized (tasks) {
      if(tag==null){
        tag="";
      }
      for (DownloadTask task : tasks) {
        DownloadRequest request=task.getRequest();
        if(tag.equals(request.getTag())&&url.equals(request.getUrl())){
          putViewPath(progressView,tag);
          task.bindProgressView(progressView,handler);
          break;
        }
      }
    }
  }

  public String getViewPath(ViewTarget progressView){
    return viewPaths.get(progressView.viewId());
  }

  /**
   * A null argument throws IllegalArgumentException and leaves any earlier options in place.
   */
  public synchronized void setOptions(DownloadOptions options){
    if(options==null){
      throw new IllegalArgumentException(StringDecoder.decodeKeyFirst((byte) -119, new byte[]{}, new byte[]{}));
    }
    this.options=options;
  }

  public void enqueue(int type,String tag,String url,DownloadCallback callback,ProgressCallback progressCallback){
    enqueue(type,tag,url,null,callback,progressCallback);
  }

  /**
   * The duplicate check and the add happen under one lock, so two threads cannot both queue the
   * same tag and url. A duplicate returns silently without calling either callback.
   */
  public void enqueue(int dType,String tag,String url,ViewTarget progressView,DownloadCallback callback,ProgressCallback progressCallback){
    checkOptions();
    synchronized (tasks) {
      if(isDownloading(tag,url)){
        return;
      }
      File downloadFile=resolveFile(url,dType);
      DownloadRequest request=new DownloadRequest(tag,url,downloadFile,callbackRelay,progressDispatcher);
      DownloadTask task=new DownloadTask(request,this,progressView);
      tasks.add(task);
      if(callback!=null){
        callbacks.put(task,callback);
      }
      if(progressCallback!=null){
        progressCallbacks.put(task,progressCallback);
      }
      if(progressView!=null){
        putViewPath(progressView,request.getTag());
      }
      // Callbacks and the view path are stored before execution starts, so ProgressDispatcher
      // finds them from the first chunk onward.
      options.getExecutor().execute(task);
    }
  }

  public File downloadSync(File userFile,String tag,String url){
    return downloadSync(userFile,tag,url,null);
  }

  public File downloadSync(File userFile,String tag,String url,ProgressCallback progressCallback){
    return downloadSync(userFile,tag,url,null,progressCallback);
  }

  /**
   * Runs on the calling thread and blocks it until the download ends. The caller's
   * progressCallback goes into the request directly rather than through the dispatcher, so
   * progress arrives on this thread. The task is never added to tasks, so it is not deduplicated
   * and attachProgress cannot find it.
   */
  public File downloadSync(File userFile,String tag,String url,ViewTarget progressView,ProgressCallback progressCallback){
    checkOptions();
    FileCaptureCallback fileCaptureCallback=new FileCaptureCallback(this);
    DownloadRequest request=new DownloadRequest(tag,url,userFile,fileCaptureCallback,progressCallback);
    DownloadTask task=new DownloadTask(request,this,progressView);
    task.setSync(true);
    callbacks.put(task,fileCaptureCallback);
    if(progressCallback!=null){
      progressCallbacks.put(task,progressCallback);
    }
    task.run();
    // Read only after run returns, so the capture callback has already seen the completion or
    // error call.
    return fileCaptureCallback.getFile();
  }
}
