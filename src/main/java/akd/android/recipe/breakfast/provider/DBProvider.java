/*
 * ContentProvider over the bundled SQLite database that DatabaseHelper opens: the first path
 * segment of a URI names the table, and an optional second one names a row _id. query reads a
 * whole table with the caller's filter, or only one row when an id follows. update always writes a
 * single row by id.
 */
package akd.android.recipe.breakfast.provider;

import akd.android.recipe.breakfast.db.DatabaseHelper;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import java.util.List;

/**
 * Accès aux tables de la base : <CONTENT_URI>/<table> et <CONTENT_URI>/<table>/<id>
 */
public class DBProvider extends ContentProvider {

	public static final Uri CONTENT_URI = Uri
			.parse("content://akd.android.recipe.breakfast.provider.DBProvider");

	private DatabaseHelper helper;

	/**
	 * Met en place la base livrée dans les assets avant la première requête
	 */
	@Override
	public boolean onCreate() {
		helper = new DatabaseHelper(getContext());
		helper.prepareDatabase(getContext());
		return true;
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection,
			String[] selectionArgs, String sortOrder) {
		List segments = uri.getPathSegments();
		// Recettes/<id> : une seule ligne
		if (segments.size() > 1) {
			// A row id overrides any selection and arguments the caller passed, so Recettes/3
			// reads row 3 and nothing else.
			selection = "_id = ?";
			selectionArgs = new String[] { (String) segments.get(1) };
		}
		// The segment is used directly as the table name; a URI with no path has no segment 0, and
		// get throws.
		return helper.getReadableDatabase().query((String) segments.get(0),
				projection, selection, selectionArgs, null, null, sortOrder);
	}

	/**
	 * Mise à jour de la ligne <table>/<id>
	 */
	@Override
	public int update(Uri uri, ContentValues values, String selection,
			String[] selectionArgs) {
		List segments = uri.getPathSegments();
		// Both segments are needed: a URI without an id throws IndexOutOfBoundsException at
		// get(1), and the caller's selection and arguments are ignored.
		return helper.getWritableDatabase().update((String) segments.get(0),
				values, "_id = ?", new String[] { (String) segments.get(1) });
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		return null;
	}

	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		return 0;
	}

	@Override
	public String getType(Uri uri) {
		return null;
	}
}
