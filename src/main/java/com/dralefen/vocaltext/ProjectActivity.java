/*
 * The home screen has two buttons: one asks the platform speech recogniser for a result, and the
 * other opens DraftActivity. When the recogniser answers under VOICE_RECOGNITION_REQUEST_CODE with
 * RESULT_OK, onActivityResult forwards its candidate phrasings unchanged to Message under the
 * extra "messages". A cancelled or failed recognition opens nothing.
 */
package com.dralefen.vocaltext;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

public class ProjectActivity extends Activity {

	/**
	 * This code ties the recogniser's answer to this request in onActivityResult. It must stay
	 * non-negative, because a negative code makes startActivityForResult return no result.
	 */
	static final int VOICE_RECOGNITION_REQUEST_CODE = 1234;

	ImageButton btn_img;
	Button btn_drafts;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);

		btn_img = (ImageButton) findViewById(R.id.btn_img);
		btn_drafts = (Button) findViewById(R.id.btn_drafts);

		btn_img.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The platform's speech recogniser answers in onActivityResult.
				Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
				// The free-form model suits dictating arbitrary message text rather than short
				// search phrases.
				intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
						RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
				startActivityForResult(intent, VOICE_RECOGNITION_REQUEST_CODE);
			}
		});

		btn_drafts.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				startActivity(new Intent(ProjectActivity.this, DraftActivity.class));
			}
		});
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// The recognised phrasings are listed in Message for the user to pick one.
		if (requestCode == VOICE_RECOGNITION_REQUEST_CODE && resultCode == RESULT_OK) {
			Intent intent = new Intent(ProjectActivity.this, Message.class);
			// EXTRA_RESULTS holds the recogniser's candidates in order of falling confidence, so
			// Message lists the likeliest first.
			intent.putStringArrayListExtra("messages",
					data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS));
			startActivity(intent);
		}
		// Super still sees every result, including the ones skipped above.
		super.onActivityResult(requestCode, resultCode, data);
	}
}
