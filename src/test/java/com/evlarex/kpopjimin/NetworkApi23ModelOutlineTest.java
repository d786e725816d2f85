/*
 * Calls each static wrapper of NetworkApi23ModelOutline once and checks the platform object it
 * builds or the field it sets. It runs under Robolectric so that Android framework classes can be
 * created on the host.
 */
package com.evlarex.kpopjimin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;
import android.media.MediaCodec;
import android.view.WindowManager;

import androidx.work.impl.utils.NetworkApi23ModelOutline;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NetworkApi23ModelOutlineTest {

    @Test
    public void eachWrapperBuildsOrSetsItsPlatformObject() {
        // 3 and 7 must come back as the encrypt and skip block counts, in that order.
        MediaCodec.CryptoInfo.Pattern pattern = NetworkApi23ModelOutline.createPattern(3, 7);
        assertEquals(3, pattern.getEncryptBlocks());
        assertEquals(7, pattern.getSkipBlocks());
        assertNotNull(NetworkApi23ModelOutline.createNetworkEventBuilder().build());
        assertNotNull(NetworkApi23ModelOutline.createPlaybackStateEventBuilder().build());
        ClassLoader parent = getClass().getClassLoader();
        // The class loader it builds must have the given loader as its parent.
        assertSame(parent, NetworkApi23ModelOutline.createDelegateLastClassLoader("", parent).getParent());
        // noOp is only checked not to throw.
        NetworkApi23ModelOutline.noOp();

        // The three setters write fields of one Options object, and each is checked afterwards;
        // assertSame confirms that the ColorSpace instance is stored as given.
        BitmapFactory.Options options = new BitmapFactory.Options();
        ColorSpace p3 = ColorSpace.get(ColorSpace.Named.DISPLAY_P3);
        NetworkApi23ModelOutline.setOutConfig(options, Bitmap.Config.RGB_565);
        NetworkApi23ModelOutline.setInPreferredColorSpace(options, p3);
        NetworkApi23ModelOutline.setOutColorSpace(options, p3);
        assertEquals(Bitmap.Config.RGB_565, options.outConfig);
        assertSame(p3, options.inPreferredColorSpace);
        assertSame(p3, options.outColorSpace);

        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        // The cutout mode passed in must be the one stored in the params.
        NetworkApi23ModelOutline.setLayoutInDisplayCutoutMode(params, WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS);
        assertEquals(WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS, params.layoutInDisplayCutoutMode);
    }
}
