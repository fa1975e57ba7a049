package com.dralefen.vocaltext.util;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.dralefen.vocaltext.R;

/**
 * A dialog with a title, a message and an OK button that closes it.
 */
public class CustomizeDialog extends Dialog {

	TextView dialogTitle;
	TextView dialogMessage;

	public CustomizeDialog(Context context) {
		super(context);
		// The layout's own title replaces the window's.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.custom_dialoglayout);

		dialogTitle = (TextView) findViewById(R.id.dialogTitle);
		dialogMessage = (TextView) findViewById(R.id.dialogMessage);
		Button okButton = (Button) findViewById(R.id.OkButton);

		okButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
	}

	public void setTitle(String title) {
		dialogTitle.setText(title);
	}

	public void setMessage(String message) {
		dialogMessage.setText(message);
	}
}
