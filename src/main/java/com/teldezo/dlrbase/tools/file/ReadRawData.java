/*
 * Reads a whole asset from the app package into a String. Any I/O failure is logged and returns
 * null instead of throwing.
 */
package com.teldezo.dlrbase.tools.file;

import android.content.Context;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads the JSON files bundled in the app's assets.
 */
public class ReadRawData {

    private static final String TAG = "ReadRawData";

    /**
     * The text of the asset fileName (for example "meta.json"), read as UTF-8; null when it
     * cannot be read.
     */
    public static String initMetaData(Context context, String fileName) {
        InputStream in = null;
        try {
            in = context.getAssets().open(fileName);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // The stream is copied in 8 KB chunks until read returns -1, so the file size need not
            // be known in advance.
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            // The bytes are decoded only after the whole file is read, so a UTF-8 character split
            // across two chunks stays intact.
            return out.toString("UTF-8");
        } catch (IOException e) {
            Log.e(TAG, "cannot read " + fileName, e);
            return null;
        } finally {
            // in stays null when open fails, so close is tried only on a stream that was actually
            // opened.
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
