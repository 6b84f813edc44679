/*
 * Loads every dish-type label from the TypePlats table through the app's content provider and
 * builds one TypePlat per row from its _id and libelle. loadAll acquires a provider client,
 * queries the TypePlats path and copies the rows. The finally block closes the cursor and releases
 * the client. A RemoteException is printed, and the list built so far is returned.
 */
package akd.android.recipe.breakfast.dao;

import akd.android.recipe.breakfast.model.TypePlat;
import akd.android.recipe.breakfast.provider.DBProvider;

import android.content.ContentProviderClient;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.RemoteException;

import java.util.ArrayList;

/**
 * 
 * TypePlatDao Manager
 */
public class TypePlatDao {
	protected Context context;

	/**
	 * le tableau des column names de la table TypePlats
	 */
	public static final String columns[] = { "_id",
			"libelle" };

	public TypePlatDao(Context context) {
		super();
		this.context = context;
	}

	/**
	 * Chargement de la liste des TypePlats
	 */
	public ArrayList loadAll() {
		ArrayList list = new ArrayList();
		ContentProviderClient cpc = null;
		Cursor cursor = null;
		try {
			cpc = context.getContentResolver()
					.acquireContentProviderClient(DBProvider.CONTENT_URI);
			cursor = cpc.query(Uri.withAppendedPath(DBProvider.CONTENT_URI,
					"TypePlats"), columns, null, null, null);
			// An empty table makes moveToFirst false, so the loop body never runs and an empty
			// list is returned.
			if (cursor.moveToFirst()) {
				do {
					TypePlat typePlat = new TypePlat();
					typePlat.setId(cursor.getLong(cursor
							.getColumnIndex("_id")));
					typePlat.setLibelle(cursor.getString(cursor
							.getColumnIndex("libelle")));
					list.add(typePlat);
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
}
