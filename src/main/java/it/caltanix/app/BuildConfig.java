package it.caltanix.app;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "it.caltanix.app";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "production";
  public static final int VERSION_CODE = 13;
  public static final String VERSION_NAME = "1.1.3";
  public static final String API_BASE = "http://203.0.113.10/";
  public static final int BIG_PAGE_SIZE = 100;
  public static final int PAGE_SIZE = 10;
}
