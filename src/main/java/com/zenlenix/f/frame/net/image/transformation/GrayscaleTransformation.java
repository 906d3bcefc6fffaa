package com.zenlenix.f.frame.net.image.transformation;

import android.content.Context;

/**
 * The glide-transformations GrayscaleTransformation, made with the framework's context argument.
 */
public class GrayscaleTransformation extends jp.wasabeef.glide.transformations.GrayscaleTransformation {

    public GrayscaleTransformation(Context context) {
        super();
    }
}
