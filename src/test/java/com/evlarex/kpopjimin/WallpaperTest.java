/*
 * Exercises the wallpaper grid and the detail screen through Robolectric. The tests cover the grid
 * listing the seven images under assets "image", the native ad slot shifting later taps, cropping
 * to the home and lock wallpapers, a crop without an image failing, and each SELECT_ADS value
 * putting its own ad call into each screen's slot. AppTest sets SELECT_ADS back to ADMOB after
 * every test, so one test's ad choice does not reach the next.
 */
package com.evlarex.kpopjimin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evlarex.kpopjimin.Activity.kpopdetailfakeActivity;
import com.evlarex.kpopjimin.Activity.kpopwallpaperdetailActivity;
import com.evlarex.kpopjimin.Activity.kpopwallpapermainActivity;
import com.evlarex.kpopjimin.Adapters.WallpaperAdapter;
import com.theartofdev.edmodo.cropper.CropImageView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWallpaperManager;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

public class WallpaperTest extends AppTest {

    private kpopwallpapermainActivity openGrid() {
        Activity main = launch();
        main.findViewById(R.id.btnwallpaper).performClick();
        return next(main, kpopwallpapermainActivity.class);
    }

    /** Taps the cell at the grid's adapter position and opens the detail it asks for. */
    private kpopwallpaperdetailActivity tapCell(kpopwallpapermainActivity grid, int position) throws Exception {
        RecyclerView recWall = grid.findViewById(R.id.recWall);
        // RecyclerView only creates holders for rows in view, so the position is scrolled into
        // view and the test waits until that row is bound.
        recWall.scrollToPosition(position);
        waitFor(() -> recWall.findViewHolderForAdapterPosition(position) != null);
        recWall.findViewHolderForAdapterPosition(position).itemView.performClick();
        return next(grid, kpopwallpaperdetailActivity.class);
    }

    /** Opens the detail screen of wall1.png straight away, without the grid. */
    private static kpopwallpaperdetailActivity openDetail() {
        // The detail screen takes its image from urlWall, so setting it here is enough to open the
        // screen without an intent.
        WallpaperAdapter.urlWall = "file:///android_asset/image/wall1.png";
        return Robolectric.buildActivity(kpopwallpaperdetailActivity.class).setup().get();
    }

    private static String slot(Activity screen, int id) {
        ViewGroup layout = screen.findViewById(id);
        // An empty slot gives an empty string; otherwise the ad call is expected to have put a
        // TextView first.
        return layout.getChildCount() == 0 ? "" : ((TextView) layout.getChildAt(0)).getText().toString();
    }

    @Test
    public void gridShowsEachBundledImageAndTapOpensItsDetail() throws Exception {
        kpopwallpapermainActivity grid = openGrid();
        String[] images = grid.getAssets().list("image");
        assertEquals(7, images.length);
        RecyclerView recWall = grid.findViewById(R.id.recWall);
        // Under the default ADMOB value the grid has no ad rows, so the row count equals the image
        // count.
        assertEquals(7, recWall.getAdapter().getItemCount());

        tapCell(grid, 2);
        // With no ad rows, adapter position 2 is image 2.
        assertEquals("file:///android_asset/image/" + images[2], WallpaperAdapter.urlWall);
    }

    @Test
    public void nativeAdsSlotFollowsEveryFiveImagesAndTapsPastItOpenTheRightImage() throws Exception {
        KoreanpopSetting.SELECT_ADS = "ADMOB-N";
        kpopwallpapermainActivity grid = openGrid();
        String[] images = grid.getAssets().list("image");
        RecyclerView recWall = grid.findViewById(R.id.recWall);
        // Seven images plus one ad after the fifth give 8 rows.
        assertEquals(8, recWall.getAdapter().getItemCount());
        waitFor(() -> recWall.findViewHolderForAdapterPosition(5) != null);
        // Position 5 is the ad row, and its container holds the text left by the small native ad
        // call, naming the native unit id.
        RelativeLayout ad = (RelativeLayout) recWall.findViewHolderForAdapterPosition(5).itemView;
        assertEquals("Ad: SmallNativeAdmob " + KoreanpopSetting.MAIN_ADS_NATIVE, ((TextView) ad.getChildAt(0)).getText().toString());

        tapCell(grid, 6);
        // Past the ad, position 6 maps back to image 5, which is 6 minus the one ad before it.
        assertEquals("file:///android_asset/image/" + images[5], WallpaperAdapter.urlWall);
    }

