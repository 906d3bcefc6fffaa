/*
 * Callback for a bitmap load whose onError receives the failing Exception.
 */
package com.zenlenix.f.frame.net.image.listener;

import android.graphics.Bitmap;

public interface LoaderListener {

    void onSuccess(Bitmap bitmap);

    void onError(Exception e);
}
