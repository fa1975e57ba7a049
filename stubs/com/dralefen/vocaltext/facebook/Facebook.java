/*
 * Stand-in for the Facebook client (sign-in and Graph service), which is not had here.
 * authorize signs in at once; request sends nothing: it logs what it was asked to post and
 * returns a response made from that.
 */
package com.dralefen.vocaltext.facebook;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import java.io.IOException;
import java.util.UUID;

public class Facebook {

	public interface DialogListener {

		void onComplete(Bundle values);

		void onFacebookError(FacebookError e);

		void onError(DialogError e);

		void onCancel();
	}

	private final String appId;
	private String accessToken;

	public Facebook(String appId) {
		this.appId = appId;
	}

	public void authorize(Activity activity, String[] permissions,
			final DialogListener listener) {
		accessToken = appId + "-" + UUID.randomUUID();
		final Bundle values = new Bundle();
		values.putString("access_token", accessToken);
		// A sign-in dialog answers on the UI thread.
		activity.runOnUiThread(new Runnable() {

			@Override
			public void run() {
				listener.onComplete(values);
			}
		});
	}

	public String getAccessToken() {
		return accessToken;
	}

	public String request(String graphPath, Bundle params, String httpMethod)
			throws IOException {
		String response = httpMethod + " " + graphPath + ": " + params.getString("message");
		Log.i("Facebook", response);
		return response;
	}
}
