/*
 * These tests cover the home screen. The speech button must request free-form recognition. An OK
 * answer opens Message listing every phrasing, and tapping a row's text or its image button opens
 * MessageActivity with that phrasing. A cancelled answer opens nothing, and the drafts button
 * opens DraftActivity. JUnit builds a new instance for each test, so each one gets a fresh home
 * activity.
 */
package com.dralefen.vocaltext;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.speech.RecognizerIntent;
import android.widget.ListAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ProjectActivityTest {

	/**
	 * setup runs the whole create, start and resume sequence, so the buttons exist and have
	 * listeners.
	 */
	private ProjectActivity home = Robolectric.buildActivity(ProjectActivity.class).setup().get();

	private Intent speak() {
		home.btn_img.performClick();
		// Besides returning the request, this checks that the recogniser is asked for free-form
		// speech.
		Intent request = shadowOf(home).getNextStartedActivityForResult().intent;
		assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, request.getAction());
		assertEquals(RecognizerIntent.LANGUAGE_MODEL_FREE_FORM,
				request.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL));
		return request;
	}

	/**
	 * This replays the intent the activity started into a real MessageActivity and reads back the
	 * text it shows.
	 */
	private String messageOpenedFrom(Activity activity) {
		Intent open = shadowOf(activity).getNextStartedActivity();
		return Robolectric.buildActivity(MessageActivity.class, open).setup().get()
				.txt_message.getText().toString();
	}

	@Test
	public void spokenPhrasingsAreListedAndOpenInMessageActivity() {
		ArrayList<String> phrasings = new ArrayList<String>(
				Arrays.asList("call me later", "call me lather", "tall me later"));
		// receiveResult delivers the answer to onActivityResult under the request's own code, as
		// the platform would.
		shadowOf(home).receiveResult(speak(), Activity.RESULT_OK,
				new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, phrasings));

		Message list = Robolectric.buildActivity(Message.class,
				shadowOf(home).getNextStartedActivity()).setup().get();
		ListAdapter adapter = list.listview_voice_gen_msg.getAdapter();
		assertEquals(3, adapter.getCount());
		for (int i = 0; i < 3; i++) {
			assertEquals(phrasings.get(i), adapter.getItem(i));
		}

		// Both the text and the image button of a row open that row's phrasing. Row 1 must give
		// "call me lather", and row 2 "tall me later".
		adapter.getView(1, null, list.listview_voice_gen_msg).findViewById(R.id.match_message)
				.performClick();
		assertEquals("call me lather", messageOpenedFrom(list));
		adapter.getView(2, null, list.listview_voice_gen_msg).findViewById(R.id.imagebtn)
				.performClick();
		assertEquals("tall me later", messageOpenedFrom(list));
	}

	@Test
	public void cancelledRecognitionOpensNothing() {
		ShadowActivity shadow = shadowOf(home);
		shadow.receiveResult(speak(), Activity.RESULT_CANCELED, null);

		// The recogniser request is still the first started intent. Polling again returns null,
		// which proves that no Message screen followed the cancel.
		assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, shadow.getNextStartedActivity().getAction());
		assertNull(shadow.getNextStartedActivity());
	}

	@Test
	public void draftsButtonOpensTheDrafts() {
		home.btn_drafts.performClick();

		assertEquals(DraftActivity.class.getName(),
				shadowOf(home).getNextStartedActivity().getComponent().getClassName());
	}
}
