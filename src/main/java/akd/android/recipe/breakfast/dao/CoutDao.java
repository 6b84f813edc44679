/*
 * Loads every cost label from the Couts table through the app's content provider and builds one
 * Cout per row from its _id and libelle. loadAll acquires a provider client, queries the Couts
 * path under DBProvider.CONTENT_URI and copies the rows. The finally block closes the cursor and
 * releases the client. A RemoteException is printed, and the list built so far is returned instead
 * of the exception.
 */
package akd.android.recipe.breakfast.dao;

import akd.android.recipe.breakfast.model.Cout;
import akd.android.recipe.breakfast.provider.DBProvider;

import android.content.ContentProviderClient;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.RemoteException;

import java.util.ArrayList;

/**
 * 
 * CoutDao Manager
 */
public class CoutDao
{
	protected Context context;

	/**
	 * le tableau des column names de la table Couts
	 */
	public static final String columns[] = { "_id",
			"libelle" };

	public CoutDao(Context context)
	{
		super();
		this.context = context;
	}

	/**
	 * Chargement de la liste des Couts
	 */
	public ArrayList loadAll()
	{
		ArrayList list = new ArrayList();
		ContentProviderClient cpc = null;
		Cursor cursor = null;
		try
		{
			cpc = context.getContentResolver()
					.acquireContentProviderClient(DBProvider.CONTENT_URI);
			cursor = cpc.query(Uri.withAppendedPath(DBProvider.CONTENT_URI,
					"Couts"), columns, null, null, null);
			// An empty table makes moveToFirst false, so no row is read and an empty list is
			// returned.
			if (cursor.moveToFirst())
			{
				do
				{
					Cout cout = new Cout();
					cout.setId(cursor.getLong(cursor.getColumnIndex("_id")));
					cout.setLibelle(cursor.getString(cursor.getColumnIndex("libelle")));
					list.add(cout);
				}
				while (cursor.moveToNext());
			}
		}
		catch (RemoteException e)
		{
			e.printStackTrace();
		}
		finally
		{
			if (cursor != null)
				cursor.close();
			if (cpc != null)
				cpc.release();
		}
		return list;
	}

}
