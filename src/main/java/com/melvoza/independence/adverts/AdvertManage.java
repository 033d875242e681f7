/*
 * Singleton that filters advert metadata to one end-point type, compares advert photo strings with
 * saved AdvertImg rows, and picks an advert whose time window contains now. init must run first,
 * because getMetaAds reads the stored context and type. getLoadImgs yields photos with no saved
 * row, and getInvalidAdBeans yields saved rows that no current advert uses; cleanInvalidAdBeans
 * deletes those rows and their files. showGg and showXXGg report the first live advert of usage 1
 * or 2 through ShowCallBack, the latter on a new thread.
 */
package com.melvoza.independence.adverts;

import android.content.Context;
import android.util.Log;

import com.blankj.utilcode.utils.FileUtils;
import com.teldezo.dlrbase.bean.AdvertsBean;
import com.melvoza.independence.mode.response.meta.MetaDataManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.threeten.bp.Instant;
import org.threeten.bp.ZonedDateTime;

public class AdvertManage {
    private static final AdvertManage instance = new AdvertManage();
    public static final String TAG = "AdvertManage";
        public static final int GGY =1;
    public static final int XFGG =2;
    /**
     * End-point value that adverts must match in getMetaAds; it stays XFGG until init replaces it.
     */
    private int type=XFGG;
    private Context context;
    private AdvertManage() {
    }

    public void init(Context context,int type) {
        this.context = context;
        this.type=type;
    }

    public static AdvertManage getInstance() {
        return instance;
    }

    /**
     * Builds a new list by copying each advert field by field, then drops entries whose end point
     * is null or differs from type. It returns an empty list when the manager or its advert list
     * is null. Photo and parameters are assigned by reference, so they are shared with the source
     * beans.
     */
    public List<AdvertsBean> getMetaAds() {
        List<AdvertsBean> datam;
        if (MetaDataManager.getInstance(context) == null) datam = new ArrayList<>();
        else if (MetaDataManager.getInstance(context).getAdverts() == null)
            datam = new ArrayList<>();
        else {
            List<AdvertsBean> mData = MetaDataManager.getInstance(context).getAdverts();
            datam = new ArrayList<>();
            for (int i = 0; i < mData.size(); i++) {
                AdvertsBean bean=mData.get(i);
                AdvertsBean newb=new AdvertsBean();
                newb.setId(bean.getId());
                newb.photo=bean.photo;
                newb.setUrl(bean.getUrl());
                newb.setStart_at(bean.getStart_at());
                newb.setEnd_at(bean.getEnd_at());
                newb.setEnd_point(bean.getEnd_point());
                newb.usage=bean.usage;
                newb.view=bean.view;
                newb.parameters=bean.parameters;
                datam.add(newb);
            }
            for (int i = 0; i < datam.size(); i++) {
                AdvertsBean bean = datam.get(i);
                // Stepping i back after a removal keeps the next entry from being skipped: with
                // end points [2,1,2] and type 2, removing index 1 makes index 1 the last entry,
                // which is then checked.
                if (bean.getEnd_point() == null || bean.getEnd_point()!=type) {
                    datam.remove(bean);
                    i--;
                }
            }
        }
        return datam;
    }

    /**
     * Any exception from the ORM read yields an empty list instead of propagating.
     */
    public List<AdvertImg> getAdvertImgs() {
        List<AdvertImg> sqlImgs;
        try {
            sqlImgs = AdvertImg.listAll(AdvertImg.class);
        } catch (Exception e) {
            sqlImgs = new ArrayList<>();
        }
        return sqlImgs;
    }

    /**
     * Flattens the photo strings of all matching adverts and keeps those with no saved row of
     * equal photo, i.e. the images still to fetch. A photo used by two adverts is listed twice.
     */
    public List<String> getLoadImgs() {
        List<AdvertsBean> beans = getMetaAds();
        List<String> returnList = new ArrayList<>();
        List<AdvertImg> imsBeans = getAdvertImgs();
        List<String> urls = new ArrayList<>();
        for (int i = 0; i < beans.size(); i++) {
            for (int j = 0; j < beans.get(i).photo.size(); j++) {
                urls.add(beans.get(i).photo.get(j));
            }
        }
        if (beans == null || beans.size() == 0) {
        } else {
            for (String urlBean : urls) {
                boolean isnothava = true;
                for (AdvertImg imgsBean : imsBeans) {
                    if (urlBean.equals(imgsBean.photo)) {
                        isnothava = false;
                        break;
                    }
                }
                if (isnothava) returnList.add(urlBean);
            }
        }
        return returnList;
    }

