// Stand-in for Tencent Bugly's app-upgrade module (a vendor service that needs its server and an
// initialised Bugly; the served SDK ends the process here): init does nothing.
package com.tencent.bugly.beta;

import android.content.Context;

public class Beta {

    public static void init(Context context, boolean debug) {
    }
}
