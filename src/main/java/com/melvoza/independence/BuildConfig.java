package com.melvoza.independence;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean(null);
  public static final String APPLICATION_ID = "com.teldezo_c.shougongjianzhi";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "app_zhengshi";
  public static final int VERSION_CODE = 10000;
  public static final String VERSION_NAME = "1.0";
  public static final String GROWINGIO_PROJECT_ID = "YOUR_GROWINGIO_PROJECT_ID";
  public static final String GROWINGIO_URL_SCHEME = "growing.YOUR_GROWINGIO_URL_SCHEME";
}
