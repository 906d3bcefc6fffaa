package com.zenlenix.f.frame.net.image.transformation;

import android.content.Context;

/**
 * The glide-transformations BlurTransformation, made with the framework's context argument.
 */
public class BlurTransformation extends jp.wasabeef.glide.transformations.BlurTransformation {

    public BlurTransformation(Context context, int radius, int sampling) {
        super(radius, sampling);
    }
}