    /**
     * Inverse of getLoadImgs: with saved rows {a,b} and adverts using {b,c}, it returns the row
     * for a.
     */
    public List<AdvertImg> getInvalidAdBeans() {
        List<AdvertsBean> beans = getMetaAds();
        List<AdvertImg> returnList = new ArrayList<>();
        List<AdvertImg> imsBeans = getAdvertImgs();
        List<String> urls = new ArrayList<>();
        for (int i = 0; i < beans.size(); i++) {
            for (int j = 0; j < beans.get(i).photo.size(); j++) {
                urls.add(beans.get(i).photo.get(j));
            }
        }
        if (imsBeans == null || imsBeans.size() == 0) {
        } else {
            for (AdvertImg imgBean : imsBeans) {
                boolean inaLi = true;
                for (String url : urls) {
                    if (url.equals(imgBean.photo)) {
                        inaLi = false;
                        break;
                    }
                }
                if (inaLi) {
                    returnList.add(imgBean);
                }
            }
        }
        return returnList;
    }

    public void cleanInvalidAdBeans() {
        List<AdvertImg> imgs = getInvalidAdBeans();
        for (AdvertImg imgBean : imgs) {
            imgBean.delete();
            // The photo string is passed to deleteDir, so it is used as a file-system path here.
            FileUtils.deleteDir(imgBean.photo);
        }
    }

    /**
     * Runs on the caller's thread and reports noAdvert when no advert matches or the table has no
     * rows at all. Otherwise it reports the first advert in list order with usage 1 that is live
     * now; whether that advert's own photos are saved is not checked. A failing table read is
     * logged and treated as no rows.
     */
    public void showGg(ShowCallBack callBack) {
        List<AdvertsBean> beans = getMetaAds();
        List<AdvertImg> sqlImgs = null;
        try {
            sqlImgs = AdvertImg.listAll(AdvertImg.class);
        } catch (Exception e) {
            Log.e("yjz", " List<AdvertImg> sqlImgs = AdvertImg.listAll(AdvertImg.class);异常");
        }
        if (beans == null || beans.size() == 0 || sqlImgs == null || sqlImgs.size() == 0) {
            callBack.noAdvert();
            return;
        }
        for (AdvertsBean bean : beans) {
            if (isNow(bean.getStart_at(), bean.getEnd_at())&&bean.usage==1) {
                callBack.showAdvert(bean);
                return;
            }
        }
        callBack.noAdvert();
    }
    /**
     * Same selection with usage 2, but on a new thread, so the callback arrives off the caller's
     * thread and a failing table read is not caught.
     */
    public void showXXGg(final ShowCallBack callBack) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                List<AdvertsBean> beans = getMetaAds();
                List<AdvertImg> sqlImgs = AdvertImg.listAll(AdvertImg.class);
                if (beans == null || beans.size() == 0 || sqlImgs == null || sqlImgs.size() == 0) {
                    callBack.noAdvert();
                    return;
                }
                for (AdvertsBean bean : beans) {
                    if (isNow(bean.getStart_at(), bean.getEnd_at())&&bean.usage==2) {
                        callBack.showAdvert(bean);
                        return;
                    }
                }
                callBack.noAdvert();
            }
        }).start();
    }
    /**
     * Both values are epoch seconds, and both bounds are exclusive: with start 100 and end 200,
     * now 150 gives true and now 200 gives false. A null argument throws on unboxing.
     */
    private boolean isNow(Long start_time, Long end_time) {
        Instant instant1 = Instant.ofEpochSecond(start_time);
        Instant instant2 = Instant.ofEpochSecond(end_time);
        ZonedDateTime zonedDateTime = ZonedDateTime.now();
        boolean isStart = instant1.isBefore(zonedDateTime.toInstant());
        boolean isend = instant2.isAfter(zonedDateTime.toInstant());
        return isStart && isend;
    }

    /**
     * Linear scan over every saved row; photo must be non-null.
     */
    public boolean isSqlHave(String photo) {
        List<AdvertImg> sqlImgs = AdvertImg.listAll(AdvertImg.class);
        for (int i = 0; i < sqlImgs.size(); i++) {
            if (photo.equals(sqlImgs.get(i).photo)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Removes every row whose photo equals url, but leaves the image file on disk.
     */
    public void deleteAdvertImg(String url) {
        List<AdvertImg> sqlImgs = AdvertImg.listAll(AdvertImg.class);
        for (int i = 0; i < sqlImgs.size(); i++) {
            if (url.equals(sqlImgs.get(i).photo)) {
                sqlImgs.get(i).delete();
            }
        }
    }

    /**
     * Each show request ends in exactly one of these calls unless an exception is thrown first.
     */
    public interface ShowCallBack {
        void showAdvert(AdvertsBean advert);

        void noAdvert();
    }
}
