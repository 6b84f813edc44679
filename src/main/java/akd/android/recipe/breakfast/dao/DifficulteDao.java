/*
 * Loads every difficulty label from the Difficultes table through the app's content provider and
 * builds one Difficulte per row from its _id and libelle. loadAll acquires a provider client,
 * queries the Difficultes path under DBProvider.CONTENT_URI and copies the rows. The finally block
 * closes the cursor and releases the client. A RemoteException is printed, and the list built so
 * far is returned.
 */
package akd.android.recipe.breakfast.dao;

import akd.android.recipe.breakfast.model.Difficulte;
import akd.android.recipe.breakfast.provider.DBProvider;

import android.content.ContentProviderClient;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.RemoteException;

import java.util.ArrayList;

/**
 * 
 * DifficulteDao Manager
 */
public class DifficulteDao {
	protected Context context;

	/**
	 * le tableau des column names de la table Difficultes
	 */
	public static final String columns[] = { "_id",
			"libelle" };

	public DifficulteDao(Context context) {
		super();
		this.context = context;
	}

	/**
	 * Chargement de la liste des Difficultes
	 */
	public ArrayList loadAll() {
		ArrayList list = new ArrayList();
		ContentProviderClient cpc = null;
		Cursor cursor = null;
		try {
			cpc = context.getContentResolver()
					.acquireContentProviderClient(DBProvider.CONTENT_URI);
			cursor = cpc.query(Uri.withAppendedPath(DBProvider.CONTENT_URI,
					"Difficultes"), columns, null, null, null);
			if (cursor.moveToFirst()) {
				do {
					Difficulte difficulte = new Difficulte();
					difficulte.setId(cursor.getLong(cursor
							.getColumnIndex("_id")));
					difficulte.setLibelle(cursor.getString(cursor
							.getColumnIndex("libelle")));
					list.add(difficulte);
				} while (cursor.moveToNext());
			}
		} catch (RemoteException e) {
			e.printStackTrace();
		} finally {
			// The null checks cover a query that threw, which leaves cursor null, while the client
			// may still need releasing.
			if (cursor != null)
				cursor.close();
			if (cpc != null)
				cpc.release();
		}
		return list;
	}

}
