/*
 * Stand-in for the AlienAds library's interstitial calls, which no registry here serves: each call
 * shows nothing and returns.
 */
package com.aliendroid.alienads;

import android.app.Activity;

/**
 * Every method body is empty: no argument is read, so null activities, null ids or a zero interval
 * pass without any effect or error.
 */
public class AliendroidIntertitial {

    public static void ShowIntertitialAdmob(Activity activity, String selectAdsBackup, String idIntertitial, String idIntertitialBackup, int interval,
                                            String Hpk1, String Hpk2, String Hpk3, String Hpk4, String Hpk5) {
    }

    public static void ShowIntertitialApplovinDisHPK(Activity activity, String selectAdsBackup, String idIntertitial, String idIntertitialBackup, int interval,
                                                     String Hpk1, String Hpk2, String Hpk3, String Hpk4, String Hpk5) {
    }

    public static void ShowIntertitialFAN(Activity activity, String selectAdsBackup, String idIntertitial, String idIntertitialBackup, int interval) {
    }

    public static void ShowIntertitialApplovinMax(Activity activity, String selectAdsBackup, String idIntertitial, String idIntertitialBackup, int interval) {
    }

    public static void ShowIntertitialIron(Activity activity, String selectAdsBackup, String idIntertitial, String idIntertitialBackup, int interval) {
    }

    public static void ShowIntertitialGoogleAds(Activity activity, String selectAdsBackup, String idIntertitial, String idIntertitialBackup, int interval) {
    }

    public static void ShowIntertitialSartApp(Activity activity, String selectAdsBackup, String idIntertitial, String idIntertitialBackup, int interval) {
    }
}
