/*
 * Gathers stateless static wrappers around platform types: four build a new object, four assign
 * one field on a caller's object, and noOp does nothing. Nothing is cached or shared between
 * calls, so they can be made in any order.
 */
package androidx.work.impl.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ColorSpace
import android.media.MediaCodec
import android.media.metrics.NetworkEvent
import android.media.metrics.PlaybackStateEvent
import android.view.WindowManager
import dalvik.system.DelegateLastClassLoader

/**
 * Thin static wrappers around platform APIs that only exist on newer API levels.
 */
object NetworkApi23ModelOutline {
    /**
     * Each cycle of the pattern encrypts blocksToEncrypt blocks and then leaves blocksToSkip
     * blocks clear, so 1 and 9 encrypt one block in every ten.
     */
    @JvmStatic
    fun createPattern(blocksToEncrypt: Int, blocksToSkip: Int): MediaCodec.CryptoInfo.Pattern {
        return MediaCodec.CryptoInfo.Pattern(blocksToEncrypt, blocksToSkip)
    }

    @JvmStatic
    fun createNetworkEventBuilder(): NetworkEvent.Builder {
        return NetworkEvent.Builder()
    }

    @JvmStatic
    fun createPlaybackStateEventBuilder(): PlaybackStateEvent.Builder {
        return PlaybackStateEvent.Builder()
    }

    /**
     * The loader searches classPath before asking parent, and a null parent is passed straight to
     * the constructor.
     */
    @JvmStatic
    fun createDelegateLastClassLoader(classPath: String, parent: ClassLoader?): DelegateLastClassLoader {
        return DelegateLastClassLoader(classPath, parent)
    }

    /**
     * Has an empty body, so calling it has no effect.
     */
    @JvmStatic
    fun noOp() {}

    @JvmStatic
    fun setOutConfig(options: BitmapFactory.Options, outConfig: Bitmap.Config?) {
        options.outConfig = outConfig
    }

    /**
     * Changes the caller's options in place and stores a null color space as given.
     */
    @JvmStatic
    fun setInPreferredColorSpace(options: BitmapFactory.Options, inPreferredColorSpace: ColorSpace?) {
        options.inPreferredColorSpace = inPreferredColorSpace
    }

    /**
     * The int is stored unchecked, so it should be one of the cutout-mode constants in
     * WindowManager.LayoutParams.
     */
    @JvmStatic
    fun setLayoutInDisplayCutoutMode(params: WindowManager.LayoutParams, layoutInDisplayCutoutMode: Int) {
        params.layoutInDisplayCutoutMode = layoutInDisplayCutoutMode
    }

    @JvmStatic
    fun setOutColorSpace(options: BitmapFactory.Options, outColorSpace: ColorSpace?) {
        options.outColorSpace = outColorSpace
    }
}
