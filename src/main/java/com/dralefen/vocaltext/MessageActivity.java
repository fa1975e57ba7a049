/*
 * Shows one message in an editable box, prefilled from the "message" extra, and passes its current
 * text to an SMS app, an email chooser, a Facebook wall post or the local database. The "id"
 * extra, defaulting to -1, tells whether the text is a stored draft. Save reads and updates the
 * fields message, isSaved and id to pick between inserting a row, updating one or reporting that
 * nothing changed.
 */
package com.dralefen.vocaltext;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.dralefen.vocaltext.facebook.DialogError;
import com.dralefen.vocaltext.facebook.Facebook;
import com.dralefen.vocaltext.facebook.FacebookError;
import com.dralefen.vocaltext.util.CustomizeDialog;
import com.dralefen.vocaltext.util.MySQLiteHelper;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.MalformedURLException;

public class MessageActivity extends Activity {

	Button btn_send;
	Button btn_save;
	Button btn_email;
	Button btn_facebook;
	Button btn_discard;
	EditText txt_message;
	Facebook facebook = null;
	CustomizeDialog dialog;

	/**
	 * Trimmed text of the last insert made from this screen.
	 */
	String message = "";
	Boolean isSaved = false;
	/**
	 * -1 means the text has no stored row; SavedCustomAdapter passes a real id, while
	 * CustomizedAdapter and Message pass none.
	 */
	int id = -1;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		facebook = new Facebook("YOUR_FACEBOOK_APP_ID");

		setContentView(R.layout.message);

		btn_send = (Button) findViewById(R.id.btn_send);
		btn_save = (Button) findViewById(R.id.btn_save);
		btn_email = (Button) findViewById(R.id.btn_email);

		btn_facebook = (Button) findViewById(R.id.btn_facebook);
		btn_discard = (Button) findViewById(R.id.btn_discard);
		txt_message = (EditText) findViewById(R.id.txt_message);
		txt_message.setText(getIntent().getStringExtra("message"));

		id = getIntent().getIntExtra("id", -1);

		btn_send.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				Intent smsIntent = new Intent(Intent.ACTION_VIEW);
				// This type targets the SMS compose screen, and sms_body prefills it with the
				// current text.
				smsIntent.setType("vnd.android-dir/mms-sms");
				smsIntent.putExtra("sms_body", txt_message.getText().toString());
				startActivity(smsIntent);

			}
		});

		btn_email.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				Intent emailIntent = new Intent(Intent.ACTION_SEND);

				// The recipient and subject are sent empty, so the user fills them in the chosen
				// mail app.
				String[] recipients = { "" };

				emailIntent.putExtra(Intent.EXTRA_EMAIL, recipients);
				emailIntent.putExtra(Intent.EXTRA_SUBJECT, "");
				emailIntent.putExtra(Intent.EXTRA_TEXT, txt_message.getText()
						.toString());
				emailIntent.setType("text/plain");

				startActivity(Intent.createChooser(emailIntent, "Send mail..."));

			}
		});

		btn_discard.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				Intent intent = new Intent(MessageActivity.this,
						ProjectActivity.class);
				// With CLEAR_TOP, an existing ProjectActivity in the task is brought forward and
				// the activities above it, this one included, are finished.
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);

			}
		});

		btn_facebook.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// authorize runs on a new thread; only onComplete starts a post, handing the
				// session's access token to PublishMessage.
				Thread t = new Thread(new Runnable() {

					@Override
					public void run() {

						facebook.authorize(MessageActivity.this,
								new String[] { "publish_stream" },
								new Facebook.DialogListener() {

									@Override
									public void onFacebookError(
											FacebookError e) {

										Log.w("Facebook Error", e.getMessage());
										e.printStackTrace();

									}

									@Override
									public void onError(DialogError e) {

										Log.w("Facebook Error", e.getMessage());
										e.printStackTrace();

									}

									@Override
									public void onComplete(Bundle values) {

										Log.w("Facebook Error", "cancel");
										Toast.makeText(MessageActivity.this, "Success", Toast.LENGTH_SHORT).show();
										new PublishMessage().execute(facebook
												.getAccessToken());

									}

									@Override
									public void onCancel() {

										Log.w("Facebook Error", "cancel");

									}
								});

					}
				});
				t.start();
			}
		});

		btn_save.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// Every comparison and write below uses the trimmed text.
				String msg = txt_message.getText().toString().trim();
				MySQLiteHelper myHelper = new MySQLiteHelper(MessageActivity.this);

				// Clears isSaved when the text has changed since the last insert. For example,
				// saving "hi" inserts a row and sets message to "hi"; saving again unchanged shows
				// the dialog; editing to "hi there" inserts a second row, because id stays -1.
				if (isSaved) {
					if (msg.equals(message))
						isSaved = true;
					else
						isSaved = false;
				}

				if (id == -1) {
					if (!isSaved) {

						myHelper.insertNewContent(msg);
						message = msg;
						isSaved = true;
						Toast.makeText(MessageActivity.this, "Mesage Saved",Toast.LENGTH_SHORT)
								.show();
					} else{
						dialog = new CustomizeDialog(MessageActivity.this);
						dialog.setTitle("Notification");
						dialog.setMessage("Message Already Saved !");
						dialog.show();
					}
				}else{
					
					// For a stored draft, the row is rewritten only when the trimmed text differs
					// from the stored one.
					if(!msg.equals(myHelper.getMessageAtID(id))){
						myHelper.updateContentAt(id, msg);
						Toast.makeText(MessageActivity.this, "Mesage Updated",Toast.LENGTH_SHORT)
						.show();
					}
					else{
						dialog = new CustomizeDialog(MessageActivity.this);
						dialog.setTitle("Notification");
						dialog.setMessage("Message Already Saved !");
						dialog.show();
					}
				}

			}
		});
	}

	public class PublishMessage extends AsyncTask<String, Integer, String> {

		@Override
		protected String doInBackground(String... params) {

			// Stays "fail" when request throws any caught exception; otherwise the returned
			// response replaces it.
			String response = "fail";
			Bundle bundle = new Bundle();
			bundle.putString("message", txt_message.getText().toString());
			bundle.putString("caption", "Sms alert");
			bundle.putString("description", "This is my own Application.");
			bundle.putString("name", "Shringarica");

			// params[0] is the access token passed to execute in onComplete.
			bundle.putString("access_token", params[0]);
			try {
				response = facebook.request("me/feed", bundle, "POST");
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			} catch (MalformedURLException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}
			return response;
		}

		@Override
		protected void onPostExecute(String result) {
			// The constant goes first, so a null result raises no exception and shows no toast.
			if ("fail".equals(result))
				Toast.makeText(MessageActivity.this, "Post failed", Toast.LENGTH_SHORT).show();
		}

	}

}
