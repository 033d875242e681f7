/*
 * A single helper that looks up a string resource by id through a Context.
 */
package com.teldezo.dlrbase.tools;

import android.content.Context;

/**
 * Reads app resources.
 */
public class ResourcesUtils {

    public static String getResourcesString(Context context, int id) {
        return context.getResources().getString(id);
    }
}
