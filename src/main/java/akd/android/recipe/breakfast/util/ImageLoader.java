package akd.android.recipe.breakfast.util;

import akd.android.recipe.breakfast.R;
import akd.android.recipe.breakfast.app.ApplicationContext;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/*
 * Class devant gérer le téléchargement d'une image. 
 * Un image distante est téléchargée dans un fichier cache
 * Une image assets est chargée
 */
public class ImageLoader {

	MemoryCache memoryCache = new MemoryCache();
	FileCache fileCache;
	/**
	 * Maps each view to the URL it last requested. Weak keys let discarded views drop out.
	 */
	private Map imageViews = Collections
			.synchronizedMap(new WeakHashMap());
	ExecutorService executor;
	final int placeholderRes = R.drawable.no_image;

	public ImageLoader(Context context) {
		fileCache = new FileCache(context);
		// At most five images load at once; further requests wait in the queue.
		executor = Executors.newFixedThreadPool(5);
	}

	/**
	 * Décodage et redimensionnement d'un bitmap
	 * 
	 * @param f
	 * @return
	 */
	private Bitmap decodeFile(File f) {
		int scale = 1;
		Bitmap b = null;
		try {

			// decode only the bounds first, so we don't throw an outofmemory
			// exception in the next step
			BitmapFactory.Options opts = new BitmapFactory.Options();
			// The first pass reads only the dimensions and allocates no pixels.
			opts.inJustDecodeBounds = true;
			FileInputStream fis = new FileInputStream(f);
			BitmapFactory.decodeStream(fis, null, opts);
			fis.close();

			// Find the correct scale value. It should be the power of 2.
			final int REQUIRED_SIZE = 70;
			int width_tmp = opts.outWidth, height_tmp = opts.outHeight;
			// Halves while both sides stay at least 70 after halving. For example, 500x300 gives
			// scale 4 (125x75).
			while (width_tmp / 2 >= REQUIRED_SIZE && height_tmp / 2 >= REQUIRED_SIZE) {
				width_tmp /= 2;
				height_tmp /= 2;
				scale *= 2;
			}

			// decode with inSampleSize
			BitmapFactory.Options o2 = new BitmapFactory.Options();
			o2.inSampleSize = scale;
			// The second pass decodes at 1/scale of each side.
			fis = new FileInputStream(f);
			b = BitmapFactory.decodeStream(fis, null, o2);
			fis.close();
		} catch (IOException e) {
		}
		return b;
	}

	/**
	 * Récuperation de l'image, soit via les assets, soit via le network
	 * 
	 * @param url
	 * @return
	 */
	Bitmap fetchBitmap(String url) {
		File f = fileCache.fileFor(url);

		// from the file cache
		Bitmap b = decodeFile(f);
		// A cached file that decodes takes priority over network and assets. decodeFile returns
		// null when the file is absent.
		if (b != null)
			return b;

		// from network, otherwise from Assets
		if (url.startsWith("http")) {
			// Any URL starting with http, https included, is written to the cache file before
			// decoding, so the next request hits the file cache.
			try {
				URL imageUrl = new URL(url);
				HttpURLConnection conn = (HttpURLConnection) imageUrl
						.openConnection();
				conn.setConnectTimeout(30000);
				conn.setReadTimeout(30000);
				conn.setInstanceFollowRedirects(true);
				try (InputStream is = conn.getInputStream();
						OutputStream os = new FileOutputStream(f)) {
					StreamUtils.copyStream(is, os);
				} finally {
					conn.disconnect();
				}
				return decodeFile(f);
			} catch (Exception ex) {
				ex.printStackTrace();
				// A partial copy must not be decoded from the file cache next time.
				f.delete();
				return null;
			}
		} else {
			// Any other string is treated as a path inside the app's assets.
			return loadAsset(url);
		}
	}

	private Bitmap loadAsset(String url) {
		InputStream ims = null;
		try {
			ims = ApplicationContext.getAssetManager().open(url);
		} catch (IOException e) {
			e.printStackTrace();
		}
		Bitmap b = BitmapFactory.decodeStream(ims);
		try {
			if (ims != null)
				ims.close();
		} catch (IOException e) {
		}
		return b;
	}

	/**
	 * Lancement du téléchargement dans un thread
	 * @param url
	 * @param imageView
	 */
	private void queueLoad(String url, ImageView imageView) {
		// Store image and URL in a ViewHolder object
		// We'll need the URL when the image is ready to set the image back
		// into the correct viewHolder in the listView
		PhotoToLoad p = new PhotoToLoad(this, url, imageView);
		// Load the images on a background thread
		executor.submit(new ImageLoadTask(this, p));
	}

	/**
	 * methode appelé par l'extérieur Chargement de l'image depuis la mémoire du
	 * cache si existe, sinon, récupération de l'asset
	 */
	public void displayImage(String url, ImageView imageView) {
		// Records the latest URL before loading so isReused can drop results meant for an earlier
		// request on a recycled view.
		imageViews.put(imageView, url);
		Bitmap bitmap = memoryCache.get(url);
		if (bitmap != null)
			imageView.setImageBitmap(bitmap);
		else {
			queueLoad(url, imageView);
			// The placeholder stays until the background task delivers a bitmap.
			imageView.setImageResource(R.drawable.no_image);
		}
	}

	/**
	 * True when the view now wants a different URL or is no longer tracked.
	 */
	boolean isReused(PhotoToLoad photoToLoad) {
		String tag = (String) imageViews.get(photoToLoad.view);
		if (tag == null || !tag.equals(photoToLoad.url))
			return true;
		return false;
	}
}
