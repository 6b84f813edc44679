/*
 * Reads and updates rows of the Recettes table through the app's content provider. loadById
 * fetches one id with detailColumns. findByExample turns a Recette's set fields into a WHERE
 * clause. searchByText matches a lowercased substring in the title or ingredients, and toggleLike
 * flips the jaime flag. Each call acquires its own provider client and releases it in finally, and
 * RecipeMapper.fromCursor maps the rows.
 */
package akd.android.recipe.breakfast.dao;

import akd.android.recipe.breakfast.model.Recette;
import akd.android.recipe.breakfast.provider.DBProvider;
import akd.android.recipe.breakfast.util.RecipeMapper;
import akd.android.recipe.breakfast.util.RecipeUtils;

import android.content.ContentProviderClient;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.Map;

/**
 * 
 * RecetteDao Manager
 */
public class RecetteDao {
	protected Context context;

	/**
	 * le tableau des column names de la table Recettes
	 */
	public static final String listColumns[] = { "_id",
			"titre", "typePlat", "cooktime",
			"preptime", "cout", "difficulte",
			"image", "imageTN", "commentaire",
			"note", "jaime"};

	/**
	 * le tableau des column names pour le loadById
	 */
	public static final String detailColumns[] = { "_id",
			"titre", "typePlat", "cooktime",
			"preptime", "cout", "difficulte",
			"ingredientsInfo", "ingredients",
			"instructions", "image", "imageTN",
			"commentaire", "note", "jaime"};

	public RecetteDao(Context context) {
		super();
		this.context = context;
	}

	/**
	 * Chargement d'une recette via l'id
	 * @param id
	 * @return
	 */
	public Recette loadById(long id) {
		ContentProviderClient cpc = null;
		Cursor cursor = null;
		try {
			cpc = context.getContentResolver()
					.acquireContentProviderClient(DBProvider.CONTENT_URI);
			// append ID to URI
			Uri uriWithId = DBProvider.CONTENT_URI.buildUpon()
								.appendPath("Recettes").appendPath(String.valueOf(id)).build();

			cursor = cpc.query(uriWithId, detailColumns, null,
					null, null);
			// A new cursor sits before the first row, so moveToNext reads the first match; only
			// that row is mapped.
			if (cursor.moveToNext()) {
				return RecipeMapper.fromCursor(cursor);
			}
		} catch (RemoteException e) {
			e.printStackTrace();
		} finally {
			if (cursor != null)
				cursor.close();
			if (cpc != null)
				cpc.release();
		}
		// Reached when no row has this id or the query threw RemoteException.
		return null;
	}

	/**
	 * Recherche de recettes
	 * @param param
	 * @return
	 */
	public ArrayList findByExample(Recette param) {
		ArrayList list = new ArrayList();
		ContentProviderClient cpc = null;
		Cursor cursor = null;
		try {
			// buildSelection and buildSelectionArgs both skip null and negative values and walk
			// this same map, so each ? lines up with its argument. For example, when only cout is
			// 2 and typePlats is {1,2}, they give "cout = ? AND typePlat in (?,?)" with args 2, 1,
			// 2, in the map's iteration order.
			Map args = RecipeMapper.toValueMap(param);
			cpc = context.getContentResolver()
					.acquireContentProviderClient(DBProvider.CONTENT_URI);
			cursor = cpc.query(Uri.withAppendedPath(DBProvider.CONTENT_URI,
					"Recettes"), listColumns,RecipeUtils.buildSelection(args),
					RecipeUtils.buildSelectionArgs(args), null);
			if (cursor.moveToFirst()) {
				do {
					Recette r = RecipeMapper.fromCursor(cursor);
					list.add(r);
				} while (cursor.moveToNext());
			}
		} catch (RemoteException e) {
			e.printStackTrace();
		} finally {
			if (cursor != null)
				cursor.close();
			if (cpc != null)
				cpc.release();
		}
		return list;
	}

	/**
	 * Recherche par texte
	 * @param text
	 * @return
	 */
	public ArrayList searchByText(String text) {
		// The text is lowercased and wrapped in %, so "Oeuf" becomes "%oeuf%" and null becomes
		// "%%", which matches any non-null title.
		String like = "%" + (text != null ? text.toLowerCase() : "") + "%";
		ArrayList list = new ArrayList();
		ContentProviderClient cpc = null;
		Cursor cursor = null;
		try {

			cpc = context.getContentResolver()
					.acquireContentProviderClient(DBProvider.CONTENT_URI);
			// Both placeholders take the same pattern, and each column is lowercased before it is
			// compared with the lowercased pattern.
			String sql = "lower(titre) like ? or lower(ingredients)  like ?";
			String[] selectionArgs = new String[] { like,like};
			cursor = cpc.query(Uri.withAppendedPath(DBProvider.CONTENT_URI,
					"Recettes"), listColumns, sql, selectionArgs, null);
			if (cursor.moveToFirst()) {
				do {
					Recette r = RecipeMapper.fromCursor(cursor);
					list.add(r);
				} while (cursor.moveToNext());
			}
		} catch (RemoteException e) {
			e.printStackTrace();
		} finally {
			if (cursor != null)
				cursor.close();
			if (cpc != null)
				cpc.release();
		}
		return list;
	}

	/**
	 * Update du liked pour une recette
	 * @param recette
	 * @return
	 */
	public int toggleLike(Recette recette) {
		int nb = 0;
		ContentProviderClient cpc = null;
		try {
			ContentValues values = new ContentValues();
			// A stored 0 becomes 1, and any other value becomes 0.
			long like = 0;
			if (recette.getJaime() == 0){
				like = 1;
			}
			values.put("jaime", like);
			cpc = context.getContentResolver()
					.acquireContentProviderClient(DBProvider.CONTENT_URI);
			// append ID to URI
			Uri uriWithId = DBProvider.CONTENT_URI.buildUpon()
					.appendPath("Recettes").appendPath(String.valueOf(recette.getId())).build();
			nb = cpc.update(uriWithId, values, null,null);
			// The in-memory Recette changes even when the update matched no rows; only a
			// RemoteException skips this line.
			recette.setJaime(like);
		} catch (RemoteException e) {
			e.printStackTrace();
		} finally {
			if (cpc != null)
				cpc.release();
		}
		// The number of rows updated, or 0 when the update threw RemoteException.
		return nb;
	}
}
