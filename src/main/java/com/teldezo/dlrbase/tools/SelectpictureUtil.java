/*
 * Starts the picture screen through Router with the earlier selection and a limit, then reads its
 * result Intent back as a list of paths. The extra keys here must match the ones the picture
 * screen reads and writes. The caller must check for request code 0 in onActivityResult before it
 * calls getfilepath.
 */
package com.teldezo.dlrbase.tools;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.chenenyu.router.Router;

import java.util.ArrayList;

/**
 * Picking pictures: opens the app's picture screen (route "SelectPictureActivity") for request
 * code 0, and reads the file paths it returns.
 */
public class SelectpictureUtil {

    /**
     * Extra of the picture screen: the most pictures to pick (int).
     */
    public static final String MAX_COUNT = "max_count";
    /**
     * Extra of the picture screen: the paths picked before (ArrayList of String).
     */
    public static final String SELECTED = "selected";
    /**
     * Extra of the picture screen's result: the picked file paths (ArrayList of String).
     */
    public static final String RESULT = "select_result";

    private static final String PICTURE = "SelectPictureActivity";
    private static final int REQUEST_CODE = 0;

    /**
     * Opens the picture screen for up to maxCount pictures; the result comes to activity's
     * onActivityResult with request code 0.
     */
    public static void selectClick(Activity activity, ArrayList<String> selected, int maxCount) {
        Bundle bundle = new Bundle();
        bundle.putStringArrayList(SELECTED, selected);
        bundle.putInt(MAX_COUNT, maxCount);
        // requestCode makes Router start the screen for a result, so the picked paths come back to
        // the activity's onActivityResult.
        Router.build(PICTURE).with(bundle).requestCode(REQUEST_CODE).go(activity);
    }

    /**
     * The file paths in the picture screen's result; empty when it holds none.
     */
    public static ArrayList<String> getfilepath(Intent data) {
        ArrayList<String> paths = data.getStringArrayListExtra(RESULT);
        // A missing extra becomes an empty list, so callers can iterate over the result without a
        // null check.
        return paths == null ? new ArrayList<String>() : paths;
    }
}
