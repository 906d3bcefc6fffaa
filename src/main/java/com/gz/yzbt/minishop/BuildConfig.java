package com.gz.yzbt.minishop;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.gz.yzbt.minishop";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "wdzs6";
  public static final int VERSION_CODE = 50;
  public static final String VERSION_NAME = "1.3.5";
}
