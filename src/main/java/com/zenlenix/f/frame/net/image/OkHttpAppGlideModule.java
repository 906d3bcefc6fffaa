package com.zenlenix.f.frame.net.image;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.AppGlideModule;

import java.io.InputStream;

/**
 * Glide finds this module through the annotation at build time; without it, the OkHttp loader is
 * never registered.
 */
@GlideModule
public class OkHttpAppGlideModule extends AppGlideModule {
    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        // 网络图片改用OkHttp加载
        registry.replace(GlideUrl.class, InputStream.class,
                           new OkHttpUrlLoader.Factory());
    }
}
