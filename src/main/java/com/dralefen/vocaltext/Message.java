/*
 * Shows the strings passed in the "messages" extra as a list using CustomizedAdapter; choosing an
 * entry opens MessageActivity with that text.
 */
package com.dralefen.vocaltext;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.ListView;

import java.util.ArrayList;

public class Message extends Activity {

	static ArrayList<String> messages;

	ListView listview_voice_gen_msg;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.listview);

		messages = getIntent().getStringArrayListExtra("messages");

		listview_voice_gen_msg = (ListView) findViewById(R.id.listview);
		listview_voice_gen_msg.setCacheColorHint(Color.TRANSPARENT);

		// The anonymous subclass supplies the abstract onMyItemClick, sending the text at position
		// as the "message" extra and no "id".
		CustomizedAdapter myAdapter = new CustomizedAdapter(Message.this,
				messages) {

			@Override
			public void onMyItemClick(int position) {
				Intent intent = new Intent(Message.this, MessageActivity.class);
				intent.putExtra("message", messages.get(position));
				startActivity(intent);
			}
		};
		listview_voice_gen_msg.setAdapter(myAdapter);

	}
}
