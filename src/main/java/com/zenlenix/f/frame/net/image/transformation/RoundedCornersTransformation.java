package com.zenlenix.f.frame.net.image.transformation;

import android.content.Context;

/**
 * The glide-transformations RoundedCornersTransformation, made with the framework's context argument.
 */
public class RoundedCornersTransformation extends jp.wasabeef.glide.transformations.RoundedCornersTransformation {

    public RoundedCornersTransformation(Context context, int radius, int margin) {
        super(radius, margin);
    }
}
