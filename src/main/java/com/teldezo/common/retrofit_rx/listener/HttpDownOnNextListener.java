/*
 * Callback set for a download: subclasses must handle start, data, completion and progress, while
 * error, stop and pause default to doing nothing.
 */
package com.teldezo.common.retrofit_rx.listener;

public abstract class HttpDownOnNextListener<T> {

    //请求完成回调
    public abstract void onComplete();

    //开始请求回调
    public abstract void onStart();

    //数据回调
    public abstract void onNext(T t);

    //错误回调
    public void onError(Throwable e){

    }

    //停止请求回调
    public  void onStop(){

    }

    //更新进度条回调
    public abstract void updateProgress(long l,long total);
    public void onPuase() {
    }
}
