/*
 * Stores incoming push messages in a local table and reads them back for the message screens.
 * saveCMsg parses a JSON payload and persists only the accepted types. The query methods wrap raw
 * SQL on Yu_Ba_Bean in RxJava Observables that run on the io scheduler and deliver on the Android
 * main thread. The isRead flag tracks read state (0 is unread, 1 is read): saving sets it to 0,
 * the unread queries count it, and readBean, read and readSystemMsg set it to 1. Types 1, 4 and 5
 * form the system group throughout, and types 2, 6, 8 and 9 are tied to the current resume id.
 */
package com.melvoza.independence.yunba;

import android.content.Context;
import android.util.Log;

import com.teldezo.dlrbase.bean.HttpJsonBean;
import com.teldezo.dlrbase.bean.ResumeBean;
import com.teldezo.dlrbase.bean.json.JsonBean;
import com.teldezo.dlrbase.bean.msg.MainNewBean;
import com.teldezo.dlrbase.bean.msg.MsgContentBean;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class YunBaSugarTool {
    public static final String TAG = "YunBaSugarTool";
    /**
     * Page size for the system list. getCJobMsg writes 20 as a literal, so changing this value
     * does not change job paging.
     */
    public static final int LIMIT = 20;

    /**
     * Returns the saved bean, or null when the payload has no bean or its type is not 1, 2, 4, 5,
     * 6, 8 or 9. For example, type 3 is parsed but never stored.
     */
    public static YuBaBean saveCMsg(String s, Context context) {
        HttpJsonBean<YuBaBean> jsonBean = new HttpJsonBean<>(s, YuBaBean.class);
        YuBaBean bean = jsonBean.getBean();
        if (bean != null && (bean.getType() == 1 || bean.getType() == 2 || bean.getType() == 4 || bean.getType() == 5|| bean.getType() == 6|| bean.getType() == 8|| bean.getType() == 9)) {
            // Every accepted message starts out unread, so the unread counters include it.
            bean.isRead = 0;
            if(bean.getType() == 2|| bean.getType() == 8|| bean.getType() == 6|| bean.getType() == 9) {
                // Resume-bound types are stamped with the current resume's id so the per-resume
                // queries can select them.
                Integer id = ResumeBean.getResume(context).getId();
                bean.resume_id = id;
            }
            bean.save();
        } else {
            // A null return tells the caller that nothing was stored.
            bean = null;
        }
        return bean;
    }

    public static Observable<List<YuBaBean>> getCSystemMsg(final int page) {
        // Returns system messages newest first. Page 2 binds LIMIT 20 OFFSET 40 and returns rows
        // 41 to 60; all parameters are bound as strings.
        String sql ="select * from Yu_Ba_Bean where type = ? or type = ? or type = ? order by time desc  Limit ? OFFSET ?";
        String[] parameters = {"1", "4", "5", LIMIT+"", page * LIMIT+""};
        return getBean(page, sql, parameters);
    }


    public static Observable<MainNewBean> getCMainMsg(final Context context) {
        // Builds the home summary. The latest system alert is always filled in; the four
        // resume-bound categories are filled only when the resume has an id.
        return Observable.create((ObservableEmitter<MainNewBean> e) -> {
            MainNewBean mainNewBean = new MainNewBean();
            String sql = "select * from Yu_Ba_Bean where type = ? or type = ? or type = ? order by time desc  Limit ? OFFSET ?";
            // LIMIT 1 OFFSET 0 keeps only the newest row of each category.
            String[] parameters = {"1", "4", "5", "1", "0"};
            mainNewBean.admin = getCMainContent(sql, parameters);
            Integer resume = ResumeBean.getResume(context).getId();
            // Without a resume id, kefu, work, zixun and shangjia keep whatever MainNewBean starts
            // them with.
            if (resume != null) {
                String sql0 = "select * from Yu_Ba_Bean where type = ? and resumeid = ? order by time desc  Limit ? OFFSET ?";
                String[] parameters0 = {"8", resume + "", "1", "0"};
                mainNewBean.kefu = getCMainContent(sql0, parameters0);
                String sql1 = "select * from Yu_Ba_Bean where type = ? and resumeid = ? order by time desc  Limit ? OFFSET ?";
                String[] parameters1 = {"2", resume + "", "1", "0"};
                mainNewBean.work = getCMainContent(sql1, parameters1);
                String sql2 = "select * from Yu_Ba_Bean where type = ? and resumeid = ? order by time desc  Limit ? OFFSET ?";
                String[] parameters2 = {"6", resume + "", "1", "0"};
                mainNewBean.zixun = getCMainContent(sql2, parameters2);
                String sql3 = "select * from Yu_Ba_Bean where type = ? and resumeid = ? order by time desc  Limit ? OFFSET ?";
                String[] parameters3 = {"9", resume + "", "1", "0"};
                mainNewBean.shangjia = getCMainContent(sql3, parameters3);
            }
            e.onNext(mainNewBean);
            e.onComplete();
        }).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * Returns only the alert text of the first row. That row's content column holds JSON, which is
     * parsed into MsgContentBean. The result is null when no row matches or the content yields no
     * bean.
     */
    public static String getCMainContent(String sql, String[] parameters1) {
        List<YuBaBean> yuBaBeans = YuBaBean.findWithQuery(YuBaBean.class, sql, parameters1);
        if (yuBaBeans != null && yuBaBeans.size() > 0) {

            String content = yuBaBeans.get(0).content;
            JsonBean<MsgContentBean> jsonBean = new JsonBean<>(content, MsgContentBean.class);
            return jsonBean.getBean() != null ? jsonBean.getBean().getAlert() : null;
        } else {
            return null;
        }
    }

    /**
     * Job messages for one resume, 20 per page. Page 1 uses OFFSET 20.
     */
    public static Observable<List<YuBaBean>> getCJobMsg(final int page, int resume_id) {
        String sql="select * from Yu_Ba_Bean where type = ? and resumeid = ? order by time desc  Limit ? OFFSET ?";
        String[] parameters = {"2", resume_id + "", 20 + "", page * 20 + ""};
        return getBean(page, sql, parameters);
    }

    /**
     * Runs the query on the io scheduler, emits the whole list once and then completes. Any
     * exception from the query is delivered through onError.
     */
    private static Observable<List<YuBaBean>> getBean(final int page, String sql, String[] parameters) {
        return Observable.create((ObservableEmitter<List<YuBaBean>> e) -> {
            try {

                List<YuBaBean> yuBaBeans = YuBaBean.findWithQuery(YuBaBean.class, sql, parameters);
                e.onNext(yuBaBeans);
                e.onComplete();
            } catch (Exception exxx) {
                e.onError(exxx);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }

    /**
     * Counts unread rows of every type by loading them and taking the list size. Like the other
     * unread queries, it emits one value and never calls onComplete.
     */
    public static Observable<Integer> getUnreadMsg() {
        return Observable.create((ObservableEmitter<Integer> e) -> {
            List<YuBaBean> systemList = YuBaBean.findWithQuery(YuBaBean.class
                    , "select * from Yu_Ba_Bean where is_Read = ?", "0");
            e.onNext(systemList.size());
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Same count, restricted to a single type.
     */
    public static Observable<Integer> getUnreadMsg(final int type) {
        return Observable.create((ObservableEmitter<Integer> e) -> {
            List<YuBaBean> systemList = YuBaBean.findWithQuery(YuBaBean.class
                    , "select * from Yu_Ba_Bean where is_Read = ? and type = ?", "0", type + "");
            e.onNext(systemList.size());
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Returns the unread rows of one type instead of a count.
     */
    public static Observable<List<YuBaBean>> getUnreadMsgList(final int type) {
        return Observable.create((ObservableEmitter<List<YuBaBean>> e) -> {
            List<YuBaBean> systemList = YuBaBean.findWithQuery(YuBaBean.class
                    , "select * from Yu_Ba_Bean where is_Read = ? and type = ?", "0", type + "");
            e.onNext(systemList);
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    /**
     * Uses the same 1, 4, 5 system group as getCSystemMsg and readSystemMsg, so the badge and the
     * list agree.
     */
    public static Observable<Integer> getSystemUnreadMsg() {
        return Observable.create((ObservableEmitter<Integer> e) -> {
            List<YuBaBean> systemList = YuBaBean.findWithQuery(YuBaBean.class
                    , "select * from Yu_Ba_Bean where is_Read = ? and type in (1, 4, 5);", "0");
            e.onNext(systemList.size());
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Marks the row read and writes it at once, on the caller's thread.
     */
    public static void readBean(YuBaBean yuBaBean) {
        yuBaBean.isRead = 1;
        yuBaBean.save();
    }

    /**
     * Looks the row up by id. Any failure, including a null row reaching readBean, is logged and
     * not rethrown.
     */
    public static void readBean(Long yuBaBeanId) {
        try {
            YuBaBean yuBaBean = YuBaBean.findById(YuBaBean.class, yuBaBeanId);
            readBean(yuBaBean);
        } catch (Exception e) {
            Log.e(TAG, "readBean(Long yuBaBeanId)异常"+e.getLocalizedMessage());
        }
    }

    /**
     * Marks every row of the type read with a single UPDATE, then emits 1 as a completion signal.
     */
    public static Observable<Integer> read(final int type) {
        return Observable.create((ObservableEmitter<Integer> e) -> {
            YuBaBean.executeQuery("update Yu_Ba_Bean set is_Read = ? where type = ?", "1", type + "");
            e.onNext(1);
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    /**
     * The first bound "1" is the new is_Read value; the next three values are the system types.
     */
    public static Observable<Integer> readSystemMsg() {
        return Observable.create((ObservableEmitter<Integer> e) -> {
            YuBaBean.executeQuery("update Yu_Ba_Bean set is_Read = ? where type = ? or type = ? or type = ?"
                    , "1","1","4","5");
            e.onNext(1);
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Deletes every stored message, of all types and resumes, synchronously on the caller's
     * thread.
     */
    public static void deleteMsg() {
        YuBaBean.deleteAll(YuBaBean.class);
    }
}
