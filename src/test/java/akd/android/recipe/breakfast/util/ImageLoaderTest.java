/*
 * Tests ImageLoader's two-step display, its dropping of stale results, and the error path of the
 * stream copy. runTasks shuts the executor down and waits for queued loads, then drains the main
 * looper so the posted display tasks run; after that, the loader accepts no new background work.
 */
package akd.android.recipe.breakfast.util;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ImageLoaderTest {

    private static int width(ImageView view) {
        return ((BitmapDrawable) view.getDrawable()).getBitmap().getWidth();
    }

    private static void runTasks(ImageLoader loader) throws InterruptedException {
        loader.executor.shutdown();
        loader.executor.awaitTermination(10, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void placeholderThenAssetPicture() throws InterruptedException {
        ImageLoader loader = new ImageLoader(RuntimeEnvironment.getApplication());
        ImageView view = new ImageView(RuntimeEnvironment.getApplication());
        loader.displayImage("img/recette.png", view);
        // The 64 px placeholder is set at once; the 160 px asset picture replaces it only after
        // the tasks run.
        assertEquals(64, width(view));
        runTasks(loader);
        assertEquals(160, width(view));

        ImageView other = new ImageView(RuntimeEnvironment.getApplication());
        // The executor is already shut down, so this can only succeed because the url is served
        // from the memory cache.
        loader.displayImage("img/recette.png", other);
        assertEquals(160, width(other));
    }

    @Test
    public void resultForReusedViewIsDropped() throws InterruptedException {
        ImageLoader loader = new ImageLoader(RuntimeEnvironment.getApplication());
        ImageView view = new ImageView(RuntimeEnvironment.getApplication());
        loader.displayImage("img/recette.png", view);
        // The second url is already cached and shown at once; the first task finds the view reused
        // and drops its result, so 30 px stays.
        loader.memoryCache.put("img/autre.png", Bitmap.createBitmap(30, 30, Bitmap.Config.ARGB_8888));
        loader.displayImage("img/autre.png", view);
        runTasks(loader);
        assertEquals(30, width(view));
    }

    @Test(expected = IOException.class)
    public void failedDownloadCopyIsReported() throws IOException {
        // copyStream must pass the read failure on as an IOException instead of swallowing it.
        StreamUtils.copyStream(new InputStream() {
            public int read() throws IOException {
                throw new IOException("connection lost");
            }
        }, new ByteArrayOutputStream());
    }
}
