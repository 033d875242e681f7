// Replacement for the utilcode library's (old com.blankj.utilcode.utils API) file helpers, on
// java.io.File.
package com.blankj.utilcode.utils;

import java.io.File;

public class FileUtils {

    /**
     * Deletes the directory at the path with all it holds. True when it is gone or never was;
     * false for a null path, a path that is not a directory, or a failed delete.
     */
    public static boolean deleteDir(String dirPath) {
        return dirPath != null && deleteDir(new File(dirPath));
    }

    private static boolean deleteDir(File dir) {
        if (!dir.exists()) return true;
        if (!dir.isDirectory()) return false;
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isDirectory() ? !deleteDir(file) : !file.delete()) return false;
            }
        }
        return dir.delete();
    }
}
