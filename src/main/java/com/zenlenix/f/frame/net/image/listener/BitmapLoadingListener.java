/*
 * Callback for a bitmap load: onSuccess gets the Bitmap, while onError carries no cause.
 */
package com.zenlenix.f.frame.net.image.listener;

import android.graphics.Bitmap;

public interface BitmapLoadingListener {

    void onSuccess(Bitmap bitmap);

    void onError();
}
