/*
 * Mutable holder for one download's tag, url, target file and two callbacks. DownloadTask copies
 * the callbacks when it is constructed, so calling setCallback or setProgressCallback afterwards
 * does not change what that task calls. Tag, url and file are read from the request each time they
 * are used. DownloadManager matches queued tasks by the tag and url stored here.
 */
package lanraRa.nativeDec.specificationRepresentOp.rjz7l.config;

import lanraRa.nativeDec.specificationRepresentOp.rjz7l.config.callbacks.DownloadCallback;
import lanraRa.nativeDec.specificationRepresentOp.rjz7l.config.callbacks.ProgressCallback;

import java.io.File;

public class DownloadRequest {

  private String tag;

  private String url;

  private File file;

  private DownloadCallback callback;

  private ProgressCallback progressCallback;

  public DownloadRequest(String tag,String url,File file,DownloadCallback callback,ProgressCallback progressCallback){
    this.tag=tag;
    this.url=url;
    this.file=file;
    this.callback=callback;
    this.progressCallback=progressCallback;
  }

  public void setTag(String tag){
    this.tag=tag;
  }

  public String getUrl(){
    return url;
  }

  public String getTag(){
    return tag;
  }

  public void setCallback(DownloadCallback callback){
    this.callback=callback;
  }

  public DownloadCallback getCallback(){
    return callback;
  }

  public void setUrl(String url){
    this.url=url;
  }

  public void setProgressCallback(ProgressCallback progressCallback){
    this.progressCallback=progressCallback;
  }

  public ProgressCallback getProgressCallback(){
    return progressCallback;
  }

  public File getFile(){
    return file;
  }

  public void setFile(File file){
    this.file=file;
  }
}
