package com.talvetra.acbox.home;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.talvetra.acbox.home";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 39;
  public static final String VERSION_NAME = "2.8.3";
  // 这是 Module 打包录制还是 Base 壳打包录制
  public static final boolean IS_BUILD_MODULE = false;
  // 是否需要打印Bug
  public static final boolean LOG_DEBUG = false;
  // LeakCanary 显示上一个 Activity 引用路径使用, 默认使用弱引用, 调试设置为 false
  public static final boolean USE_CANARY = false;
}
