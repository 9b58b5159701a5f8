package com.pridevex.boxapp;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.pridevex.boxapp";
  public static final String BUILD_TYPE = "release";
  public static final String BASE_URL = "https://api.service.example/";
  public static final int VERSION_CODE = 41;
  public static final String VERSION_NAME = "2.0.5";
}
