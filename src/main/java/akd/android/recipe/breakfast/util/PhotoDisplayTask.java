package akd.android.recipe.breakfast.util;

import akd.android.recipe.breakfast.R;

import android.graphics.Bitmap;

// Sets the loaded bitmap, or the placeholder, unless the view now shows another url
	class PhotoDisplayTask implements Runnable {
		final ImageLoader imageLoader;
		Bitmap bitmap;
		PhotoToLoad photo;

		public PhotoDisplayTask(ImageLoader theLoader, Bitmap b,
				PhotoToLoad p) {
			imageLoader = theLoader;
			bitmap = b;
			photo = p;
		}

		@Override
		public void run() {
			// Touches the ImageView, so it has to run on the UI thread. Stale results are dropped,
			// and a null bitmap shows the placeholder.
			if (imageLoader.isReused(photo))
				return;
			if (bitmap != null)
				photo.view.setImageBitmap(bitmap);
			else
				photo.view.setImageResource(R.drawable.no_image);
		}
	}
