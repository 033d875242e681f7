// Stand-in for Tencent Bugly's crash reporting (a vendor service that needs its server): the user id
// it would tag reports with is not sent anywhere.
package com.tencent.bugly.crashreport;

public class CrashReport {

    public static void setUserId(String userId) {
    }
}
