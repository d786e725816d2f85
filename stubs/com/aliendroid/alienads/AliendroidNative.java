/*
 * Stand-in for the AlienAds library's native ad calls, which no registry here serves: each call puts
 * one plain view naming the call and its unit id into the given layout.
 */
package com.aliendroid.alienads;

import android.app.Activity;
import android.widget.RelativeLayout;

/**
 * Each method forwards only its layout, its own name and nativeId to AliendroidBanner.show, which
 * empties the layout first, so small and medium calls differ only in the name shown; the backup
 * and Hpk arguments go unused.
 */
public class AliendroidNative {

    public static void SmallNativeAdmob(Activity activity, RelativeLayout layNative, String selectAdsBackup, String nativeId, String nativeIdBackup,
                                        String Hpk1, String Hpk2, String Hpk3, String Hpk4, String Hpk5) {
        AliendroidBanner.show(activity, layNative, "SmallNativeAdmob", nativeId);
    }

    public static void MediumNativeAdmob(Activity activity, RelativeLayout layNative, String selectAdsBackup, String nativeId, String nativeIdBackup,
                                         String Hpk1, String Hpk2, String Hpk3, String Hpk4, String Hpk5) {
        AliendroidBanner.show(activity, layNative, "MediumNativeAdmob", nativeId);
    }

    public static void SmallNativeFan(Activity activity, RelativeLayout layNative, String selectAdsBackup, String nativeId, String nativeIdBackup) {
        AliendroidBanner.show(activity, layNative, "SmallNativeFan", nativeId);
    }

    public static void MediumNativeFan(Activity activity, RelativeLayout layNative, String selectAdsBackup, String nativeId, String nativeIdBackup) {
        AliendroidBanner.show(activity, layNative, "MediumNativeFan", nativeId);
    }

    public static void SmallNativeStartApp(Activity activity, RelativeLayout layNative, String selectAdsBackup, String nativeId, String nativeIdBackup) {
        AliendroidBanner.show(activity, layNative, "SmallNativeStartApp", nativeId);
    }

    public static void MediumNativeStartApp(Activity activity, RelativeLayout layNative, String selectAdsBackup, String nativeId, String nativeIdBackup) {
        AliendroidBanner.show(activity, layNative, "MediumNativeStartApp", nativeId);
    }

    public static void SmallNativeMax(Activity activity, RelativeLayout layNative, String selectAdsBackup, String nativeId, String nativeIdBackup) {
        AliendroidBanner.show(activity, layNative, "SmallNativeMax", nativeId);
    }

    public static void MediumNativeMax(Activity activity, RelativeLayout layNative, String selectAdsBackup, String nativeId, String nativeIdBackup) {
        AliendroidBanner.show(activity, layNative, "MediumNativeMax", nativeId);
    }
}
