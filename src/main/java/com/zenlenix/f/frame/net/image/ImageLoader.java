/*
 * Wraps Glide so that callers can load network, file, Uri, resource, base64 or video-frame images
 * with one call. Every public load overload, and loadGif, passes into the private load. That
 * method turns an ImageLoaderConfig into a RequestBuilder plus RequestOptions: it picks gif,
 * bitmap or crossfade decoding, adds at most one bitmap transformation, and sets caching,
 * priority, signature, size, placeholder and error images before handing the request to a custom
 * target or the view. Shared static configs cover common styles, and the get...Config factories
 * build fresh ones with chosen placeholder and error images. Further helpers pause and resume
 * requests, clear caches and measure the disk cache directory that OkHttpAppGlideModule sets up.
 */
package com.zenlenix.f.frame.net.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.util.Base64;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenlenix.f.frame.R;
import com.zenlenix.f.frame.common.BaseConstant;
import com.zenlenix.f.frame.net.image.listener.BitmapLoadingListener;
import com.zenlenix.f.frame.net.image.listener.LoaderListener;
import com.zenlenix.f.frame.net.image.transformation.BlurTransformation;
import com.zenlenix.f.frame.net.image.transformation.CropCircleTransformation;
import com.zenlenix.f.frame.net.image.transformation.GrayscaleTransformation;
import com.zenlenix.f.frame.net.image.transformation.RoundedCornersTransformation;
import com.zenlenix.f.frame.utils.EmptyUtil;
import com.zenlenix.f.frame.utils.SDCardUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.VideoDecoder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.signature.ObjectKey;

import java.io.File;
import java.security.MessageDigest;

/**
 * Every shared config below uses crop type 1, bitmap decoding and HIGH priority; they differ only
 * in caching, thumbnail scale, circle or rounded-corner shaping and placeholder images. The fields
 * are public and not final, so reassigning defaultConfig changes what every load with a null
 * config uses. cornersConfig is also special in load: passing that exact instance forces a 100 by
 * 100 request size.
 */
public class ImageLoader {

    // 默认配置
    public static ImageLoaderConfig defaultConfig = new ImageLoaderConfig.Builder()
            .setCropType(1)
            .setAsBitmap(true)
            .setSkipMemoryCache(false)
            .setDiskCacheStrategy(ImageLoaderConfig.DiskCache.SOURCE)
            .setPrioriy(ImageLoaderConfig.LoadPriority.HIGH)
            .build();

    // banner方形配置
    public static ImageLoaderConfig bannerSquareConfig = new ImageLoaderConfig.Builder()
            .setCropType(1)
            .setAsBitmap(true)
            .setSkipMemoryCache(false)
            .setDiskCacheStrategy(ImageLoaderConfig.DiskCache.SOURCE)
            .setPrioriy(ImageLoaderConfig.LoadPriority.HIGH)
            .build();

    // banner圆形配置
    public static ImageLoaderConfig bannerRoundConfig = new ImageLoaderConfig.Builder()
            .setCropType(1)
            .setAsBitmap(true)
            .setSkipMemoryCache(false)
            .setCropCircle(true)
            .setDiskCacheStrategy(ImageLoaderConfig.DiskCache.SOURCE)
            .setPrioriy(ImageLoaderConfig.LoadPriority.HIGH)
            .build();

    //无加载图
    public static ImageLoaderConfig noLoadingConfig = new ImageLoaderConfig.Builder()
            .setCropType(1)
            .setAsBitmap(true)
            .setSkipMemoryCache(false)
            .setDiskCacheStrategy(ImageLoaderConfig.DiskCache.SOURCE)
            .setPrioriy(ImageLoaderConfig.LoadPriority.HIGH)
            .build();

    //无内存缓存加载配置
    public static ImageLoaderConfig noCacheConfig = new ImageLoaderConfig.Builder()
            .setCropType(1)
            .setAsBitmap(true)
            .setSkipMemoryCache(true)
            .setDiskCacheStrategy(ImageLoaderConfig.DiskCache.NONE)
            .setPrioriy(ImageLoaderConfig.LoadPriority.HIGH)
            .build();

    //自适应配置
    public static ImageLoaderConfig fitConfig = new ImageLoaderConfig.Builder()
            .setCropType(1)
            .setAsBitmap(true)
            .setSkipMemoryCache(false)
            .setDiskCacheStrategy(ImageLoaderConfig.DiskCache.SOURCE)
            .setPrioriy(ImageLoaderConfig.LoadPriority.HIGH)
            .build();


