/*
 * Turns a RouteBean into a screen launch. startActivity reads the bean's numeric view code and
 * checks it against a short allow-list to decide whether a signed-in user is needed. It then
 * parses the bean's parameters string as a JSON object and uses a switch on the code to pick the
 * activity and its extras. The constants are the shared vocabulary with callers, so RouteBean.view
 * must carry one of them. The result is true when a screen was started or handed off, and also
 * when login blocked the route; it is false for a null bean and for codes with no branch.
 */
package com.melvoza.independence.tools.Route;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.teldezo.dlrbase.bean.RouteBean;
import com.melvoza.independence.MainActivity;
import com.melvoza.independence.mode.response.meta.MetaDataManager;
import com.melvoza.independence.mvp.activity.auditing.AuditingPassActivity;
import com.melvoza.independence.mvp.activity.auditing.ResumeNoPassActivity;
import com.melvoza.independence.mvp.activity.home.DetailsMvpActivity;
import com.melvoza.independence.mvp.activity.information.IntroduceMvpActivity;
import com.melvoza.independence.tools.LoginUtil;
import com.melvoza.independence.ui.activity.WebActivity;
import com.melvoza.independence.ui.activity.authentication.AuthenticationActivity;
import com.melvoza.independence.ui.activity.brand.BrandDetailsActivity;
import com.melvoza.independence.ui.activity.brand.BrandListActivity;
import com.melvoza.independence.ui.activity.home.DetailsActivity;
import com.melvoza.independence.ui.activity.home.ReportListActivity;
import com.melvoza.independence.ui.activity.home.ScreenActivity;
import com.melvoza.independence.ui.activity.intention.IntentionSettingActivity;
import com.melvoza.independence.ui.activity.personal_center.CollectionActivity;
import com.melvoza.independence.ui.activity.resume.EditResumeActivity;
import com.melvoza.independence.ui.activity.resume.WriteResumeActivity;
import com.melvoza.independence.ui.activity.wallet.WalletMainActivity;

public class RouteUtil {
    /**
     * Route codes matched against RouteBean.view run from 0 to 24 without gaps and must stay
     * distinct, because the switch in startActivity uses them as case labels and a repeated label
     * value would not compile.
     */
    public static final int NONE = 0;
    public static final int JOBS = 1;
    public static final int JOBS_MY_C = 2;
    public static final int ORGS = 3;
    public static final int ORG = 4;
    public static final int RESUME_ME = 5;
    public static final int RESUME_BASE = 6;
    public static final int COLLECTIONS = 7;
    public static final int VERIFICATION_C = 8;
    public static final int INTENTION = 9;
    public static final int WALLET_CASH = 10;
    public static final int WALLET_CARD = 11;
    public static final int JOB = 12;
    public static final int URL = 13;
    public static final int JOB_PUBLISH = 14;
    public static final int VERIFICATION_B = 15;
    public static final int RESUME_TRACE = 16;//简历足迹
    public static final int COMMENT_MY_B = 17;
    public static final int JOB_MY_B = 18;//职位列表
    public static final int RESUME_SOMEONE = 19;//常规简历
    public static final int MVP_REVIEW_THROUGH = 20;//审核通过
    public static final int MVP_REVIEW_NO_THROUGH = 21;//审核未通过
    public static final int MVP_QUALIFIED = 22;//符合条件去完善
    public static final int MVP_PART_TIME_DETAILS = 23;//兼职详情
    public static final int MVP_JOB_TRACKING = 24;//工作追踪


    // 不需要登录即可跳转的页面
    private static final int[] noNeedLoginId = new int[]{JOBS, ORGS, ORG, JOB, URL};


