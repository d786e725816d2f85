/*
 * Small replacement for the Android Image Cropper library's CropImage, which no registry here serves:
 * the request code of a crop activity and the reading of the result it hands back.
 */
package com.theartofdev.edmodo.cropper;

import android.content.Intent;

public final class CropImage {

    /**
     * The library's own value is 203.
     */
    public static final int CROP_IMAGE_ACTIVITY_REQUEST_CODE = 200;
    public static final String CROP_IMAGE_EXTRA_ERROR = "CROP_IMAGE_EXTRA_ERROR";

    public static ActivityResult getActivityResult(Intent data) {
        return data == null ? null : new ActivityResult((Exception) data.getSerializableExtra(CROP_IMAGE_EXTRA_ERROR));
    }

    public static final class ActivityResult extends CropImageView.CropResult {
        ActivityResult(Exception error) {
            super(error);
        }
    }
}
