/*
 * These tests check the drafts stored through MySQLiteHelper in the table "Drafts".
 * MessageActivity saves trimmed text, and a repeat save of unchanged text shows an "already saved"
 * dialog instead of writing. DraftActivity lists the rows, reopens one for editing in place, and
 * deletes one. Each check reads the table back in row order, so the expected lists compare
 * position by position. The assertions assume that each test starts with an empty table.
 */
package com.dralefen.vocaltext;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.dralefen.vocaltext.util.MySQLiteHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DraftsTest {

	/**
	 * The helper opens the same database that the activities under test use, so rows written by
	 * either side are visible to the other.
	 */
	private MySQLiteHelper helper = new MySQLiteHelper(RuntimeEnvironment.getApplication());

	/** The Drafts table's messages, in row order. */
	private List<String> drafts() {
		// Ordering by _ID returns rows in insertion order, which the expected lists follow.
		Cursor c = helper.getReadableDatabase().query("Drafts", null, null, null, null, null, "_ID");
		List<String> messages = new ArrayList<String>();
		while (c.moveToNext()) {
			messages.add(c.getString(c.getColumnIndex("Messages")));
		}
		c.close();
		return messages;
	}

	/**
	 * The dialog uses CustomizeDialog's ids: its message must read "Message Already Saved !", and
	 * OK must dismiss it.
	 */
	private void assertAlreadySavedShownAndClosesOnOk() {
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		assertEquals("Message Already Saved !",
				((TextView) dialog.findViewById(R.id.dialogMessage)).getText().toString());
		dialog.findViewById(R.id.OkButton).performClick();
		assertFalse(dialog.isShowing());
	}

	/**
	 * Rows are inserted before the activity is built, so its setup loads them into the list.
	 */
	private DraftActivity openDrafts(String... messages) {
		for (String message : messages) {
			helper.insertNewContent(message);
		}
		return Robolectric.buildActivity(DraftActivity.class).setup().get();
	}

	@Test
	public void saveStoresTheTrimmedTextOnce() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), MessageActivity.class);
		MessageActivity activity = Robolectric.buildActivity(MessageActivity.class,
				intent.putExtra("message", "  call me later ")).setup().get();

		// "  call me later " is stored as "call me later", which shows that leading and trailing
		// spaces are trimmed.
		activity.btn_save.performClick();
		assertEquals(Arrays.asList("call me later"), drafts());
		// A second save of the same text adds no row and raises the already-saved dialog instead.
		activity.btn_save.performClick();
		assertEquals(Arrays.asList("call me later"), drafts());
		assertAlreadySavedShownAndClosesOnOk();
	}

	@Test
	public void reopenedDraftIsUpdatedInPlace() {
		DraftActivity list = openDrafts("first", "second");
		ListAdapter adapter = list.lstView_draftmsg.getAdapter();
		assertEquals(2, adapter.getCount());
		assertEquals("first", adapter.getItem(0));
		assertEquals("second", adapter.getItem(1));

		// On row 1, imagebtn2 starts MessageActivity for that draft, and the started intent is
		// replayed into a real MessageActivity.
		adapter.getView(1, null, list.lstView_draftmsg).findViewById(R.id.imagebtn2).performClick();
		MessageActivity activity = Robolectric.buildActivity(MessageActivity.class,
				shadowOf(list).getNextStartedActivity()).setup().get();
		assertEquals("second", activity.txt_message.getText().toString());

		activity.txt_message.setText("second, edited");
		activity.btn_save.performClick();
		// The edit replaces row "second" in place rather than appending a third row.
		assertEquals(Arrays.asList("first", "second, edited"), drafts());
		activity.btn_save.performClick();
		assertEquals(Arrays.asList("first", "second, edited"), drafts());
		assertAlreadySavedShownAndClosesOnOk();
	}

	@Test
	public void deleteRemovesThatDraftOnly() {
		DraftActivity list = openDrafts("first", "second", "third");
		ListAdapter adapter = list.lstView_draftmsg.getAdapter();

		// On row 0, imagebtn1 deletes "first". Both the table and the adapter must drop it.
		adapter.getView(0, null, list.lstView_draftmsg).findViewById(R.id.imagebtn1).performClick();
		assertEquals(Arrays.asList("second", "third"), drafts());
		assertEquals(2, adapter.getCount());
		assertEquals("third", adapter.getItem(1));

		// The rows that moved up still open their own drafts.
		adapter.getView(1, null, list.lstView_draftmsg).findViewById(R.id.imagebtn2).performClick();
		// "third" now sits at position 1, but it was the third row inserted. The "id" extra must
		// therefore be its row id 3, not its list position.
		assertEquals(3, shadowOf(list).getNextStartedActivity().getIntExtra("id", -1));
	}
}
