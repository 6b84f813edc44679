/*
 * Immutable pair of a url and its target view that one load carries.
 */
package akd.android.recipe.breakfast.util;

import android.widget.ImageView;

// Une image à charger et la vue qui l'attend
	class PhotoToLoad {
		final String url;
		final ImageView view;

		public PhotoToLoad(ImageLoader theLoader, String u, ImageView i) {
			url = u;
			view = i;
		}
	}
