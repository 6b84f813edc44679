package akd.android.recipe.breakfast.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/*
 * Permet d'abstraire la façon dont sont gérés les fichiers 
 * Enregistrement dans un cache 
 */
public class FileCache {
	private File cacheDir;

	public FileCache(Context context) {
		// Uses LazyList on external storage when it is mounted; otherwise the app's internal cache
		// directory.
		if (Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED))
			cacheDir = new File(Environment.getExternalStorageDirectory(),
					"LazyList");
		else
			cacheDir = context.getCacheDir();
		if (!cacheDir.exists())
			cacheDir.mkdirs();
	}

	public File fileFor(String url) {
		// The file name is the URL's hashCode, so two URLs with equal hashes share one file.
		String filename = String.valueOf(url.hashCode());
		return new File(cacheDir, filename);

	}
}
