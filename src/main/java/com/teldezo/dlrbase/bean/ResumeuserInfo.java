/*
 * Only names where the user's info is saved; it holds no fields.
 */
package com.teldezo.dlrbase.bean;

/**
 * The user's info as saved on the device; resumeinfo is both the name of its preferences file and
 * its key there.
 */
public class ResumeuserInfo {

    public static final String resumeinfo = "resumeinfo";
}
