/*
 * Stand-in for the AlienAds library's banner calls, which no registry here serves. It loads no ad:
 * each call puts one plain view into the given layout that names the call and the unit id it got.
 */
package com.aliendroid.alienads;

import android.app.Activity;
import android.graphics.Color;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Every public method forwards only the activity, layout, its own name and idBanner to show, which
 * empties the layout first, so repeated calls leave only the latest view; the backup and Hpk
 * arguments go unused.
 */
public class AliendroidBanner {

    static void show(Activity activity, RelativeLayout layAds, String call, String unitId) {
        TextView slot = new TextView(activity);
        slot.setText("Ad: " + call + " " + unitId);
        slot.setBackgroundColor(Color.rgb(255, 236, 179));
        slot.setTextColor(Color.BLACK);
        slot.setPadding(16, 16, 16, 16);
        layAds.removeAllViews();
        layAds.addView(slot);
    }

    public static void SmallBannerAdmob(Activity activity, RelativeLayout layAds, String selectAdsBackup, String idBanner, String idBannerBackup,
                                        String Hpk1, String Hpk2, String Hpk3, String Hpk4, String Hpk5) {
        show(activity, layAds, "SmallBannerAdmob", idBanner);
    }

    public static void SmallBannerApplovinDisHPK(Activity activity, RelativeLayout layAds, String selectAdsBackup, String idBanner, String idBannerBackup,
                                                 String Hpk1, String Hpk2, String Hpk3, String Hpk4, String Hpk5) {
        show(activity, layAds, "SmallBannerApplovinDisHPK", idBanner);
    }

    public static void SmallBannerApplovinDis(Activity activity, RelativeLayout layAds, String selectAdsBackup, String idBanner, String idBannerBackup) {
        show(activity, layAds, "SmallBannerApplovinDis", idBanner);
    }

    public static void SmallBannerApplovinMax(Activity activity, RelativeLayout layAds, String selectAdsBackup, String idBanner, String idBannerBackup) {
        show(activity, layAds, "SmallBannerApplovinMax", idBanner);
    }

    public static void SmallBannerIron(Activity activity, RelativeLayout layAds, String selectAdsBackup, String idBanner, String idBannerBackup) {
        show(activity, layAds, "SmallBannerIron", idBanner);
    }

    public static void SmallBannerGoogleAds(Activity activity, RelativeLayout layAds, String selectAdsBackup, String idBanner, String idBannerBackup) {
        show(activity, layAds, "SmallBannerGoogleAds", idBanner);
    }
}