    //全屏缩略图
    public static ImageLoaderConfig thumbnailConfig = new ImageLoaderConfig.Builder()
            .setCropType(1)
            .setThumbnail(0.1f)
            .setAsBitmap(true)
            .setSkipMemoryCache(false)
            .setDiskCacheStrategy(ImageLoaderConfig.DiskCache.SOURCE)
            .setPrioriy(ImageLoaderConfig.LoadPriority.HIGH)
            .build();

    //设置圆角
    public static ImageLoaderConfig cornersConfig = new ImageLoaderConfig.Builder()
            .setCropType(1)
            .setRoundedCorners(true)
            .setAsBitmap(true)
            .setRadius(15) // 圆角
            .setMargin(0)//加宽边框
            .setDiskCacheStrategy(ImageLoaderConfig.DiskCache.SOURCE)
            .setCropType(1)
            .setPrioriy(ImageLoaderConfig.LoadPriority.HIGH)
            .build();

    //圆形头像配置
    public static ImageLoaderConfig circleHeaderConfig = new ImageLoaderConfig.Builder()
            .setCropType(1)
            .setCropCircle(true)
            .setAsBitmap(true)
            .setSkipMemoryCache(false)
            .setPlaceHolderResId(R.mipmap.icon_default)
            .setErrorResId(R.mipmap.icon_default)
            .setDiskCacheStrategy(ImageLoaderConfig.DiskCache.SOURCE)
            .setPrioriy(ImageLoaderConfig.LoadPriority.HIGH)
            .build();

    /**
     * Same circle crop as circleHeaderConfig, but it sets no placeholder or error image of its
     * own.
     */
    public static ImageLoaderConfig circleNotHeaderConfig = new ImageLoaderConfig.Builder()
            .setCropType(1)
            .setCropCircle(true)
            .setAsBitmap(true)
            .setSkipMemoryCache(false)
            .setDiskCacheStrategy(ImageLoaderConfig.DiskCache.SOURCE)
            .setPrioriy(ImageLoaderConfig.LoadPriority.HIGH)
            .build();

    /**
     * 获取指定resId圆角配置
     * @param placeholderResId 占位图
     * @param errorResId 出错图
     * @param radius 圆角半径
     * @return 配置
     */
    public static ImageLoaderConfig getCornersConfig(int placeholderResId, int errorResId,int radius) {
        // Returns a new instance on each call, so it never passes the identity check against
        // cornersConfig in load and keeps the caller's size choice. For example, radius 20 and
        // margin 0 go straight to RoundedCornersTransformation on the bitmap path.
        return new ImageLoaderConfig.Builder()
                .setCropType(1)
                .setRoundedCorners(true)
                .setAsBitmap(true)
                .setSkipMemoryCache(false)
                .setPlaceHolderResId(placeholderResId)
                .setErrorResId(errorResId)
                .setRadius(radius)
                .setMargin(0)//加宽边框
                .setDiskCacheStrategy(ImageLoaderConfig.DiskCache.SOURCE)
                .setCropType(1)
                .setPrioriy(ImageLoaderConfig.LoadPriority.HIGH)
                .build();
    }

    /**
     * 获取指定resId圆形配置
     * @param placeholderResId 占位图
     * @param errorResId 出错图
     * @return 配置
     */
    public static ImageLoaderConfig getCircleConfig(int placeholderResId, int errorResId) {
        // A fresh circle-crop config with the caller's placeholder and error images; the crop is
        // applied only on the bitmap branch of load, which setAsBitmap(true) selects as long as
        // gif is not also set.
        return new ImageLoaderConfig.Builder()
                .setCropType(1)
                .setCropCircle(true)
                .setAsBitmap(true)
                .setSkipMemoryCache(false)
                .setPlaceHolderResId(placeholderResId)
                .setErrorResId(errorResId)
                .setDiskCacheStrategy(ImageLoaderConfig.DiskCache.SOURCE)
                .setPrioriy(ImageLoaderConfig.LoadPriority.HIGH)
                .build();
    }

    /**
     * 获取指定resId默认配置
     * @param placeholderResId 占位图
     * @param errorResId 出错图
     * @return 配置
     */
    public static ImageLoaderConfig getDefaultConfig(int placeholderResId, int errorResId) {
        // Has the same settings as defaultConfig plus the given placeholder and error resources,
        // returned as a new instance on each call.
        return new ImageLoaderConfig.Builder()
                .setCropType(1)
                .setAsBitmap(true)
                .setSkipMemoryCache(false)
                .setPlaceHolderResId(placeholderResId)
                .setErrorResId(errorResId)
                .setDiskCacheStrategy(ImageLoaderConfig.DiskCache.SOURCE)
                .setPrioriy(ImageLoaderConfig.LoadPriority.HIGH)
                .build();
    }


