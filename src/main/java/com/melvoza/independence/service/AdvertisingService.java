/*
 * Runs on an IntentService worker thread named AdvertisingService, and for each delivered intent
 * builds an Http2request on the application context taken from the ApplicationI singleton.
 */
package com.melvoza.independence.service;

import android.app.IntentService;
import android.content.Intent;

import com.melvoza.independence.ApplicationI;
import com.melvoza.independence.http.Http2request;

/**
 * 后台服务之程序开始之前微服务
 *
 */
public class AdvertisingService extends IntentService {
    private static  final String path="https://www.app-service.example/index.php?s=/Ax/Index/startup";

    public AdvertisingService() {
        super("AdvertisingService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        Http2request http =new Http2request(ApplicationI.getInstance().getApplicationContext());

    }

}
