/*
 * Performs one HTTP GET through HttpExecutor and streams the body into the request's file in
 * 1024-byte chunks, reporting progress after each chunk and then completion or an error through
 * callbacks captured from the request. A bound ViewTarget is updated only while it is not cleared
 * and the manager's viewPaths still maps it to this request's tag. When run reaches its end, it
 * posts removal of the view's entry to the main handler.
 */
package lanraRa.nativeDec.specificationRepresentOp.rjz7l.config;

import android.os.Handler;

import lanraRa.iteratorDiaPackage.cache.Logger;
import lanraRa.nativeDec.specificationRepresentOp.net.HttpExecutor;
import lanraRa.nativeDec.specificationRepresentOp.rjz7l.config.callbacks.DownloadCallback;
import lanraRa.nativeDec.specificationRepresentOp.rjz7l.config.callbacks.ProgressCallback;
import lanraRa.nativeDec.specificationRepresentOp.rjz7l.qsj485ec.progress.ViewTarget;

import okhttp3.Request;
import okhttp3.ResponseBody;
import okhttp3.Response;

import crypto.StringDecoder;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class DownloadTask implements Runnable {

  private static final String TAG=StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -111);

  private DownloadRequest request;

  private DownloadCallback callback;

  private ProgressCallback progressCallback;

  private DownloadManager manager;

  private boolean sync=false;

  /**
   * Last seen content length and byte count; run writes them and bindProgressView reads them to
   * show the current percent on a view attached mid-download.
   */
  private long total;

  private long downloaded;

  /**
   * Volatile because attachProgress may replace the view from another thread while run is reading
   * it.
   */
  private volatile ViewTarget progressView;

  public DownloadTask(DownloadRequest request,DownloadManager manager,ViewTarget progressView){
    this.request=request;
    this.callback=request.getCallback();
    this.progressCallback=request.getProgressCallback();
    this.manager=manager;
    this.progressView=progressView;
  }

  /**
   * OkHttp tag made of the request tag followed by the url's hash: tag "img" with hash 42 gives
   * "img42", and a null tag gives "null42" through string concatenation.
   */
  private String requestTag(DownloadRequest request){
    return request.getTag()+request.getUrl().hashCode();
  }

  // A view is stale once the manager maps it to another request's tag
  private boolean isStale(ViewTarget progressView){
    // After removeViewPath the lookup returns null, so the view counts as stale.
    String viewPath=manager.getViewPath(progressView);
    String reqTag=request.getTag();
    return !reqTag.equals(viewPath);
  }

  private boolean isViewCleared(ViewTarget progressView){
    if(progressView.isCleared()){
      return true;
    }else{
      return false;
    }
  }

  public void bindProgressView(ViewTarget progressView,Handler handler){
    this.progressView=progressView;
    if(progressView!=null){
      // Before any chunk arrives, total is 0, so the division uses Integer.MAX_VALUE and the
      // percent is 0. Example: 512 of 2048 bytes gives 25.
      long hasTotal=total==0 ? Integer.MAX_VALUE : total;
      int percent=(int)(((float)downloaded/hasTotal)*100);
      handler.post(new ProgressTask(this,progressView,percent));
    }
  }

  public boolean isSync(){
    return sync;
  }

  public DownloadRequest getRequest(){
    return request;
  }

  public void updateProgress(int percent){
    // Reads the field once so a concurrent rebind cannot switch views between the checks and the
    // update.
    ViewTarget progressView=this.progressView;
    if(progressView!=null&&!isViewCleared(progressView)&&!isStale(progressView)){
      progressView.setProgress(percent);
    }
  }

  public void run(){
    Request httpRequest;
    try {
      // OkHttp's builder throws on a malformed url. That failure is reported as REQUEST_FAILED and
      // run returns before any view cleanup.
      Request.Builder requestBuilder=new Request.Builder();
      httpRequest=requestBuilder.url(request.getUrl()).tag(requestTag(request)).build();
    } catch (Exception e) {
      Logger.logError(TAG,e.getMessage());
      if(callback!=null){
        callback.onError(this,DownloadLevel.REQUEST_FAILED,e.getMessage());
      }
      return;
    }
    FileOutputStream fos=null;
    // try-with-resources closes the response and its body on every path out of the block.
    try (Response response=HttpExecutor.execute(httpRequest)) {
      if(response.isSuccessful()){
        ResponseBody body=response.body();
        // Passed on unchanged as the total; OkHttp gives -1 when the length is unknown.
        long fileTotal=body.contentLength();
        InputStream inputStream=body.byteStream();
        fos=new FileOutputStream(request.getFile());
        byte[] temp=new byte[1024];
        int len=0;
        long downLoaded=0;
        while((len=inputStream.read(temp))!=-1){
          fos.write(temp,0,len);
          downLoaded+=len;
          // Copied into the fields so bindProgressView can compute a percent for a view attached
          // mid-download.
          downloaded=downLoaded;
          total=fileTotal;
          ProgressCallback progressCallback=this.progressCallback;
          if(progressCallback!=null){
            progressCallback.onProgress(this,downLoaded,fileTotal);
          }
        }
        inputStream.close();
        fos.close();
        if(callback!=null){
          callback.onComplete(this,request.getFile());
        }
      }else{
        if(callback!=null){
          callback.onError(this,DownloadLevel.RESPONSE_FAILED,response.toString());
        }
      }
    } catch (IOException e) {
      Logger.logError(TAG,e.getMessage());
      if(callback!=null){
        callback.onError(this,DownloadLevel.IO_FAILED,e.getMessage());
      }
    } finally {
      try {
        // Closes the stream again for the error paths; closing an already closed FileOutputStream
        // has no effect.
        if(fos!=null) fos.close();
      } catch (IOException ignored) {
      }
    }
    // Reached after success, an error response or an IOException.
    ViewTarget progressView=this.progressView;
    if(progressView!=null){
      manager.handler.post(() -> manager.removeViewPath(progressView)); // after the last posted progress
    }
  }

  public void setSync(boolean sync){
    this.sync=sync;
  }
}