    @Test
    public void cropSetsTheNineBySixteenCropAsHomeAndLockWallpaper() throws Exception {
        kpopwallpapermainActivity grid = openGrid();
        String[] images = grid.getAssets().list("image");
        // The cell is found by file name because the order of the asset listing decides its
        // position.
        int landscape = java.util.Arrays.asList(images).indexOf("wall2.png");
        kpopwallpaperdetailActivity detail = tapCell(grid, landscape);
        CropImageView crop = detail.findViewById(R.id.cropImageView);
        waitFor(() -> crop.getCroppedImage() != null);

        detail.findViewById(R.id.btncrop).performClick();
        // Four seconds after the tap nothing is set yet, and two seconds later both wallpapers
        // are, so the setting happens within that window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        ShadowWallpaperManager wallpapers = shadowOf(WallpaperManager.getInstance(app));
        assertNull(wallpapers.getBitmap(WallpaperManager.FLAG_SYSTEM));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        for (int which : new int[] {WallpaperManager.FLAG_SYSTEM, WallpaperManager.FLAG_LOCK}) {
            Bitmap wallpaper = wallpapers.getBitmap(which);
            // The crop keeps the image's 180-pixel height and a 9:16 width: 180 * 9 / 16 = 1620 /
            // 16 = 101 in integer division.
            assertEquals(180 * 9 / 16, wallpaper.getWidth());
            assertEquals(180, wallpaper.getHeight());
        }
        assertEquals("Success set wallpaper", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void imageStillReachesTheCropViewWhenMemoryIsCollectedDuringTheLoad() throws Exception {
        kpopwallpaperdetailActivity detail = openDetail();
        // Collecting garbage right after the screen starts checks that the pending image load is
        // still held until it reaches the crop view.
        System.gc();
        CropImageView crop = detail.findViewById(R.id.cropImageView);
        waitFor(() -> crop.getCroppedImage() != null);
    }

    @Test
    public void belowApi24TheCropStillBecomesTheWallpaper() throws Exception {
        kpopwallpaperdetailActivity detail = openDetail();
        CropImageView crop = detail.findViewById(R.id.cropImageView);
        waitFor(() -> crop.getCroppedImage() != null);
        int sdk = Build.VERSION.SDK_INT;
        // Below API 24, WallpaperManager takes no per-screen flags, so this makes setWall run as
        // on API 23. SDK_INT is restored in finally so that later tests see the real level.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.M);
        try {
            // setWall is called directly on the loaded crop rather than through the button.
            detail.setWall();
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
        assertNotNull(shadowOf(WallpaperManager.getInstance(app)).getBitmap(WallpaperManager.FLAG_SYSTEM));
        assertEquals("Success set wallpaper", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void cropBeforeTheImageLoadsShowsTheFailureAndSetsNothing() {
        kpopwallpaperdetailActivity detail = openDetail();
        // The crop is requested before the image has loaded.
        detail.findViewById(R.id.btncrop).performClick();
        // Six seconds covers the same wait in which a successful crop sets the wallpaper.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));

        assertEquals("Image crop failed: No image loaded to crop", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(WallpaperManager.getInstance(app)).getBitmap(WallpaperManager.FLAG_SYSTEM));
        assertNull(shadowOf(WallpaperManager.getInstance(app)).getBitmap(WallpaperManager.FLAG_LOCK));
    }

    @Test
    public void eachSelectAdsValuePutsItsOwnCallIntoTheSlotOfEachScreen() {
        // SELECT_ADS, then the slot of the call setup, the wallpaper grid and the wallpaper detail
        String[][] expected = {
                {"ADMOB", "MediumBannerAdmob YOUR_MAIN_ADS_BANNER_ID", "", "SmallNativeAdmob YOUR_MAIN_ADS_NATIVE_ID"},
                {"ADMOB-B", "MediumBannerAdmob YOUR_MAIN_ADS_BANNER_ID", "SmallBannerAdmob YOUR_MAIN_ADS_BANNER_ID", "SmallBannerAdmob YOUR_MAIN_ADS_BANNER_ID"},
                {"FACEBOOK", "MediumNativeFan YOUR_MAIN_ADS_BANNER_ID", "SmallNativeFan YOUR_MAIN_ADS_NATIVE_ID", "SmallNativeFan YOUR_MAIN_ADS_NATIVE_ID"},
                {"APPLOVIN-D", "MediumBannerApplovinDis YOUR_MAIN_ADS_BANNER_ID", "SmallBannerApplovinDisHPK YOUR_MAIN_ADS_BANNER_ID", "SmallBannerApplovinDis YOUR_MAIN_ADS_BANNER_ID"},
                {"APPLOVIN-M", "MediumNativeMax YOUR_MAIN_ADS_NATIVE_ID", "", "SmallNativeMax YOUR_MAIN_ADS_NATIVE_ID"},
                {"NONE", "", "", ""}};
        for (String[] row : expected) {
            // Each value is set before its three screens are built, so each screen sees that value
            // when it is created.
            KoreanpopSetting.SELECT_ADS = row[0];
            String[] shown = {
                    slot(Robolectric.buildActivity(kpopdetailfakeActivity.class).setup().get(), R.id.layNative),
                    slot(Robolectric.buildActivity(kpopwallpapermainActivity.class).setup().get(), R.id.layAds),
                    slot(Robolectric.buildActivity(kpopwallpaperdetailActivity.class).setup().get(), R.id.layAds)};
            for (int i = 0; i < 3; i++) {
                // The SELECT_ADS value serves as the failure message, naming the row that failed;
                // an empty expectation means the slot has no child.
                assertEquals(row[0], row[i + 1].isEmpty() ? "" : "Ad: " + row[i + 1], shown[i]);
            }
        }
    }
}
