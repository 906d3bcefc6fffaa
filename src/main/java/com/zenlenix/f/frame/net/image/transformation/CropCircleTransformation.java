package com.zenlenix.f.frame.net.image.transformation;

import android.content.Context;

/**
 * The glide-transformations CropCircleTransformation, made with the framework's context argument.
 */
public class CropCircleTransformation extends jp.wasabeef.glide.transformations.CropCircleTransformation {

    public CropCircleTransformation(Context context) {
        super();
    }
}
