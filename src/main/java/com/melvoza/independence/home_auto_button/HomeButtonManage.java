/*
 * Decides whether and how to show a home-screen button built from the second entry of the tab-bar
 * metadata, and caches that entry's images through Glide. init returns an Observable that reads
 * MetaDataManager's tab list into one AutoBtnTestBean when subscribed. When the button is visible
 * and has images, it first downloads both images with getFile, zipped, before handing the bean on.
 * saveBtnImg prefetches the same two URLs in the background. getInstance hands out one lazily
 * created shared instance.
 */
package com.melvoza.independence.home_auto_button;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.Target;
import com.teldezo.dlrbase.bean.response.MetaBean;
import com.melvoza.independence.ApplicationI;
import com.melvoza.independence.mode.response.meta.MetaDataManager;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;

import lombok.Data;

@Data
public class HomeButtonManage {

    AutoBtnTestBean autoBtnTestBean;
    /**
     * Created on the first getInstance call; the shown code never reassigns or clears it.
     */
    private static HomeButtonManage homeButtonManage;

    public static HomeButtonManage getInstance() {
        if (homeButtonManage == null) {
            homeButtonManage = new HomeButtonManage();
        }
        return homeButtonManage;
    }

    /**
     * The raw-typed result carries AutoBtnTestBean values; each subscription leads to one onNext
     * or onError on this emitter, and onComplete is never called on it.
     */
    public Observable init() {

        // Every subscription to the returned Observable writes into this same object, so repeated
        // subscriptions overwrite each other's values.
        final AutoBtnTestBean bean = new AutoBtnTestBean();

        return Observable.create(new ObservableOnSubscribe<AutoBtnTestBean>() {
            @Override
            public void subscribe(ObservableEmitter<AutoBtnTestBean> emitter) throws Exception {
                // The inner Observable runs synchronously on the subscribing thread, so the tab
                // lookup happens inside the outer subscription; its observer only forwards results
                // to the outer emitter.
                Observable.create(new ObservableOnSubscribe<AutoBtnTestBean>() {
                    @Override
                    public void subscribe(ObservableEmitter<AutoBtnTestBean> emitter1) throws Exception {
                        List<MetaBean.TabBarInfoBean> list = MetaDataManager.getInstance(ApplicationI.applicationContext)
                                .getTabbarInfo();
                        // Fewer than two tabs means there is no second entry, so a visible button
                        // with the fixed default label and no images is used; a null or
                        // one-element list takes this branch.
                        if (list == null || list.size() <= 1) {
                            bean.isShowWebButton = true;
                            bean.unSelectImg = null;
                            bean.selectedImg = null;
                            bean.btnStr = "尖职";
                        } else {
                            // Index 1 is the second tab; with three tabs, the button mirrors
                            // list.get(1).
                            MetaBean.TabBarInfoBean tabBean = list.get(1);
                            // An isHidden value of 0 means visible; any other value, for example
                            // 1, hides the button.
                            bean.isShowWebButton = tabBean.getIsHidden() == 0 ? true : false;
                            bean.unSelectImg = tabBean.getImage();
                            bean.selectedImg = tabBean.getSelectedImage();
                            bean.btnStr = tabBean.getTitle();
                        }


                        emitter1.onNext(bean);
                        emitter1.onComplete();
                    }
                }).subscribe(new Observer<AutoBtnTestBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(AutoBtnTestBean autoBtnTestBean) {
                        if (autoBtnTestBean.isShowWebButton) {

                            // Only the unselected URL is tested; when it is set, the selected URL
                            // is downloaded as well, and the bean is passed on only if both files
                            // exist.
                            if (autoBtnTestBean.unSelectImg != null) {

                                Observable observable = getFile(autoBtnTestBean.unSelectImg);
                                Observable observable1 = getFile(autoBtnTestBean.selectedImg);
                                // subscribeOn(io) makes zip subscribe both getFile sources on an
                                // IO thread, where each blocks in Glide's get(), so the downloads
                                // run one after the other; the result is delivered on the Android
                                // main thread.
                                Observable.zip(observable, observable1, new BiFunction<File, File, Boolean>() {
                                    @Override
                                    public Boolean apply(File file, File file2) throws Exception {
                                        if (file != null && file != null && file.exists() && file2.exists()) {
                                            return true;
                                        } else {
                                            return false;
                                        }
                                    }
                                }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                                        .subscribe(new Consumer<Boolean>() {
                                                       @Override
                                                       public void accept(Boolean aBoolean) throws Exception {
                                                           if (aBoolean) {
                                                               emitter.onNext(bean);
                                                           } else {
                                                               emitter.onNext(null);
                                                           }
                                                       }
                                                   }
                                                , new Consumer<Throwable>() {
                                                    @Override
                                                    public void accept(Throwable throwable) throws Exception {
                                                        // Download failures from either getFile source reach
                                                        // here through zip and become the outer Observable's
                                                        // error.
                                                        emitter.onError(throwable);
                                                    }
                                                }, new Action() {
                                                    @Override
                                                    public void run() throws Exception {

                                                    }
                                                });

                            } else {
                                emitter.onNext(bean);
                            }
                        } else {
                            emitter.onNext(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

            }
        });

    }

    /**
     * Prefetches the same list.get(1) images that init later downloads, so those loads can be
     * served from Glide's disk cache.
     */
    public void saveBtnImg() {
        List<MetaBean.TabBarInfoBean> list = MetaDataManager.getInstance(ApplicationI.applicationContext).getTabbarInfo();
        if (list == null || list.size() <= 1) {
            return;
        }
        MetaBean.TabBarInfoBean tabBean = list.get(1);
        String url = tabBean.getImage();
        String urlSelect = tabBean.getSelectedImage();
        // Both URLs must be present; if either is null, no thread is started.
        if (url == null || urlSelect == null) {
            return;
        }
        saveBtnImg(url, urlSelect);
    }

    /**
     * Each call starts a new plain thread and returns at once, without waiting for the two
     * requests.
     */
    private void saveBtnImg(String url, String urlSelect) {
        new Thread(new Runnable() {
            @Override
            public void run() {

                // DiskCacheStrategy.ALL keeps the fetched data on disk, and SIZE_ORIGINAL requests
                // the image at full size rather than scaled for a view.
                Glide.with(ApplicationI.applicationContext)
                        .load(url)
                        .diskCacheStrategy(DiskCacheStrategy.ALL).into(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);

                Glide.with(ApplicationI.applicationContext)
                        .load(urlSelect)
                        .diskCacheStrategy(DiskCacheStrategy.ALL).into(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
            }
        }).start();
    }

    /**
     * Blocks while loading, so it must be subscribed off the main thread, as init does via
     * subscribeOn(io); the emitter is never completed, and zip only needs one item from each
     * source.
     */
    public Observable<File> getFile(String url) {

        return Observable.create(new ObservableOnSubscribe<File>() {
            @Override
            public void subscribe(ObservableEmitter<File> emitter) {
                // Download failures are caught here and passed on as the error.
                try {
                    // downloadOnly(...).get() blocks the current thread until Glide has the file
                    // on disk or throws.
                    File file = Glide.with(ApplicationI.applicationContext)
                            .load(url)
                            .downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get();

                    if (file.exists()) {
                        emitter.onNext(file);
                    } else {
                        emitter.onNext(null);
                    }

                } catch (Exception e) {

                    e.printStackTrace();
                    emitter.onError(e);
                }
            }
        });
    }


}
