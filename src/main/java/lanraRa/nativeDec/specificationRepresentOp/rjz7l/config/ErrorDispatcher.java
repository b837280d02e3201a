/*
 * Holds one error's task, level and message so that onError can be delivered later on whichever
 * thread runs this object, for example after it has been posted to a Handler.
 */
package lanraRa.nativeDec.specificationRepresentOp.rjz7l.config;

import lanraRa.nativeDec.specificationRepresentOp.rjz7l.config.callbacks.DownloadCallback;

class ErrorDispatcher implements Runnable {

  final DownloadCallbackRelay relay;

  final DownloadCallback callback;

  final DownloadTask task;

  final int level;

  final String message;

  ErrorDispatcher(DownloadCallbackRelay relay,DownloadCallback callback,DownloadTask task,int level,String message){
    this.relay=relay;
    this.callback=callback;
    this.task=task;
    this.level=level;
    this.message=message;
  }

  @Override
  public void run(){
    callback.onError(task,level,message);
  }
}
