/*
 * Opens a SQLite database named recipes.txt and, on first use, replaces it with a prebuilt copy of
 * the same name from the app's assets. prepareDatabase must run before the database is used. If
 * the file cannot be opened read-write, it lets SQLiteOpenHelper create the file, closes it, then
 * overwrites it byte for byte from the asset. onCreate defines five tables for a fresh database,
 * and onUpgrade drops and recreates them.
 */
package akd.android.recipe.breakfast.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class DatabaseHelper extends SQLiteOpenHelper {

	/**
	 * This name is both the database file name and the asset name that copyDatabaseFromAssets
	 * reads.
	 */
	public static final String DB_NAME = "recipes.txt";
	public static final int DB_VERSION = 1;

	public DatabaseHelper(Context ctx) {
		super(ctx, DB_NAME, null, DB_VERSION);
	}

	private boolean databaseExists(Context context) {
		SQLiteDatabase checkDB = null;

		try {
			// The databases directory is reached as a sibling of the app's files directory.
			String myPath = context.getFilesDir().getPath() + "/../databases/"
					+ DB_NAME;
			checkDB = SQLiteDatabase.openDatabase(myPath, null,
					SQLiteDatabase.OPEN_READWRITE);
		} catch (SQLiteException e) {
			// database doesn't exist yet.
		}

		if (checkDB != null) {
			checkDB.close();
		}

		// True only if the file opened read-write.
		return checkDB != null;
	}

	private void copyDatabaseFromAssets(Context context) throws IOException {
		InputStream in = context.getAssets().open(DB_NAME);
		String outFileName = context.getFilesDir().getPath()
				+ "/../databases/" + DB_NAME;

		OutputStream out = new FileOutputStream(outFileName);
		try {
			// transfer bytes from the inputfile to the outputfile
			byte[] buffer = new byte[1024];
			int length;
			// read returns -1 at end of stream, which stops the loop.
			while ((length = in.read(buffer)) > 0) {
				out.write(buffer, 0, length);
			}

			out.flush();
		} finally {
			// Close the streams
			out.close();
			in.close();
		}

	}

	public void prepareDatabase(Context context) {
		if (!databaseExists(context)) {
			// override default db creation.
			SQLiteDatabase db = this.getReadableDatabase();
			if (db.isOpen()) {
				db.close();
			}
			try {
				// A failed copy is ignored and prepareDatabase returns normally.
				copyDatabaseFromAssets(context);
			} catch (IOException e) {
				// oops problem copying database
			}
		}
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		String sql;

		sql = "CREATE TABLE IF NOT EXISTS Recettes("
				+ "_id  integer  primary key ,"
				+ "titre  string  not null ,"
				+ "typePlat  integer  not null ,"
				+ "cooktime  integer  not null ,"
				+ "preptime  integer  not null ,"
				+ "cout  integer  not null ,"
				+ "difficulte  integer  not null ,"
				+ "ingredientsInfo  string  not null ,"
				+ "ingredients  string  not null ,"
				+ "instructions  string  not null ,"
				+ "image  string  not null ,"
				+ "imageTN  string  not null ,"
				+ "commentaire  string ,"
				+ "note  integer ,"
				+ "jaime  integer  not null "
				+ ")";
		db.execSQL(sql);

		sql = "CREATE TABLE IF NOT EXISTS TypePlats("
				+ "_id  integer  primary key ,"
				+ "libelle  varchar(200)   not null  unique " + ")";
		db.execSQL(sql);

		sql = "CREATE TABLE IF NOT EXISTS Difficultes("
				+ "_id  integer  primary key ,"
				+ "libelle  varchar(200)   not null  unique " + ")";
		db.execSQL(sql);

		sql = "CREATE TABLE IF NOT EXISTS Couts("
				+ "_id  integer  primary key ,"
				+ "libelle  varchar(200)   not null  unique " + ")";
		db.execSQL(sql);

		sql = "CREATE TABLE IF NOT EXISTS Notes("
				+ "_id  integer  primary key ,"
				+ "libelle  varchar(200)   not null  unique " + ")";
		db.execSQL(sql);

	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// All five tables are dropped and recreated empty, so an upgrade discards every stored
		// row.
		db.execSQL("DROP TABLE IF EXISTS Recettes");
		db.execSQL("DROP TABLE IF EXISTS TypePlats");
		db.execSQL("DROP TABLE IF EXISTS Difficultes");
		db.execSQL("DROP TABLE IF EXISTS Couts");
		db.execSQL("DROP TABLE IF EXISTS Notes");
		onCreate(db);
	}

}
