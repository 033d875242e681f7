/*
 * Checks the ISLOGIN flag in MySharedPreferences. The isLogin overloads also open LoginActivity
 * for result with request code 101 when the flag is false, while isLogin1 and isShowLogin only
 * report the flag.
 */
package com.melvoza.independence.tools;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.teldezo.common.fragment.NavigationFragmentF;
import com.melvoza.independence.R;
import com.melvoza.independence.mode.response.meta.MetaDataManager;
import com.melvoza.independence.ui.activity.login.LoginActivity;

public class LoginUtil {

    public static Boolean isLogin(Context context) {
        Boolean islogin = true;
        if (!MySharedPreferences.ReadBoolean(Atteribute.ISLOGIN, Atteribute.ISLOGIN)) {

            String url = MetaDataManager.getInstance(context).getTerm_of_service_url();
            // The cast requires the caller to pass an Activity; the terms-of-service URL is
            // forwarded to the login screen as the "term_service_url" extra.
            Activity activity = (Activity) context;
            Intent intent = new Intent(context, LoginActivity.class);
            intent.putExtra("term_service_url", url);
            activity.startActivityForResult(intent, 101);
            activity.overridePendingTransition(R.anim.activity_open, 0);
            islogin = (false);
        }
        return islogin;
    }
    public static Boolean isLogin(NavigationFragmentF navigationFragmentF) {
        Boolean islogin = true;
        if (!MySharedPreferences.ReadBoolean(Atteribute.ISLOGIN, Atteribute.ISLOGIN)) {
            Intent intent = new Intent(navigationFragmentF.getContext(), LoginActivity.class);
            // Starting from the fragment sends the result with code 101 to the fragment's
            // onActivityResult; unlike the Context overload, no terms URL extra is sent.
            navigationFragmentF.startActivityForResult(intent, 101);
            navigationFragmentF.getActivity().overridePendingTransition(R.anim.activity_open, 0);
            islogin = (false);
        }
        return islogin;
    }

    /**
     * Same check as isShowLogin, with no navigation side effect.
     */
    public static Boolean isLogin1(Context context) {
        Boolean islogin = true;
        if (!MySharedPreferences.ReadBoolean(Atteribute.ISLOGIN, Atteribute.ISLOGIN)) {
            islogin = (false);
        }
        return islogin;
    }

    public static Boolean isShowLogin(Context context) {
        Boolean islogin = true;
        if (!MySharedPreferences.ReadBoolean(Atteribute.ISLOGIN, Atteribute.ISLOGIN)) {
            islogin = (false);
        }
        return islogin;
    }
}