    /**
     * 加载图片默认配置
     * @param imageView 需要加载图片的控件
     * @param url url地址
     */
    public static void load(ImageView imageView, String url) {
        // Passes the view's own context, so Glide ties the request to whatever lifecycle it finds
        // for that context; a null config means defaultConfig, and -1 means no fixed size.
        load(imageView.getContext(), imageView, url, null, null,-1);
    }

    /**
     * 加载图片默认配置，固定尺寸
     * @param imageView 需要加载图片的控件
     * @param url url地址
     * @param size 控件尺寸
     */
    public static void load(ImageView imageView, String url, int size) {
        // A size of 120 becomes override(120, 120) in load, so Glide requests a 120 by 120 result
        // instead of the original size.
        load(imageView.getContext(), imageView, url, null, null,size);
    }
    /**
     * 加载图片自定义配置，固定尺寸
     * @param imageView 需要加载图片的控件
     * @param url url地址
     * @param size 控件尺寸
     * @param config 自定义配置
     */
    public static void load(ImageView imageView, String url,int size, ImageLoaderConfig config) {
        load(imageView.getContext(), imageView, url, config,null, size);
    }

    /**
     * 加载图片自定义图片
     * @param imageView 需要加载图片的控件
     * @param url url地址
     * @param config 图片加载配置
     */
    public static void load(ImageView imageView, String url, ImageLoaderConfig config) {
        load(imageView.getContext(), imageView, url, config, null,-1);
    }

    /**
     * 加载资源图片
     * @param imageView 需要加载图片的控件
     * @param resId 图片
     * @param config 图片加载配置
     */
    public static void load(ImageView imageView, int resId, ImageLoaderConfig config) {
        // The boxed int id becomes the model, and its toString is the cache signature unless the
        // config has a tag.
        load(imageView.getContext(), imageView, resId, config, null,-1);
    }

    /**
     * 加载开发者自定义配置，可以设置监听器
     * @param imageView 需要加载图片的控件
     * @param url url地址
     * @param config 加载图片配置
     * @param listener 监听器
     */
    public static void load(ImageView imageView, String url, ImageLoaderConfig config, LoaderListener listener) {
        // The listener is wired only through setListener in the private load, so it hears this
        // request's load failures and successes, and also any exception thrown while the request
        // is being built.
        load(imageView.getContext(), imageView, url, config, listener,-1);
    }

    /**
     * 加载图片
     * @param imageView 需要加载图片的控件
     * @param file 文件
     */
    public static void load(ImageView imageView, File file) {
        // File and Uri sources take the same private path as URLs, and their toString serves as
        // the default cache signature.
        load(imageView.getContext(), imageView, file, null, null,-1);
    }

    /**
     * 加载开发者自定义配置，可以设置监听器
     * @param imageView 需要加载图片的控件
     * @param file 文件
     * @param config 加载图片配置
     * @param listener 监听器
     */
    public static void load(ImageView imageView, File file, ImageLoaderConfig config, LoaderListener listener) {
        load(imageView.getContext(), imageView, file, config, listener, -1);
    }

    /**
     * 加载图片
     * @param imageView 需要加载图片的控件
     * @param uri Uri
     */
    public static void load(ImageView imageView, Uri uri) {
        load(imageView.getContext(), imageView, uri, null, null,-1);
    }

    /**
     * 加载动态图
     * @param imageView
     * @param url
     */
    public static void loadGif(ImageView imageView, String url) {
        ImageLoaderConfig config = new ImageLoaderConfig.Builder()
                .setCropType(1).build();
        // parseBuilder copies the freshly built config into a new builder so that asGif can be
        // switched on; in load, the gif branch adds no transformation and skips dontAnimate.
        load(imageView.getContext(), imageView, url, ImageLoaderConfig.parseBuilder(config).setAsGif(true).build(), null,-1);
    }

