/*
 * Lists the wallpaper images bundled in the app's assets in a two-column grid and shows a small
 * ad. On create it asks for storage write permission, creates a folder whose path depends on the
 * Android version, and sets a WallpaperAdapter built from the file names under assets/image. For
 * ADMOB-N or APPLOVIN-M it replaces that adapter with an AdmobAdAdapter wrapping a second
 * WallpaperAdapter, with native ads placed among the items. For the other handled SELECT_ADS
 * values it puts a banner or native ad into layAds instead.
 */
package com.evlarex.kpopjimin.Activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aliendroid.alienads.AliendroidBanner;
import com.aliendroid.alienads.AliendroidNative;
import com.evlarex.kpopjimin.Adapters.AdmobAdAdapter;
import com.evlarex.kpopjimin.Adapters.WallpaperAdapter;
import com.evlarex.kpopjimin.R;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.evlarex.kpopjimin.KoreanpopSetting.BACKUP_ADS_BANNER;
import static com.evlarex.kpopjimin.KoreanpopSetting.BACKUP_ADS_NATIVE;
import static com.evlarex.kpopjimin.KoreanpopSetting.HIGH_PAYING_KEYWORD1;
import static com.evlarex.kpopjimin.KoreanpopSetting.HIGH_PAYING_KEYWORD2;
import static com.evlarex.kpopjimin.KoreanpopSetting.HIGH_PAYING_KEYWORD3;
import static com.evlarex.kpopjimin.KoreanpopSetting.HIGH_PAYING_KEYWORD4;
import static com.evlarex.kpopjimin.KoreanpopSetting.HIGH_PAYING_KEYWORD5;
import static com.evlarex.kpopjimin.KoreanpopSetting.MAIN_ADS_BANNER;
import static com.evlarex.kpopjimin.KoreanpopSetting.MAIN_ADS_NATIVE;
import static com.evlarex.kpopjimin.KoreanpopSetting.SELECT_ADS;
import static com.evlarex.kpopjimin.KoreanpopSetting.SELECT_BACKUP_ADS;

public class kpopwallpapermainActivity extends AppCompatActivity {

    RecyclerView recWall;
    List<String> walList;
    /**
     * Public and static so other classes can reach the folder; it is set again on every onCreate.
     */
    public static File dir;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.kpopwall_activity_main);


        // This screen has no result callback, so the folder setup below runs whether or not the
        // user grants it.
        if (ContextCompat.checkSelfPermission(kpopwallpapermainActivity.this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // Permission is not granted
            ActivityCompat.requestPermissions(kpopwallpapermainActivity.this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    kpopwallpaperdetailActivity.REQUEST_PERMISSIONS);
        }

        // From API 30 the folder goes under the public Documents directory; below that it sits at
        // the storage root under the app name.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS)
                    + "/Test");
        } else {
            dir = new File(Environment.getExternalStorageDirectory() + "/" + getString(R.string.app_name));
        }

        // mkdirs also creates any missing parent folders.
        if (!dir.exists())
            dir.mkdirs();

        recWall = findViewById(R.id.recWall);
        // Lets the grid skip relayout of the RecyclerView itself when item contents change.
        recWall.setHasFixedSize(true);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(kpopwallpapermainActivity.this, 2);
        recWall.setLayoutManager(gridLayoutManager);

        // Starts empty; the image names reach the adapter through getImage as the second argument.
        walList = new ArrayList<>();

        try {
            recWall.setAdapter(new WallpaperAdapter(walList, getImage()));

        } catch (IOException e) {
            e.printStackTrace();
        }

        // Stays null if reading the assets throws, and setAdapter(null) below then leaves the grid
        // with no adapter.
        AdmobAdAdapter adapter = null;

        if (SELECT_ADS.equals("ADMOB-N") || SELECT_ADS.equals("APPLOVIN-M")) {

            try {
                // Wraps a new WallpaperAdapter over the same names; adItemInterval(5) sets how far
                // apart the native ad items fall among the wallpapers, and "small" is passed as
                // the ad style.
                adapter = AdmobAdAdapter.Builder.with(MAIN_ADS_NATIVE, new WallpaperAdapter(walList, getImage()), "small")
                        .adItemInterval(5)
                        .build();

            } catch (IOException e) {
                e.printStackTrace();
            }

            recWall.setAdapter(adapter);
        }

        RelativeLayout layAds = findViewById(R.id.layAds);
        // ADMOB-N and APPLOVIN-M have no case here, since their ads go into the list instead.
        switch (SELECT_ADS) {
            case "ADMOB-B":
                AliendroidBanner.SmallBannerAdmob(this, layAds, SELECT_BACKUP_ADS, MAIN_ADS_BANNER, BACKUP_ADS_BANNER, HIGH_PAYING_KEYWORD1, HIGH_PAYING_KEYWORD2, HIGH_PAYING_KEYWORD3, HIGH_PAYING_KEYWORD4, HIGH_PAYING_KEYWORD5);
                break;
            case "FACEBOOK":
                AliendroidNative.SmallNativeFan(this, layAds, SELECT_BACKUP_ADS, MAIN_ADS_NATIVE, BACKUP_ADS_NATIVE);
                break;
            case "APPLOVIN-D":
                AliendroidBanner.SmallBannerApplovinDisHPK(this, layAds, SELECT_BACKUP_ADS, MAIN_ADS_BANNER, BACKUP_ADS_BANNER, HIGH_PAYING_KEYWORD1, HIGH_PAYING_KEYWORD2, HIGH_PAYING_KEYWORD3, HIGH_PAYING_KEYWORD4, HIGH_PAYING_KEYWORD5);
                break;
            case "APPLOVIN-B":
                AliendroidBanner.SmallBannerApplovinMax(this, layAds, SELECT_BACKUP_ADS, MAIN_ADS_BANNER, BACKUP_ADS_BANNER);
                break;
            case "IRON":
                AliendroidBanner.SmallBannerIron(this, layAds, SELECT_BACKUP_ADS, MAIN_ADS_BANNER, BACKUP_ADS_BANNER);
                break;
            case "GOOGLE-ADS":
                AliendroidBanner.SmallBannerGoogleAds(this, layAds, SELECT_BACKUP_ADS, MAIN_ADS_BANNER, BACKUP_ADS_BANNER);
                break;
            case "STARTAPP":
                AliendroidNative.SmallNativeStartApp(this, layAds, SELECT_BACKUP_ADS, MAIN_ADS_NATIVE, BACKUP_ADS_NATIVE);
            default:
                break;

        }

    }

    /**
     * Returns only the names of the entries directly under assets/image, as a fixed-size list; a
     * folder that does not exist gives an empty list. Called twice when the ad adapter is built.
     */
    private List<String> getImage() throws IOException {
        return Arrays.asList(getAssets().list("image"));
    }
}
