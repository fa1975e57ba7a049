package com.dralefen.vocaltext;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Subclasses must supply onMyItemClick. Tapping a row is handled in getView, which opens
 * MessageActivity directly.
 */
public abstract class CustomizedAdapter extends BaseAdapter {

	/** Remember our context so we can use it when constructing views. */
	Activity act;

	ArrayList<String> mymessages = new ArrayList<String>();

	LayoutInflater layoutinflator;

	/**
	 * When the adapter is constructed, remember the context.
	 */
	public CustomizedAdapter(Activity act, ArrayList<String> mymessages) {
		layoutinflator = act.getLayoutInflater();
		// The list is kept by reference, not copied, so changes the caller makes show up after
		// notifyDataSetChanged.
		this.mymessages = mymessages;
		this.act = act;
	}

	/**
	 * The number of messages in the list.
	 */
	@Override
	public int getCount() {
		return mymessages.size();
	}

	/**
	 * Returns the message at the given position.
	 */
	@Override
	public Object getItem(int position) {
		return mymessages.get(position);
	}

	/**
	 * The position of the entry is used as its ID.
	 */
	@Override
	public long getItemId(final int position) {
		return position;
	}

	/**
	 * Inflates a match list row showing the message; tapping the text or the
	 * button opens the message in MessageActivity.
	 */
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		
		
		// Recycled rows are reused, so the listeners and text below are set on every call to match
		// the current position.
		if(convertView==null){
			convertView = layoutinflator.inflate(R.layout.matchlist,null);
		}
		TextView txt_msg = (TextView) convertView.findViewById(R.id.match_message);

		ImageButton btn_select = (ImageButton) convertView.findViewById(R.id.imagebtn);

		txt_msg.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(act,MessageActivity.class);
				// The list is read at click time, so this sends whatever entry sits at position then.
				intent.putExtra("message", mymessages.get(position));
				act.startActivity(intent);
			}
		});
		
		btn_select.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(act,MessageActivity.class);
				intent.putExtra("message", mymessages.get(position));
				act.startActivity(intent);
			}
		});
		
		txt_msg.setText(mymessages.get(position));

		return convertView;
	}

	public abstract void onMyItemClick(int position);

}