    /**
     * Returns false for a null bean, for RESUME_TRACE and for codes with no case (NONE,
     * JOB_PUBLISH, VERIFICATION_B, COMMENT_MY_B, JOB_MY_B, RESUME_SOMEONE). Returns true once an
     * intent is started, after the VERIFICATION_C hand-off, or when a login-only route meets a
     * signed-out user.
     */
    public static boolean startActivity(RouteBean routeBean, Context activity) {
        if (routeBean == null) {
            return false;
        }

        // Linear scan of the five allow-listed codes: view 12 (JOB) clears isNeed, while view 5
        // (RESUME_ME) leaves it true and so needs login.
        boolean isNeed = true;
        for (int i = 0; i < noNeedLoginId.length; i++) {
            if (routeBean.view == noNeedLoginId[i]) {
                isNeed = false;
                break;
            }
        }

        // A login-only route with no signed-in user stops here and reports true, the same value as
        // a successful launch, without building any intent.
        if (isNeed && !LoginUtil.isLogin(activity)) {
            return true;
        }

        Intent it = null;
        // When parsing yields null an empty object is used instead, so the getIntValue and
        // getString calls below never dereference null. On a missing key fastjson's getIntValue
        // gives 0 and getString gives null, so absent parameters become a 0 id or a null title.
        JSONObject jsonBean = JSONObject.parseObject(routeBean.parameters);
        if (jsonBean == null)
            jsonBean = JSONObject.parseObject("{}");

        // Logs the whole bean as JSON at error level under the tag yjz on every call that gets
        // past the login check.
        Log.e("yjz", JSON.toJSONString(routeBean));

        switch (routeBean.view) {
            case RESUME_TRACE:
                break;
            case RESUME_ME:

                it = new Intent(activity, EditResumeActivity.class);
                break;
            case RESUME_BASE:

                it = new Intent(activity, WriteResumeActivity.class);
                break;
            case JOBS_MY_C:

                // The my-jobs list is shown inside MainActivity on page index 2, with the type
                // taken from the parameters.
                it = new Intent(activity, MainActivity.class);
                it.putExtra("show_page", 2);
                it.putExtra("type", jsonBean.getIntValue("type"));
                break;
            case COLLECTIONS:

                it = new Intent(activity, CollectionActivity.class);
                break;
            case VERIFICATION_C:

                // Verification is delegated to AuthenticationActivity.selectActivity, so this
                // branch returns at once instead of reaching the common startActivity call below.
                AuthenticationActivity.selectActivity(activity);
                return true;

            case INTENTION:

                it = new Intent(activity, IntentionSettingActivity.class);
                break;
            case WALLET_CASH:

                it = new Intent(activity, WalletMainActivity.class);
                break;
            case WALLET_CARD:

                it = new Intent(activity, WalletMainActivity.class);
                // WALLET_CASH and WALLET_CARD open the same activity, and only the card route adds
                // the extra view=11, which is what tells the two apart.
                it.putExtra("view", WALLET_CARD);
                break;
            case JOBS:

                it = new Intent(activity, ScreenActivity.class);
                it.putExtra("jobtype", jsonBean.getIntValue("id"));
                it.putExtra("title", jsonBean.getString("title"));
                break;
            case JOB:

                it = new Intent(activity, DetailsActivity.class);
                // The job id is sent as a string built from the integer, so job_id 42 becomes "42"
                // and a missing key becomes "0"; the city id stays an int read from the cityId
                // key.
                it.putExtra("id", "" + jsonBean.getIntValue("job_id"));
                it.putExtra("cityid", jsonBean.getIntValue("cityId"));
                break;
            case MVP_REVIEW_NO_THROUGH:
                it = new Intent(activity, ResumeNoPassActivity.class);

                break;
            case MVP_REVIEW_THROUGH:
                it = new Intent(activity, AuditingPassActivity.class);
                break;
            case MVP_QUALIFIED:
                // The intro page URL comes from MetaDataManager rather than from the route
                // parameters, so jsonBean is not read here.
                it = new Intent(activity, IntroduceMvpActivity.class)
                        .putExtra("url", MetaDataManager.getInstance(activity).getMvp_intro())
                        .putExtra("isshow", true);
                break;
            case MVP_PART_TIME_DETAILS:
                it = new Intent(activity, DetailsMvpActivity.class);
                it.putExtra("id", "" + jsonBean.getIntValue("job_id"));
                it.putExtra("cityid", jsonBean.getIntValue("cityId"));
                break;
            case MVP_JOB_TRACKING:
                it = new Intent(activity, ReportListActivity.class);//工作追踪

                it.putExtra("id", "" + jsonBean.getIntValue("job_id"));//跳转ID
                // This route reads the city from city_id, not the cityId key used by JOB and
                // MVP_PART_TIME_DETAILS, so parameters must use the spelling each route expects.
                it.putExtra("cityid", jsonBean.getIntValue("city_id"));//城市ID

                it.putExtra("mvp", true);  //是否是兼职
                break;
            case ORGS:

                it = new Intent(activity, BrandListActivity.class);
                it.putExtra("type", jsonBean.getIntValue("type"));
                break;
            case ORG:

                it = new Intent(activity, BrandDetailsActivity.class);
                it.putExtra("store", jsonBean.getIntValue("id"));
                break;

            case URL:

                it = new Intent(activity, WebActivity.class);
                it.putExtra("title", jsonBean.getString("title"));
                it.putExtra("url", jsonBean.getString("url"));
                break;
        }

        // A branch that breaks without assigning an intent, such as RESUME_TRACE, ends up here and
        // returns false.
        if (it != null) {
            activity.startActivity(it);
            return true;
        }

        return false;
    }
}
