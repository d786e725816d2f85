/*
 * Small replacement for the Android Image Cropper library's view, which no registry here serves: it
 * shows the bitmap it is given and crops the largest centred part of it in the set aspect ratio.
 */
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageView;

public class CropImageView extends ImageView {

    private Bitmap bitmap;
    private int aspectRatioX, aspectRatioY;
    private OnCropImageCompleteListener onCropImageCompleteListener;

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        super.setImageBitmap(bitmap);
    }

    public void setAspectRatio(int aspectRatioX, int aspectRatioY) {
        this.aspectRatioX = aspectRatioX;
        this.aspectRatioY = aspectRatioY;
    }

    /**
     * The listener is dropped and never called, unlike the library.
     */
    public void setOnSetImageUriCompleteListener(OnSetImageUriCompleteListener listener) {
    }

    public void setOnCropImageCompleteListener(OnCropImageCompleteListener listener) {
        onCropImageCompleteListener = listener;
    }

    /** The largest centred part of the image in the aspect ratio, or null when no image is loaded. */
    public Bitmap getCroppedImage() {
        if (bitmap == null || aspectRatioX == 0 || aspectRatioY == 0) return bitmap;
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        if ((long) w * aspectRatioY > (long) h * aspectRatioX) w = h * aspectRatioX / aspectRatioY;
        else h = w * aspectRatioY / aspectRatioX;
        return Bitmap.createBitmap(bitmap, (bitmap.getWidth() - w) / 2, (bitmap.getHeight() - h) / 2, w, h);
    }

    public void getCroppedImageAsync() {
        Bitmap cropped = getCroppedImage();
        // The listener fires before this returns, not after a background crop as in the library.
        onCropImageCompleteListener.onCropImageComplete(this,
                new CropResult(cropped == null ? new IllegalStateException("No image loaded to crop") : null));
    }

    public interface OnSetImageUriCompleteListener {
        void onSetImageUriComplete(CropImageView view, Uri uri, Exception error);
    }

    public interface OnCropImageCompleteListener {
        void onCropImageComplete(CropImageView view, CropResult result);
    }

    public static class CropResult {
        private final Exception error;

        CropResult(Exception error) {
            this.error = error;
        }

        public Exception getError() {
            return error;
        }
    }
}
