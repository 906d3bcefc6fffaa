/*
 * Holds the options for one image load, read through getters, with the disk cache and priority
 * enums carrying the matching Glide values. Configs come only from the Builder, which edits a
 * private working config and hands out a clone from build. parseBuilder clones an existing config
 * so a new Builder can change it without touching the original. The copies are shallow, so tag and
 * the target objects are shared between a config and its copies.
 */
package com.zenlenix.f.frame.net.image;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.AppWidgetTarget;
import com.bumptech.glide.request.target.NotificationTarget;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.ViewTarget;

/**
 * How ImageLoader loads one image; made with its Builder.
 */
public class ImageLoaderConfig implements Cloneable {

    private int cropType;
    private boolean asGif;
    private boolean asBitmap;
    private boolean crossFade;
    private boolean skipMemoryCache;
    private boolean roundedCorners;
    private boolean cropCircle;
    private boolean grayscale;
    private boolean blur;
    private int radius;
    private int margin;
    private float thumbnail;
    private String thumbnailUrl;
    /**
     * Integer rather than int so null can mean no placeholder; the Builder takes an int, so once
     * set it cannot go back to null.
     */
    private Integer placeHolderResId;
    private Integer errorResId;
    private Object tag;
    /**
     * A new config caches the source data on disk and loads at normal priority unless the Builder
     * changes these.
     */
    private DiskCache diskCacheStrategy = DiskCache.SOURCE;
    private LoadPriority prioriy = LoadPriority.NORMAL;
    private SimpleTarget simpleTarget;
    private ViewTarget viewTarget;
    private NotificationTarget notificationTarget;
    private AppWidgetTarget appWidgetTarget;

    /**
     * A config with every setting of this one; configs hold no mutable objects of their own.
     */
    private ImageLoaderConfig copy() {
        try {
            return (ImageLoaderConfig) clone();
        } catch (CloneNotSupportedException e) {
            // Unreachable: the class implements Cloneable, so clone cannot throw here.
            throw new AssertionError(e);
        }
    }

    /**
     * Private, so configs are made only by the Builder.
     */
    private ImageLoaderConfig() {
    }

    /**
     * A Builder that starts from every setting of config.
     */
    public static Builder parseBuilder(ImageLoaderConfig config) {
        // Copied first, so the Builder's setters edit the copy and config stays as it was.
        return new Builder(config.copy());
    }

    public boolean isAsGif() {
        return asGif;
    }

    public boolean isAsBitmap() {
        return asBitmap;
    }

    public boolean isCrossFade() {
        return crossFade;
    }

    public boolean isSkipMemoryCache() {
        return skipMemoryCache;
    }

    public boolean isRoundedCorners() {
        return roundedCorners;
    }

    public boolean isCropCircle() {
        return cropCircle;
    }

    public boolean isGrayscale() {
        return grayscale;
    }

    public boolean isBlur() {
        return blur;
    }

    public int getRadius() {
        return radius;
    }

    public int getMargin() {
        return margin;
    }

    public float getThumbnail() {
        return thumbnail;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public Integer getPlaceHolderResId() {
        return placeHolderResId;
    }

    public Integer getErrorResId() {
        return errorResId;
    }

    public Object getTag() {
        return tag;
    }

    public DiskCache getDiskCacheStrategy() {
        return diskCacheStrategy;
    }

    public LoadPriority getPrioriy() {
        return prioriy;
    }

    public SimpleTarget getSimpleTarget() {
        return simpleTarget;
    }

    public ViewTarget getViewTarget() {
        return viewTarget;
    }

    public NotificationTarget getNotificationTarget() {
        return notificationTarget;
    }

    public AppWidgetTarget getAppWidgetTarget() {
        return appWidgetTarget;
    }

    /**
     * What the disk cache keeps: nothing, the source data, the transformed result, or both.
     */
    public enum DiskCache {
        NONE(DiskCacheStrategy.NONE),
        /**
         * SOURCE keeps Glide's DATA, the original fetched bytes, and RESULT keeps its RESOURCE,
         * the decoded and transformed image.
         */
        SOURCE(DiskCacheStrategy.DATA),
        RESULT(DiskCacheStrategy.RESOURCE),
        ALL(DiskCacheStrategy.ALL);

        private final DiskCacheStrategy strategy;

        DiskCache(DiskCacheStrategy strategy) {
            this.strategy = strategy;
        }

        public DiskCacheStrategy getStrategy() {
            return strategy;
        }
    }

    public enum LoadPriority {
        /**
         * Each value maps one to one onto the Glide Priority of the same name.
         */
        LOW(Priority.LOW),
        NORMAL(Priority.NORMAL),
        HIGH(Priority.HIGH),
        IMMEDIATE(Priority.IMMEDIATE);

        private final Priority priority;

        LoadPriority(Priority priority) {
            this.priority = priority;
        }

        public Priority getPriority() {
            return priority;
        }
    }

    public static class Builder {

        /**
         * The working config; it is never returned itself, only cloned by build.
         */
        private final ImageLoaderConfig config;

        /**
         * Starts with false, zero and null settings plus the SOURCE and NORMAL defaults.
         */
        public Builder() {
            config = new ImageLoaderConfig();
        }

        /**
         * Used by parseBuilder with a config already copied.
         */
        private Builder(ImageLoaderConfig config) {
            this.config = config;
        }

        public Builder setCropType(int cropType) {
            config.cropType = cropType;
            return this;
        }

        public Builder setAsGif(boolean asGif) {
            config.asGif = asGif;
            return this;
        }

        public Builder setAsBitmap(boolean asBitmap) {
            config.asBitmap = asBitmap;
            return this;
        }

        public Builder setSkipMemoryCache(boolean skipMemoryCache) {
            config.skipMemoryCache = skipMemoryCache;
            return this;
        }

        public Builder setRoundedCorners(boolean roundedCorners) {
            config.roundedCorners = roundedCorners;
            return this;
        }

        public Builder setCropCircle(boolean cropCircle) {
            config.cropCircle = cropCircle;
            return this;
        }

        /**
         * Example: build, then setRadius(8) and build again; the first config keeps radius 0 and
         * only the second has 8.
         */
        public Builder setRadius(int radius) {
            config.radius = radius;
            return this;
        }

        public Builder setMargin(int margin) {
            config.margin = margin;
            return this;
        }

        public Builder setThumbnail(float thumbnail) {
            config.thumbnail = thumbnail;
            return this;
        }

        /**
         * Boxed into the Integer field, replacing any earlier value.
         */
        public Builder setPlaceHolderResId(int placeHolderResId) {
            config.placeHolderResId = placeHolderResId;
            return this;
        }

        public Builder setErrorResId(int errorResId) {
            config.errorResId = errorResId;
            return this;
        }

        /**
         * A null here is stored as is, so getDiskCacheStrategy can then return null.
         */
        public Builder setDiskCacheStrategy(DiskCache diskCacheStrategy) {
            config.diskCacheStrategy = diskCacheStrategy;
            return this;
        }

        public Builder setPrioriy(LoadPriority prioriy) {
            config.prioriy = prioriy;
            return this;
        }

        /**
         * Each build gives a config of its own, so later setter calls do not change it.
         */
        public ImageLoaderConfig build() {
            return config.copy();
        }
    }
}
