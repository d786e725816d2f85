/*
 * Shows one wallpaper image for cropping and sets the crop as the device wallpaper, with ads
 * around it. On create, a small ad is placed in layAds according to SELECT_ADS, and Picasso loads
 * the image named by the static WallpaperAdapter.urlWall into a CropImageView through a
 * PicassoTargetCropImageView, with the crop frame held at 9:16. The cropwall handler starts an
 * asynchronous crop; its result, or one returned from the library's crop activity, reaches
 * handleCropResult, which shows a progress dialog and after five seconds calls setWall. setWall
 * writes the cropped bitmap to the home and lock wallpapers, then shows an interstitial chosen by
 * the same SELECT_ADS value.
 */
package com.evlarex.kpopjimin.Activity;

import android.app.ProgressDialog;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.aliendroid.alienads.AliendroidBanner;
import com.aliendroid.alienads.AliendroidIntertitial;
import com.aliendroid.alienads.AliendroidNative;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;
import com.evlarex.kpopjimin.Adapters.WallpaperAdapter;
import com.evlarex.kpopjimin.R;

import java.io.IOException;

import static com.evlarex.kpopjimin.KoreanpopSetting.BACKUP_ADS_BANNER;
import static com.evlarex.kpopjimin.KoreanpopSetting.BACKUP_ADS_INTER;
import static com.evlarex.kpopjimin.KoreanpopSetting.BACKUP_ADS_NATIVE;
import static com.evlarex.kpopjimin.KoreanpopSetting.HIGH_PAYING_KEYWORD1;
import static com.evlarex.kpopjimin.KoreanpopSetting.HIGH_PAYING_KEYWORD2;
import static com.evlarex.kpopjimin.KoreanpopSetting.HIGH_PAYING_KEYWORD3;
import static com.evlarex.kpopjimin.KoreanpopSetting.HIGH_PAYING_KEYWORD4;
import static com.evlarex.kpopjimin.KoreanpopSetting.HIGH_PAYING_KEYWORD5;
import static com.evlarex.kpopjimin.KoreanpopSetting.MAIN_ADS_BANNER;
import static com.evlarex.kpopjimin.KoreanpopSetting.MAIN_ADS_INTER;
import static com.evlarex.kpopjimin.KoreanpopSetting.MAIN_ADS_NATIVE;
import static com.evlarex.kpopjimin.KoreanpopSetting.SELECT_ADS;
import static com.evlarex.kpopjimin.KoreanpopSetting.SELECT_BACKUP_ADS;

/**
 * Registers itself as both crop-view listeners in onCreate; only the crop-complete callback does
 * any work.
 */
public class kpopwallpaperdetailActivity extends AppCompatActivity implements CropImageView.OnSetImageUriCompleteListener, CropImageView.OnCropImageCompleteListener {

