package com.evlarex.kpopjimin;

public final class BuildConfig {

    public static final boolean DEBUG = false;

    public static final String APPLICATION_ID = "com.evlarex.kpopjimin";

    public static final String BUILD_TYPE = "release";





    public static final String VERSION_NAME = "Sun-32 version-2.0";


    public static final int VERSION_CODE = 2;

}
