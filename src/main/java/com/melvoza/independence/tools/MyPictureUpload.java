/*
 * Uploads local image files through FileUploadTool.test, forwarding upload progress and each
 * returned URL to a single UploadPicture listener. Every path is wrapped in an RxFile and its
 * upload is subscribed separately, so several files report progress and URLs to the same listener
 * independently of each other.
 */
package com.melvoza.independence.tools;

import android.app.Activity;

import com.teldezo.dlrbase.bean.RxFile;
import com.melvoza.independence.FileUploadTool;
import com.melvoza.independence.interfaces.UploadPicture;
import com.melvoza.independence.interfaces.UploadPictureError;

import io.reactivex.Observable;

import java.io.File;
import java.util.ArrayList;

public class MyPictureUpload {
    public static void PictureUpload(Activity activity, ArrayList<String> img_list, UploadPicture Progress) {
        ArrayList<RxFile> listurl = new ArrayList<>();
        for (int i = 0; i < img_list.size(); i++) {
            RxFile rxfile = new RxFile();
            rxfile.file = new File(img_list.get(i));
            listurl.add(rxfile);
        }
        ArrayList<RxFile> list = new ArrayList<>();
        for (RxFile rxFile : listurl) {
            FileUploadTool.test(activity, rxFile.file, value -> {
                // The reported value is multiplied by 100 before reaching the listener, so 0.5
                // arrives as 50.
                Progress.setProgress(value * 100F);
            }).subscribe(s -> {
                // setUrl is called once per successful file, so a list of three images gives up to
                // three calls.
                Progress.setUrl(s);
            }, throwable -> {
            });
        }
        Observable.fromIterable(list)
                .map(rxFile -> {
                    return FileUploadTool.test(activity, rxFile.file, rxFile);
                });
    }

    /**
     * Same flow as the first overload, except a failed upload calls uploadPictureErrors.error()
     * once for that file while the other uploads continue.
     */
    public static void PictureUpload(Activity activity, ArrayList<String> img_list, UploadPicture Progress,
                                     UploadPictureError uploadPictureErrors) {
        ArrayList<RxFile> listurl = new ArrayList<>();
        for (int i = 0; i < img_list.size(); i++) {
            RxFile rxfile = new RxFile();
            rxfile.file = new File(img_list.get(i));
            listurl.add(rxfile);
        }
        for (RxFile rxFile : listurl) {
            FileUploadTool.test(activity, rxFile.file, value -> {
                Progress.setProgress(value * 100F);
            }).subscribe(s -> {
                Progress.setUrl(s);
            }, throwable -> {
                //处理异常
                uploadPictureErrors.error();
            });
        }
    }
}
