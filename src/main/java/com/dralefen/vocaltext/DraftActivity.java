/*
 * Loads every row of the Drafts table into two parallel lists, ids and texts at matching indexes,
 * and shows them through SavedCustomAdapter, which uses the id at a row's index to open or delete
 * that draft.
 */
package com.dralefen.vocaltext;

import android.app.Activity;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.widget.ListView;

import com.dralefen.vocaltext.util.MySQLiteHelper;

import java.util.ArrayList;

public class DraftActivity extends Activity{

	ListView lstView_draftmsg;
	ArrayList<Integer> arrayOfId;
	ArrayList<String> arrayOfMessage;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.listview);
		lstView_draftmsg = (ListView) findViewById(R.id.listview);
		super.onCreate(savedInstanceState);
	}
	
	@Override
	protected void onResume() {
		// Running the query in onResume reloads the list on each return to this screen, so drafts
		// saved or updated in MessageActivity appear.
		MySQLiteHelper dbHelper = new MySQLiteHelper(this);
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		Cursor c = db.query("Drafts",null, null, null, null, null, null);
		
		arrayOfId = new ArrayList<Integer>();
		arrayOfMessage = new ArrayList<String>();
		
		// The count check guards the do-while, which reads a row before it tests moveToNext.
		if (c.getCount() > 0) {
			c.moveToFirst();
			do {
				int id = c.getInt(c
						.getColumnIndex("_ID"));
				String mess = c.getString(c
						.getColumnIndex("Messages"));
				
				arrayOfId.add(id);
				arrayOfMessage.add(mess);
			} while (c.moveToNext()); // assigning rs pointer to next row

		}
		c.close();
		db.close();
		
		SavedCustomAdapter mySavedAdapter = new SavedCustomAdapter(this,arrayOfMessage,arrayOfId);
		lstView_draftmsg.setAdapter(mySavedAdapter);
		
		super.onResume();
	}
}