    CropImageView cropWall;
    /** Keeps the Picasso target alive while the screen is, since Picasso holds it only weakly. */
    PicassoTargetCropImageView picassoTarget;
    /** The pending five-second wallpaper timer, cancelled when the screen is destroyed. */
    CountDownTimer wallTimer;
    /**
     * Used as the request code by kpopwallpapermainActivity when it asks for storage write
     * permission.
     */
    public static int REQUEST_PERMISSIONS = 1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.kpopwall_activity_detail);

        ImageView imgBackdrop = findViewById(R.id.imgdetailwall);
        imgBackdrop.setBackgroundResource(R.drawable.backdrop);

        RelativeLayout layAds = findViewById(R.id.layAds);
        // Each listed SELECT_ADS value maps to one small ad call that fills layAds; ADMOB and
        // ADMOB-N share the native call, and only the Admob calls also pass the five keyword
        // values. A value with no case leaves layAds empty.
        switch (SELECT_ADS) {
            case "ADMOB":
            case "ADMOB-N":
                AliendroidNative.SmallNativeAdmob(this, layAds, SELECT_BACKUP_ADS, MAIN_ADS_NATIVE, BACKUP_ADS_NATIVE, HIGH_PAYING_KEYWORD1, HIGH_PAYING_KEYWORD2, HIGH_PAYING_KEYWORD3, HIGH_PAYING_KEYWORD4, HIGH_PAYING_KEYWORD5);
                break;
            case "ADMOB-B":
                AliendroidBanner.SmallBannerAdmob(this, layAds, SELECT_BACKUP_ADS, MAIN_ADS_BANNER, BACKUP_ADS_BANNER, HIGH_PAYING_KEYWORD1, HIGH_PAYING_KEYWORD2, HIGH_PAYING_KEYWORD3, HIGH_PAYING_KEYWORD4, HIGH_PAYING_KEYWORD5);
                break;
            case "FACEBOOK":
                AliendroidNative.SmallNativeFan(this, layAds, SELECT_BACKUP_ADS, MAIN_ADS_NATIVE, BACKUP_ADS_NATIVE);
                break;
            case "APPLOVIN-D":
                AliendroidBanner.SmallBannerApplovinDis(this, layAds, SELECT_BACKUP_ADS, MAIN_ADS_BANNER, BACKUP_ADS_BANNER);
                break;
            case "APPLOVIN-M":
                AliendroidNative.SmallNativeMax(this, layAds, SELECT_BACKUP_ADS, MAIN_ADS_NATIVE, BACKUP_ADS_NATIVE);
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


        cropWall = findViewById(R.id.cropImageView);
        picassoTarget = new PicassoTargetCropImageView(cropWall);
        // The load is asynchronous; onPrepareLoad and onBitmapFailed clear the crop view, so it
        // shows an image only after a successful load.
        Picasso.get().load(WallpaperAdapter.urlWall).into(picassoTarget);

        // Routes results of getCroppedImageAsync back to onCropImageComplete.
        cropWall.setOnSetImageUriCompleteListener(this);
        cropWall.setOnCropImageCompleteListener(this);
        // Fixes the crop frame at 9 wide by 16 tall, so a crop 1080 pixels wide is 1920 pixels
        // tall.
        cropWall.setAspectRatio(9, 16);

    }

    /**
     * Takes a View so it can serve as a click handler; the crop runs off the main thread and
     * reports to onCropImageComplete.
     */
    public void cropwall(View view) {
        cropWall.getCroppedImageAsync();
    }

    @Override
    public void onCropImageComplete(CropImageView view, CropImageView.CropResult result) {
        // Delegates so this path and the crop-activity path in onActivityResult share one handler.
        handleCropResult(result);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results from the library's crop activity are handled here; other request codes go
        // only to super.
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            handleCropResult(result);
        }
    }

    /**
     * On success it ignores the result's bitmap and reads the crop again from cropWall in setWall,
     * so the crop view must still hold the image and frame when the timer ends.
     */
    private void handleCropResult(CropImageView.CropResult result) {
        if (result.getError() == null) {

            // Dismissed only in onFinish, after setWall has returned.
            final ProgressDialog dialog = new ProgressDialog(this);
            dialog.setMessage("Set Wallpaper...");
            dialog.show();

            // Apply the wallpaper after a fixed 5 second delay
            wallTimer = new CountDownTimer(5000, 1000) {

                // The 1000 ms tick does nothing; only onFinish acts.
                public void onTick(long millisUntilFinished) {
                }

                // Runs on the main thread after 5000 ms; keeping the timer in wallTimer lets
                // onDestroy cancel it so this does not fire after the screen is gone.
                public void onFinish() {
                    setWall();
                    dialog.dismiss();
                }
            }.start();

        } else {
            // Logs with the throwable and shows its message to the user.
            Log.e("AIC", "Failed to crop image", result.getError());
            Toast.makeText(this, "Image crop failed: " + result.getError().getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    public void setWall() {
        // Crops synchronously from the current frame on the calling thread, here the main thread.
        Bitmap croppedWall = cropWall.getCroppedImage();

        try {
            // On API 24 and up, null as the visible crop hint uses the whole bitmap and true
            // allows the wallpaper to be backed up; the home write has its own try so a failure
            // there still lets the lock write run.
            WallpaperManager wallHome = WallpaperManager.getInstance(getApplicationContext());
            // The four-argument setBitmap with a flag exists only from API 24 (N); below that
            // the one-argument form sets the single wallpaper that home and lock share.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                wallHome.setBitmap(croppedWall, null, true, WallpaperManager.FLAG_SYSTEM);
            else
                wallHome.setBitmap(croppedWall);
        } catch (IOException e) {
            // A failure here only shows a toast; the lock-screen block below still runs.
            Toast.makeText(this, "Error setting wallpaper", Toast.LENGTH_SHORT).show();
        }

        try {
            // Below API 24 nothing is written in this block, since the one-argument call above
            // already set the shared wallpaper, but the success toast and interstitial still
            // follow.
            WallpaperManager wallLock = WallpaperManager.getInstance(getApplicationContext());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                wallLock.setBitmap(croppedWall, null, true, WallpaperManager.FLAG_LOCK);
            Toast.makeText(this, "Success set wallpaper", Toast.LENGTH_SHORT).show();

            // Mirrors the switch in onCreate, except that all three ADMOB values share one Admob
            // interstitial call.
            switch (SELECT_ADS) {
                case "ADMOB":
                case "ADMOB-N":
                case "ADMOB-B":
                    AliendroidIntertitial.ShowIntertitialAdmob(this, SELECT_BACKUP_ADS, MAIN_ADS_INTER, BACKUP_ADS_INTER, 0, HIGH_PAYING_KEYWORD1, HIGH_PAYING_KEYWORD2, HIGH_PAYING_KEYWORD3, HIGH_PAYING_KEYWORD4, HIGH_PAYING_KEYWORD5);
                    break;
                case "FACEBOOK":
                    AliendroidIntertitial.ShowIntertitialFAN(this, SELECT_BACKUP_ADS, MAIN_ADS_INTER, BACKUP_ADS_INTER, 0);
                    break;
                case "APPLOVIN-D":
                    AliendroidIntertitial.ShowIntertitialApplovinDisHPK(this, SELECT_BACKUP_ADS, MAIN_ADS_INTER, BACKUP_ADS_INTER, 0, HIGH_PAYING_KEYWORD1, HIGH_PAYING_KEYWORD2, HIGH_PAYING_KEYWORD3, HIGH_PAYING_KEYWORD4, HIGH_PAYING_KEYWORD5);
                    break;
                case "APPLOVIN-M":
                    AliendroidIntertitial.ShowIntertitialApplovinMax(this, SELECT_BACKUP_ADS, MAIN_ADS_INTER, BACKUP_ADS_INTER, 0);
                    break;
                case "IRON":
                    AliendroidIntertitial.ShowIntertitialIron(this, SELECT_BACKUP_ADS, MAIN_ADS_INTER, BACKUP_ADS_INTER, 0);
                    break;
                case "GOOGLE-ADS":
                    AliendroidIntertitial.ShowIntertitialGoogleAds(this, SELECT_BACKUP_ADS, MAIN_ADS_INTER, BACKUP_ADS_INTER, 0);
                    break;
                case "STARTAPP":
                    AliendroidIntertitial.ShowIntertitialSartApp(this, SELECT_BACKUP_ADS, MAIN_ADS_INTER, BACKUP_ADS_INTER, 0);
                default:
                    break;

            }

        } catch (IOException e) {
            // Reached only if the lock write throws; then neither the success toast nor an
            // interstitial is shown.
            Toast.makeText(this, "Error setting wallpaper", Toast.LENGTH_SHORT).show();

        }

    }

    @Override
    protected void onDestroy() {
        // Null until a crop has succeeded; the field holds only the most recently started timer.
        if (wallTimer != null)
            wallTimer.cancel();
        super.onDestroy();
    }

    /**
     * Required by the listener interface; the image is set as a bitmap, not from a URI, so there
     * is nothing to do here.
     */
    @Override
    public void onSetImageUriComplete(CropImageView view, Uri uri, Exception error) {

    }
    /**
     * Static, so it holds no reference to the activity, only to the crop view passed to its
     * constructor.
     */
    public static class PicassoTargetCropImageView implements Target {
        CropImageView cropWall;


        @Override
        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {

            // Picasso delivers the decoded bitmap on the main thread, so the view can be updated
            // directly.
            cropWall.setImageBitmap(bitmap);
        }

        @Override
        public void onBitmapFailed(Exception e, Drawable errorDrawable) {
            // Clears the view so a failed load leaves no earlier image behind.
            cropWall.setImageBitmap(null);
        }

        @Override
        public void onPrepareLoad(Drawable placeHolderDrawable) {
            // Called before loading starts, clearing any previous image.
            cropWall.setImageBitmap(null);
        }

        public PicassoTargetCropImageView(CropImageView cropImageView) {
            this.cropWall = cropImageView;

        }
    }
}
