/*
 * Loads images through ImageLoader from the test server, from a GIF data URL and from base64 text,
 * with Robolectric's native graphics so decoded pixels are real. Results arrive either as a
 * BitmapDrawable on an ImageView or through listener callbacks, and waitFor polls for them. The
 * first test compares sizes and pixel colours across the plain, corners and circle configs and a
 * GIF's first frame, then fills and clears the disk cache. The second test covers paused and
 * resumed loading, the error image, a failed loadBitmap and base64 loading.
 */
package com.zenlenix.f.frame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.util.Base64;
import android.widget.ImageView;

import com.gz.yzbt.minishop.R;
import com.gz.yzbt.minishop.ShopTestBase;
import com.gz.yzbt.minishop.ui.main.activity.AboutActivity;
import com.zenlenix.f.frame.net.image.ImageLoader;
import com.zenlenix.f.frame.net.image.ImageLoaderConfig;
import com.zenlenix.f.frame.net.image.listener.BitmapLoadingListener;
import com.zenlenix.f.frame.net.image.listener.LoaderListener;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;

/** ImageLoader fetching through Glide and OkHttp from the API replacement. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageLoaderTest extends ShopTestBase {

    /**
     * Listener results: slot 0 is the circle load, slot 1 is loadBitmap and slot 2 is the GIF's
     * first frame.
     */
    private final Bitmap[] loaded = new Bitmap[3];
    private boolean failed;

    /**
     * Null while the view holds no drawable or one that is not a BitmapDrawable, which lets
     * waitFor poll for a decoded image.
     */
    private static Bitmap bitmap(ImageView view) {
        return view.getDrawable() instanceof BitmapDrawable ? ((BitmapDrawable) view.getDrawable()).getBitmap() : null;
    }

    @Test
    public void serverImagesReachImageViewsAndTheDiskCache() throws Exception {
        AboutActivity activity = start(AboutActivity.class);
        String url = server.url() + "img/apple.png";
        // The cache starts empty; Glide.tearDown in ShopTestBase keeps each test's cache from
        // carrying over.
        assertEquals(0, ImageLoader.getDiskCacheSize(activity));
        ImageView plain = new ImageView(activity);
        ImageView corners = new ImageView(activity);
        ImageView circle = new ImageView(activity);
        ImageLoader.load(plain, url);
        ImageLoader.load(corners, url, ImageLoader.cornersConfig);
        ImageLoader.load(circle, url, ImageLoader.circleNotHeaderConfig, new LoaderListener() {
            @Override
            public void onSuccess(Bitmap bitmap) {
                loaded[0] = bitmap;
            }

            @Override
            public void onError(Exception e) {
            }
        });
        ImageLoader.loadBitmap(activity, url, new BitmapLoadingListener() {
            @Override
            public void onSuccess(Bitmap bitmap) {
                loaded[1] = bitmap;
            }

            @Override
            public void onError() {
            }
        });
        // a gif reaches the listener as its first frame
        BufferedImage frame = new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB);
        // TYPE_INT_RGB has no alpha channel, so this pixel reads back from the decoded frame as
        // fully opaque, 0xff1565c0.
        frame.setRGB(2, 2, 0x1565c0);
        ByteArrayOutputStream gif = new ByteArrayOutputStream();
        javax.imageio.ImageIO.write(frame, "gif", gif);
        // The GIF goes in as a data URL, with asGif set on a copy of defaultConfig, and the
        // listener gets its first frame as a Bitmap.
        ImageLoader.load(new ImageView(activity), "data:image/gif;base64," + Base64.encodeToString(gif.toByteArray(), Base64.NO_WRAP), ImageLoaderConfig.parseBuilder(ImageLoader.defaultConfig).setAsGif(true).build(), new LoaderListener() {
            @Override
            public void onSuccess(Bitmap bitmap) {
                loaded[2] = bitmap;
            }

            @Override
            public void onError(Exception e) {
            }
        });
        waitFor("images", () -> bitmap(plain) != null && bitmap(corners) != null && loaded[0] != null && loaded[1] != null && loaded[2] != null);
        assertEquals(0xff1565c0, loaded[2].getPixel(2, 2));
        // The plain load keeps the served image's width of 64, and its centre pixel is opaque.
        assertEquals(64, bitmap(plain).getWidth());
        int color = bitmap(plain).getPixel(32, 32);
        assertEquals(255, Color.alpha(color));
        // loadBitmap's corner pixel equals the plain image's centre, which only holds if the
        // served image is one flat colour.
        assertEquals(color, loaded[1].getPixel(0, 0));
        // cornersConfig decodes to 100x100 with transparent corners
        assertEquals(100, bitmap(corners).getWidth());
        assertEquals(0, Color.alpha(bitmap(corners).getPixel(0, 0)));
        assertEquals(color, bitmap(corners).getPixel(50, 50));
        // The circle config also clears the corners, and its centre at (32, 32) keeps the image
        // colour.
        assertEquals(0, Color.alpha(loaded[0].getPixel(0, 0)));
        assertEquals(bitmap(circle).getPixel(32, 32), color);

        // Writing to disk can finish after the images are shown, so the size is polled rather than
        // read once.
        waitFor("the disk cache", () -> ImageLoader.getDiskCacheSize(activity) > 0);
        ImageLoader.clearDiskCache(activity);
        waitFor("an empty disk cache", () -> ImageLoader.getDiskCacheSize(activity) == 0);
    }

    @Test
    public void pausedLoadsWaitAndFailuresShowTheErrorImage() throws Exception {
        AboutActivity activity = start(AboutActivity.class);
        ImageView paused = new ImageView(activity);
        // Pauses requests for this activity before the load is made, so the load stays pending.
        ImageLoader.cancelAllTasks(activity);
        ImageLoader.load(paused, server.url() + "img/paused.png");
        // About 200 ms of idling gives the load time to finish if pausing had not held it back.
        for (int i = 0; i < 20; i++) {
            idle();
            Thread.sleep(10);
        }
        assertNull(bitmap(paused));
        ImageLoader.resumeAllTasks(activity);
        waitFor("the resumed load", () -> bitmap(paused) != null);

        ImageView missing = new ImageView(activity);
        ImageLoader.load(missing, server.url() + "no-such-image.png",
                ImageLoader.getDefaultConfig(R.mipmap.image_loading, R.mipmap.image_error));
        // The pixel colour tells the error image apart from the loading image, which is also a
        // bitmap.
        waitFor("the error image", () -> bitmap(missing) != null && bitmap(missing).getPixel(1, 1) == 0xffd32f2f);
        ImageLoader.loadBitmap(activity, server.url() + "no-such-image.png", new BitmapLoadingListener() {
            @Override
            public void onSuccess(Bitmap bitmap) {
            }

            @Override
            public void onError() {
                failed = true;
            }
        });
        waitFor("the failed bitmap", () -> failed);

        ImageView base64 = new ImageView(activity);
        // The path is relative to the working directory, which must be the module root for this
        // read to find the file.
        byte[] png = Files.readAllBytes(Paths.get("src/main/res/mipmap/image_loading.png"));
        // Android's Base64.DEFAULT breaks lines every 76 characters, so loadBase64Image is fed
        // wrapped text.
        ImageLoader.loadBase64Image(activity, Base64.encodeToString(png, Base64.DEFAULT), base64);
        // The decoded result must match the loading image: its pixel colour here and its width of
        // 48.
        waitFor("the base64 image", () -> bitmap(base64) != null && bitmap(base64).getPixel(1, 1) == 0xffe0e0e0);
        assertTrue(bitmap(base64).getWidth() == 48);
    }
}
