/*
 * Background IntentService that fetches each advert photo not yet saved and then prunes stale
 * images. Each fetch goes through FileUploadTool.loadImg with the address from getFileURL. Only
 * its success callback saves an AdvertImg row, so a failed photo is listed again by getLoadImgs on
 * the next run.
 */
package com.melvoza.independence.adverts;

import android.app.IntentService;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.util.Log;

import com.melvoza.independence.FileUploadTool;

import java.util.List;

public class AdvertService extends IntentService {
    public static final String TAG = "AdvertService";

    public AdvertService() {
        super("AdvertService");
    }

    FileUploadTool fileUploadTool = new FileUploadTool();

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        List<String> loadImgs = AdvertManage.getInstance().getLoadImgs();
        if (loadImgs != null) {
            for (String url : loadImgs) {
                save(url);
            }
            // Removes only rows whose photo no current advert uses, so rows for photos just
            // fetched are kept.
            AdvertManage.getInstance().cleanInvalidAdBeans();
        }
    }

    private void save(final String photo) {
        FileUploadTool.loadImg(fileUploadTool.getFileURL(photo, 0, 0), photo, getApplicationContext(), new FileUploadTool.LoadImgCallBack() {
            @Override
            public void ImgSaveSuccess() {
                Log.e(TAG,"下载成功");
                AdvertImg img = new AdvertImg();
                img.photo = photo;
                img.save();
            }
        });
    }
}
