/*
 * Stores text drafts in one SQLite table of auto-numbered rows and lets callers insert, delete,
 * update and read a draft by its row id. Each data method opens the writable database, runs one
 * statement and closes it again, so no extra setup is needed beyond building the helper with a
 * Context. The table is created by onCreate on first open.
 */
package com.dralefen.vocaltext.util;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class MySQLiteHelper extends SQLiteOpenHelper {
	public static final String KEY_ID = "_ID";
	public static final String KEY_CONTENT = "Messages";
	public static final String TABLE_NAME = "Drafts";
	public static final String DATABASE_PATH = "/data/data/android.database.sqlite/databases/";
	public static final String DATABASE_NAME = "SavedMessages.db";
	public static final int DATABASE_VERSION = 1;
	/**
	 * Rows get their ids from the autoincrement key, and the message text may not be null.
	 */
	private static final String DATABASE_CREATE = "create table " + TABLE_NAME
			+ " (" + KEY_ID + " integer primary key autoincrement, "
			+ KEY_CONTENT + " text not null" + ");";

	public MySQLiteHelper(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL(DATABASE_CREATE);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		Log.w(MySQLiteHelper.class.getName(),
				"Upgrading database from version " + oldVersion + " to "
						+ newVersion + ", which will destroy all old data");
		// Dropping before recreating means an upgrade throws away every saved draft.
		db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
		onCreate(db);
	}

	public void insertNewContent(String copy) {
		SQLiteDatabase db = this.getWritableDatabase();

		ContentValues cv = new ContentValues();
		cv.put(KEY_CONTENT, copy);
		// The new row's id returned by insert is not handed back to callers.
		db.insert(TABLE_NAME, null, cv);
		db.close();

	}

	public void deleteContentAt(int id) {
		// Delete the row with the given id.
		SQLiteDatabase db = this.getWritableDatabase();
		// An unknown id deletes nothing.
		db.delete(TABLE_NAME, KEY_ID + "=" + id, null);
		db.close();
	}

	public void updateContentAt(int id, String after) {
		// Update method. Takes id, new content.
		SQLiteDatabase db = this.getWritableDatabase();
		ContentValues cv = new ContentValues();
		cv.put(KEY_CONTENT, after);
		db.update(TABLE_NAME, cv, KEY_ID + "=" + id, null);
		db.close();
	}

	public String getMessageAtID(int id) {
		// Getting the saved message with the given id in table.
		SQLiteDatabase db = this.getWritableDatabase();

		Cursor c = db.query(TABLE_NAME, null, KEY_ID + "=" + id, null, null, null, null);
		// Expects a row with this id to exist, and reads only the first row the cursor holds.
		c.moveToFirst();
		int ind = c.getColumnIndex(KEY_CONTENT);
		String retVal = c.getString(ind);
		c.close();
		db.close();
		return retVal;
	}
}
