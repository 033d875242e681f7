/*
 * Holds one process-wide MvpStateBean that is parsed from JSON kept in MySharedPreferences under
 * TAG, both as file and key. getInstance loads it lazily on first use, and setInstance replaces it
 * from any JSON string. save and delete change only the stored text, so the in-memory instance
 * changes only through setInstance.
 */
package com.melvoza.independence.mvp.bean;

import android.content.Context;

import com.teldezo.dlrbase.bean.HttpJsonBean;
import com.melvoza.independence.tools.MySharedPreferences;

public class MvpStateBean {

    private static final String TAG = "MvpStateBean";
    private static MvpStateBean mvpStateBean = null;


    /**
     * Reads storage only while the static instance is null; if parsing yields null, the next call
     * reads again.
     */
    public static MvpStateBean getInstance(Context context) {
        if (mvpStateBean == null) {
            String jsongString = MySharedPreferences.Read(TAG, TAG);
            setInstance(jsongString);
        }
        return mvpStateBean;
    }

    /**
     * Replaces the shared instance with whatever HttpJsonBean parses from the string, and returns
     * it.
     */
    public static MvpStateBean setInstance(String jsongString) {
        HttpJsonBean<MvpStateBean> httpJsonBean = new HttpJsonBean<>(jsongString, MvpStateBean.class);
        mvpStateBean = httpJsonBean.getBean();
        return mvpStateBean;
    }

    /**
     * Stores the raw JSON for the next cold start; the current instance is not updated.
     */
    public void save(String jsongString, Context context) {

        MySharedPreferences.Writ(TAG, TAG, jsongString);

    }

    //清空已保存的数据
    public void delete(Context context) {
        // Stores an empty string, so the next load after a restart parses empty text.
        MySharedPreferences.Writ(TAG, TAG, "");
    }

    /**
     * Starts at -1, unlike the other int fields, which start at 0.
     */
    public int new_status_id = -1;//当前状态
    public InterviewInform interview_inform;//面试信息
    public MilestoneBean milestone;

    private String image_key;//底部图片
    private String notify_me;//通知我的人次
    private boolean first_signup;


    public String getImage_key() {
        return image_key;
    }

    public void setImage_key(String image_key) {
        this.image_key = image_key;
    }

    public String getNotify_me() {
        return notify_me;
    }

    public void setNotify_me(String notify_me) {
        this.notify_me = notify_me;
    }

    public boolean isFirst_signup() {
        return first_signup;
    }

    public void setFirst_signup(boolean first_signup) {
        this.first_signup = first_signup;
    }

    public static class InterviewInform {
        public String interview_address;
        public long interview_time;
        public String remark;
        public String link_man;
        public String link_phone;

    }

    public static class MilestoneBean {
        public String image_key;
        public String title;
        public String url;
    }
}
