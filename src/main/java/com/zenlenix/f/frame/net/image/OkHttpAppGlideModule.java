/*
 * Configures the app's Glide instance when Glide starts: applyOptions places the disk cache in the
 * image cache directory with Glide's default size limit, and registerComponents sends GlideUrl
 * network fetches through OkHttp. The @GlideModule annotation lets Glide's annotation processor
 * find this class, so no caller has to register it.
 */
package com.zenlenix.f.frame.net.image;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.engine.cache.DiskLruCacheFactory;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.AppGlideModule;
import com.zenlenix.f.frame.common.BaseConstant;
import com.zenlenix.f.frame.utils.SDCardUtil;

import java.io.InputStream;

@GlideModule
public class OkHttpAppGlideModule extends AppGlideModule {
    /**
     * The directory supplier runs lazily, when Glide first builds the disk cache, rather than when
     * the options are applied.
     */
    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        // 磁盘缓存放在IMAGE_CACHE_DIR, ImageLoader.getDiskCacheSize从这里统计
        builder.setDiskCache(new DiskLruCacheFactory(() -> SDCardUtil.getDiskCacheDir(context, BaseConstant.IMAGE_CACHE_DIR),
                DiskLruCacheFactory.DEFAULT_DISK_CACHE_SIZE));
    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        // 网络图片改用OkHttp加载
        registry.replace(GlideUrl.class, InputStream.class,
                           new OkHttpUrlLoader.Factory());
    }
}
