/*
 * Synchronized map from url to Bitmap, written from executor threads and read by callers; nothing
 * is ever evicted.
 */
package akd.android.recipe.breakfast.util;

import android.graphics.Bitmap;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/*
 * Cache mémoire des images chargées, par url
 */
public class MemoryCache {
	private Map cache = Collections.synchronizedMap(new HashMap());

	public Bitmap get(String url) {
		return (Bitmap) cache.get(url);
	}

	public void put(String url, Bitmap bitmap) {
		cache.put(url, bitmap);
	}
}
