/*
 * Stops early when ImageLoader.isReused reports that a newer request has taken the view. Otherwise
 * it fetches the bitmap, caches it under its url and posts the display.
 */
package akd.android.recipe.breakfast.util;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

// Loads the picture on the loader's executor, then hands it to the UI thread
	class ImageLoadTask implements Runnable {
		final ImageLoader imageLoader;
		PhotoToLoad photo;

		public ImageLoadTask(ImageLoader theLoader, PhotoToLoad p) {
			imageLoader = theLoader;
			photo = p;
		}

		@Override
		public void run() {
			if (imageLoader.isReused(photo))
				return;
			Bitmap bmp = imageLoader.fetchBitmap(photo.url);
			imageLoader.memoryCache.put(photo.url, bmp);
			// ImageView may only be changed on the main thread, so the display step is posted to
			// the main looper.
			new Handler(Looper.getMainLooper()).post(new PhotoDisplayTask(
					imageLoader, bmp, photo));
		}
	}