    /**
     * 加载视频截图(可作为视频预览使用)
     * @param context   上下文
     * @param videoUri  视频地址
     * @param imageView 承载图片控件
     * @param timeInUs  截图时间点（时间单位微秒）
     */
    public static void loadVideoScreenshot(final Context context, String videoUri, ImageView imageView, long timeInUs) {
        // frameOf asks Glide's video decoder for the frame at timeInUs microseconds; for example,
        // 1000000 means the one-second mark.
        RequestOptions requestOptions = RequestOptions.frameOf(timeInUs);
        requestOptions.set(VideoDecoder.FRAME_OPTION, MediaMetadataRetriever.OPTION_CLOSEST);//取最接近时间点的帧
        // A pass-through transformation: the bitmap comes back unchanged, so its only effect is
        // the extra disk cache key data below.
        requestOptions.transform(new BitmapTransformation() {
            @Override
            protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
                return toTransform;
            }

            @Override
            public void updateDiskCacheKey(MessageDigest messageDigest) {
                try {
                    // Mixes the package name plus a fixed suffix into the disk cache key; if
                    // encoding fails, the exception is only printed and the key is left without
                    // this data.
                    messageDigest.update((context.getPackageName() + "RotateTransform").getBytes("utf-8"));
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });
        requestOptions.error(R.mipmap.image_error);
        requestOptions.placeholder(R.mipmap.image_loading);
        // Uses the application context, so the request is not stopped along with an activity or
        // fragment, although the view is still the target.
        Glide.with(context.getApplicationContext()).load(videoUri).apply(requestOptions).into(imageView);
    }

    /**
     * 加载图片
     * @param context 上下文
     * @param imageView 需要加载图片的控件
     * @param objUrl 图片地址，可以是url，可以是drawable，也能是对象
     * @param config 加载图片配置，如果为空，则是默认配置（建议使用ImageLoader.defaultConfig）
     * @param listener 监听器
     * @param overrideSize 显示控件尺寸
     */
    private static void load(Context context, ImageView imageView, Object objUrl,
                             ImageLoaderConfig config, LoaderListener listener,int overrideSize) {
        // A null source is rejected before the try block, so it throws to the caller instead of
        // showing the error image or reaching the listener.
        if (objUrl == null) {
            throw new IllegalArgumentException("objUrl is null");
        }
        // A null config falls back to the shared defaultConfig instance itself, not to a copy.
        if (config == null) {
            config = defaultConfig;
        }
        try {
            RequestBuilder requestBuilder = null;
            RequestOptions requestOptions = new RequestOptions();
            // Decoding is chosen in the order gif, then bitmap, then crossfade drawable. Only the
            // bitmap branch adds a transformation, and rounded corners take precedence over
            // circle, grayscale and blur in that order, so at most one transformation applies.
            if (config.isAsGif()) {
                requestBuilder = Glide.with(context).asGif().load(objUrl);
            }  else if (config.isAsBitmap()) {
                requestBuilder = Glide.with(context).asBitmap().load(objUrl);
                if (config.isRoundedCorners()) {
                    int radius = config.getRadius();
                    int margin = config.getMargin();
                    requestOptions.transform(new RoundedCornersTransformation(context, radius, margin));
                } else if (config.isCropCircle()) {
                    requestOptions.transform(new CropCircleTransformation(context));
                } else if (config.isGrayscale()) {
                    requestOptions.transform(new GrayscaleTransformation(context));
                } else if (config.isBlur()) {
                    requestOptions.transform(new BlurTransformation(context, 8, 8));
                }

            } else if (config.isCrossFade()) {
                // The crossfade uses a 100 ms transition on the default drawable decode.
                requestBuilder = Glide.with(context).load(objUrl).transition(DrawableTransitionOptions.withCrossFade(100));
            }
            // The config's disk cache and priority wrappers are unpacked into Glide's own values
            // with getStrategy and getPriority.
            requestOptions.diskCacheStrategy(config.getDiskCacheStrategy().getStrategy())
                    .skipMemoryCache(config.isSkipMemoryCache())
                    .priority(config.getPrioriy().getPriority());
            // dontAnimate turns off Glide's gif decoders, so a gif load keeps them.
            if (!config.isAsGif()) {
                requestOptions.dontAnimate();
            }
            /*
            *   The operation signature to apply to item loads (currently only {@link Key#getLoadData(Object, int, int, Options)}. The given key and value will be persisted inside the disk cache.
                The same signature and size cannot be used to load both a thumbnail and a fullsize image in involving a disk cache in the same Glide target.
                See {@link #override(int)} for other options for limiting the size of Glide requests.
            */
            if(config.getTag() != null) {
                // The signature becomes part of the cache key. With no tag, the source's toString
                // is used, so the same URL maps to the same entry; with a tag, changing the tag
                // forces a new entry even when the URL stays the same.
                requestOptions.signature(new ObjectKey(config.getTag()));
            } else {
                requestOptions.signature(new ObjectKey(objUrl.toString()));
            }
            // This is an identity check: only the shared cornersConfig object gets 100 by 100,
            // while a config from getCornersConfig goes through the size rules below. For example,
            // an overrideSize of 80 requests 80 by 80, and -1 or 0 requests Target.SIZE_ORIGINAL,
            // the image's full size.
            if(config == cornersConfig){
                requestOptions.override(100,100);
            }else {
                if(overrideSize > 0) {//控件使用固定尺寸
                    requestOptions.override(overrideSize, overrideSize);
                }else {
                    requestOptions.override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
                }
            }
            // A value of 0.1f first shows a copy at a tenth of the requested size while the full
            // image loads; 0 or less adds no thumbnail.
            if (config.getThumbnail() > 0f) {
                requestBuilder.thumbnail(config.getThumbnail());
            }
            // A null error or placeholder id means no drawable of that kind is set on the options.
            if (config.getErrorResId() != null) {
                requestOptions.error(config.getErrorResId());
            }
            if (config.getPlaceHolderResId() != null) {
                requestOptions.placeholder(config.getPlaceHolderResId());
            }
            // The options are applied only after all of them have been set; the listener and the
            // thumbnail URL request are attached to the builder afterwards.
            requestBuilder.apply(requestOptions);
            if (listener != null) {
                setListener(requestBuilder, listener);
            }
            // A thumbnail URL starts a separate bitmap request that is shown until the full image
            // arrives. In this case the result always goes into imageView, and any custom target
            // in the config is ignored.
            if (config.getThumbnailUrl() != null) {//加载原始图片之前，先加载缩略图
                requestBuilder.thumbnail(Glide.with(context).asBitmap().load(config.getThumbnailUrl())).into(imageView);
            } else {
                setTargetView(requestBuilder, config, imageView);
            }
        } catch (Exception e) {
            // Any exception while building the request shows the error image, if one is set, and
            // reaches the listener's onError.
            if (config.getErrorResId() != null) {
                imageView.setImageResource(config.getErrorResId());
            }
            if (listener != null) {
                listener.onError(e);
            }
        }
    }

    /**
     * Decodes the whole string into bytes up front; a malformed string makes Base64.decode throw
     * IllegalArgumentException to the caller, because nothing here catches it. The base64 text
     * itself is the signature, so identical strings share cache entries, and DiskCacheStrategy.ALL
     * keeps both the source data and the decoded result.
     */
    public static void loadBase64Image(Context context, String base64, ImageView imageView) {
        byte[] data = Base64.decode(base64, Base64.DEFAULT);
        RequestBuilder<Bitmap> requestBuilder = Glide.with(context.getApplicationContext()).asBitmap().load(data);
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(false);
        requestOptions.signature(new ObjectKey(base64));
        requestOptions.override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
        requestOptions.placeholder(R.mipmap.home_highly_recommended_square);
        requestOptions.error(R.mipmap.home_highly_recommended_square);
        requestBuilder.apply(requestOptions);
        requestBuilder.into(imageView);
    }

    /**
     * Failures whose message is exactly "divide by zero" are not passed to the listener, while
     * every other failure is. Both callbacks return false, so Glide still shows the error image or
     * the loaded result on its own.
     */
    private static void setListener(RequestBuilder requestBuilder, LoaderListener listener) {
        requestBuilder.listener(new RequestListener<Object>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Object> target, boolean isFirstResource) {
                if (!EmptyUtil.checkString(e.getMessage()).equals("divide by zero")) {
                    if (listener != null) {
                        listener.onError(e);
                    }
                }
                return false;
            }

            @Override
            public boolean onResourceReady(Object resource, Object model, Target<Object> target, DataSource dataSource, boolean isFirstResource) {
                // A resource that is none of the three types reaches onSuccess as null.
                if (listener != null) {
                    // Gif and crossfade loads deliver a drawable; the listener gets its bitmap.
                    listener.onSuccess(resource instanceof GifDrawable ? ((GifDrawable) resource).getFirstFrame()
                            : resource instanceof BitmapDrawable ? ((BitmapDrawable) resource).getBitmap()
                            : resource instanceof Bitmap ? (Bitmap) resource : null);
                }
                return false;
            }
        });
    }

    /**
     * The first non-null custom target wins, in the order simple, view, notification, app widget;
     * when none is set, the result goes into imageView. Only the chosen target receives the image.
     */
    private static void setTargetView(RequestBuilder requestBuilder, ImageLoaderConfig config, ImageView imageView) {
        if (config.getSimpleTarget() != null) {
            requestBuilder.into(config.getSimpleTarget());
        } else if (config.getViewTarget() != null) {
            requestBuilder.into(config.getViewTarget());
        } else if (config.getNotificationTarget() != null) {
            requestBuilder.into(config.getNotificationTarget());
        } else if (config.getAppWidgetTarget() != null) {
            requestBuilder.into(config.getAppWidgetTarget());
        } else {
            requestBuilder.into(imageView);
        }
    }

    /**
     * 加载bitmap
     * @param context 上下文
     * @param objUrl url地址
     * @param listener 监听器
     */
    public static void loadBitmap(Context context, Object objUrl, final BitmapLoadingListener listener) {
        // A null source reports an error immediately, a failed load when it fails.
        if (objUrl == null) {
            if (listener != null) listener.onError();
            return;
        }

        // No size is given to this SimpleTarget, so Glide decodes at the original size, and the
        // callback is the only consumer of the bitmap.
        Glide.with(context).asBitmap().load(objUrl).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                if (listener != null) listener.onSuccess(resource);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                if (listener != null) listener.onError();
            }
        });
    }

    /**
     * 加载图片，不需要占位以及出错图
     * @param objUrl 图片地址
     * @param imageView 图片容器
     * @param listener 监听器
     */
    public static void loadImageWithHighPriority(Object objUrl, ImageView imageView, final LoaderListener listener) {
        // A null source reports a new NullPointerException and starts no request. Unlike the
        // private load, this path sets no placeholder, error image, transformation or signature.
        if (objUrl == null) {
            if (null != listener)
                listener.onError(new NullPointerException());
            return;
        }
        Glide.with(imageView.getContext())
                .asBitmap()
                .load(objUrl)
                .listener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        if (null != listener) {
                            listener.onError(e);
                        }
                        // Returning false lets Glide also show the failure on imageView itself.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        if (null != listener) {
                            listener.onSuccess(resource);
                        }
                        // Returning false lets Glide still put the bitmap into imageView after the
                        // listener has run.
                        return false;
                    }
                }).into(imageView);
    }

    /**
     * 取消所有加载任务
     * @param context 上下文
     */
    public static void cancelAllTasks(Context context) {
        // This pauses rather than cancels: requests in this context's request manager stop and can
        // restart through resumeAllTasks.
        Glide.with(context).pauseRequests();
    }

    /**
     * 恢复加载
     * @param context 上下文
     */
    public static void resumeAllTasks(final Context context) {
        Glide.with(context).resumeRequests();
    }

    /**
     * 清除磁盘缓存
     * @param context 上下文
     */
    public static void clearDiskCache(final Context context) {
        // Glide requires disk cache clearing to happen off the main thread, so it runs on a new
        // thread and this method returns before clearing finishes.
        new Thread(new Runnable() {
            @Override
            public void run() {
                Glide.get(context).clearDiskCache();
            }
        }).start();
    }

    /**
     * 清除所有缓存
     * @param context 上下文
     */
    public static void cleanAll(Context context) {
        clearDiskCache(context);
        // Glide requires memory clearing to run on the main thread, so cleanAll must be called
        // there; the disk part may still be running when this method returns.
        Glide.get(context).clearMemory();
    }

    /**
     * 获取缓存文件夹大小
     * @param context 上下文
     * @return 缓存大小
     */
    public static synchronized long getDiskCacheSize(Context context) {
        // Synchronized on the class, so concurrent calls run one at a time. It adds up the lengths
        // of plain files directly inside the cache directory only, without walking subdirectories;
        // a missing directory or a failed listing gives 0, and files of 2000 and 3000 bytes give
        // 5000.
        long cacheSize = 0;
        //缓存文件夹
        File cacheDir = SDCardUtil.getDiskCacheDir(context, BaseConstant.IMAGE_CACHE_DIR);
        if (cacheDir != null && cacheDir.exists()) {
            //遍历缓存文件夹下的所有文件
            File[] files = cacheDir.listFiles();
            if (files != null) {
                for (File file : files) {
                    if (file.isFile()) {
                        cacheSize += file.length();
                    }
                }
            }
        }
        return cacheSize;
    }
}
