/*
 * Holds app-wide settings as public static fields: a fixed data URL, plus strings, ints and flags
 * for ad selection, ad unit ids, timers and backup ads. Every field except URL_DATA is non-final,
 * so any code can reassign it at runtime, and every reader in the process then sees the new value.
 */
package com.evlarex.kpopjimin;

public class KoreanpopSetting {

    /**
     * Being a final String initialised with a literal, this URL is a compile-time constant and
     * cannot be reassigned.
     */
    public static final String URL_DATA = "https://data-host.example/json/kpopjimin.json";

    public static String URL_DATA_MORE = "https://data-host.example/json/aa_more.json";

    //================ads settings=========

    ///status app
    public static String STATUS_APP = "0";

    // 1 meaning on, 0 meaning off
    public static String ON_OFF_ADS = "1";

    public static String SELECT_ADS = "ADMOB";

    public static String MAIN_ADS_BANNER = "YOUR_MAIN_ADS_BANNER_ID";
    public static String MAIN_ADS_INTER = "YOUR_MAIN_ADS_INTER_ID";
    public static String MAIN_ADS_NATIVE = "YOUR_MAIN_ADS_NATIVE_ID";

    public static int TIMER_A = 10;

    public static int TIMER_B = 30;

    public static int TIMER_C = 60;

    public static int TIMER_D = 300;

    /**
     * COUNTER starts at 0 and keeps whatever value it was last given for the life of the process,
     * since one static copy is shared.
     */
    public static int COUNTER= 0;
    public static int INTERVAL= 3;

    public static String ON_OF_DATA = "0";

    public static boolean CHILD_DIRECT_GDPR = true;

    public static String BASE_64_LICENSE_KEY = "null";

    public static boolean PROTECT_APP = false;

    //========================visible and gone more app======
    public static String VISIBLE_GONE_MOREAPP = "0";

    public static String HIGH_PAYING_KEYWORD1 = "";

    public static String HIGH_PAYING_KEYWORD2 = "";
    public static String HIGH_PAYING_KEYWORD3 = "";
    public static String HIGH_PAYING_KEYWORD4 = "";
    public static String HIGH_PAYING_KEYWORD5 = "";



    //========================backup ads====================

    public static String INITIALIZE_SDK = "null";
    /**
     * These defaults hold the four-letter text "null", not a null reference, so a check with ==
     * null treats them as set values.
     */
    public static String INITIALIZE_SDK_BACKUP_ADS = "null";
    //if you choose backup ads
    public static String SELECT_BACKUP_ADS = "ADMOB";

    public static String LINK_REDIRECT = "null";

    public static String ADMOB_OPENADS = "null";
    public static String BACKUP_ADS_BANNER = "null";
    public static String BACKUP_ADS_INTER = "null";
    public static String BACKUP_ADS_NATIVE = "null";

}
