package com.pritarel.chatgpt;

public final class BuildConfig {
    public static final String APPLICATION_ID = "com.pritarel.chatgpt";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final int VERSION_CODE = 17;
    public static final String VERSION_NAME = "1.16";
    // The app's server; a run or test points it elsewhere with -Dchatgpt.api=http://127.0.0.1:PORT/api/
    public static final String API_URL = System.getProperty("chatgpt.api", "http://203.0.113.10:1111/api/");
}
