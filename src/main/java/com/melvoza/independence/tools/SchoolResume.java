/*
 * Passes a serializable StudentInfo between screens under the "studentInfo" extra: the
 * setSchoolInfo overloads start the target activity with it, and getSchoolInfo reads it back
 * inside that activity.
 */
package com.melvoza.independence.tools;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.melvoza.independence.beans.resume.StudentInfo;

public class SchoolResume {
    public static final int RESUME = 991;
    public static void setSchoolInfo(Context context, StudentInfo studentInfo, Class bclass) {
        Intent intent = new Intent(context, bclass);
        Bundle bundle = new Bundle();
        bundle.putSerializable("studentInfo", studentInfo);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public static void setSchoolInfo(Activity context, StudentInfo studentInfo, Class bclass, boolean isMvP) {
        Intent intent = new Intent(context, bclass);
        intent.putExtra("isMvp", isMvP);
        Bundle bundle = new Bundle();
        bundle.putSerializable("studentInfo", studentInfo);
        intent.putExtras(bundle);
        // Started for result with RESUME (991), so the caller checks that code in
        // onActivityResult; the target can also read the "isMvp" flag.
        context.startActivityForResult(intent, RESUME);
    }

    public static StudentInfo getSchoolInfo(Activity activity) {
        StudentInfo studentInfo = new StudentInfo();
        // The fresh StudentInfo is replaced here; if the extra is absent the method returns null.
        studentInfo = (StudentInfo) activity.getIntent().getSerializableExtra("studentInfo");
        return studentInfo;
    }
}
