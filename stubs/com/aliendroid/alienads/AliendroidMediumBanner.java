/*
 * Stand-in for the AlienAds library's medium banner calls, which no registry here serves: each call
 * puts one plain view naming the call and its unit id into the given layout.
 */
package com.aliendroid.alienads;

import android.app.Activity;
import android.widget.RelativeLayout;

public class AliendroidMediumBanner {

    public static void MediumBannerAdmob(Activity activity, RelativeLayout layAds, String selectAdsBackup, String idBanner, String idBannerBackup,
                                         String Hpk1, String Hpk2, String Hpk3, String Hpk4, String Hpk5) {
        AliendroidBanner.show(activity, layAds, "MediumBannerAdmob", idBanner);
    }

    public static void MediumBannerIron(Activity activity, RelativeLayout layAds, String selectAdsBackup, String idBanner, String idBannerBackup) {
        AliendroidBanner.show(activity, layAds, "MediumBannerIron", idBanner);
    }

    public static void MediumBannerGoogleAds(Activity activity, RelativeLayout layAds, String selectAdsBackup, String idBanner, String idBannerBackup) {
        AliendroidBanner.show(activity, layAds, "MediumBannerGoogleAds", idBanner);
    }

    public static void MediumBannerApplovinMax(Activity activity, RelativeLayout layAds, String selectAdsBackup, String idBanner, String idBannerBackup) {
        AliendroidBanner.show(activity, layAds, "MediumBannerApplovinMax", idBanner);
    }

    public static void MediumBannerApplovinDis(Activity activity, RelativeLayout layAds, String selectAdsBackup, String idBanner, String idBannerBackup) {
        AliendroidBanner.show(activity, layAds, "MediumBannerApplovinDis", idBanner);
    }
}
