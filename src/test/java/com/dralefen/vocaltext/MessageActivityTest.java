/*
 * These tests cover MessageActivity's four actions after editing. Each starts from the extra
 * "message" = "call me", changes the field to "call me later", and checks that SMS, email and the
 * Facebook post carry the edited text, not the original. They also check that discard returns
 * home. press builds a fresh activity on every call, so no test shares state with another.
 */
package com.dralefen.vocaltext;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MessageActivityTest {

	/** Opens "call me" and edits it to "call me later". */
	private MessageActivity openEdited() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), MessageActivity.class);
		MessageActivity activity = Robolectric.buildActivity(MessageActivity.class,
				intent.putExtra("message", "call me")).setup().get();
		activity.txt_message.setText("call me later");
		return activity;
	}

	/** Presses a button of the edited message and returns the intent that it starts. */
	private Intent press(int button) {
		MessageActivity activity = openEdited();
		activity.findViewById(button).performClick();
		// The intent the button started is the one it sent, so its extras show which text was
		// used.
		return shadowOf(activity).getNextStartedActivity();
	}

	@Test
	public void sendBySmsCarriesTheEditedText() {
		Intent sms = press(R.id.btn_send);
		assertEquals(Intent.ACTION_VIEW, sms.getAction());
		// SMS goes out as ACTION_VIEW with the MMS-SMS type, and the text travels in "sms_body".
		assertEquals("vnd.android-dir/mms-sms", sms.getType());
		assertEquals("call me later", sms.getStringExtra("sms_body"));
	}

	@Test
	public void sendByEmailOffersAChooserOfTheEditedText() {
		Intent chooser = press(R.id.btn_email);
		// Email is wrapped in a chooser, so the actual send intent is read from EXTRA_INTENT.
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, mail.getAction());
		assertEquals("text/plain", mail.getType());
		assertEquals("call me later", mail.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void facebookSignsInAndPostsTheEditedText() throws InterruptedException {
		openEdited().btn_facebook.performClick();

		// Sign-in runs on a worker thread and the post in an AsyncTask: wait for the post.
		for (int i = 0; i < 500 && ShadowLog.getLogsForTag("Facebook").isEmpty(); i++) {
			// The loop polls up to 500 times with 10 ms sleeps, about 5 s at most. Idling the main
			// looper each round runs the posted sign-in callback and the task's result. The loop
			// stops as soon as a log entry appears under the "Facebook" tag.
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(10);
		}
		assertEquals("Success", ShadowToast.getTextOfLatestToast());
		// The logged line is method, graph path and message, so "POST me/feed: call me later"
		// proves the edited text was posted to the user's feed.
		assertEquals("POST me/feed: call me later", ShadowLog.getLogsForTag("Facebook").get(0).msg);
	}

	@Test
	public void discardGoesBackToTheHomeScreen() {
		Intent home = press(R.id.btn_discard);
		assertEquals(ProjectActivity.class.getName(), home.getComponent().getClassName());
		// CLEAR_TOP brings back the existing home activity and closes the screens above it,
		// instead of stacking a new one.
		assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
	}
}
