package com.dralefen.vocaltext;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.TextView;

import com.dralefen.vocaltext.util.MySQLiteHelper;

import java.util.ArrayList;

public class SavedCustomAdapter extends BaseAdapter {

	/** Remember our context so we can use it when constructing views. */
	Activity act;

	ArrayList<String> mymessages = new ArrayList<String>();

	/**
	 * Parallel to mymessages: index i pairs a message with its Drafts row id, so both lists must
	 * stay the same length and order.
	 */
	ArrayList<Integer> myids;

	LayoutInflater layoutinflator;

	/**
	 * When the adapter is constructed, remember the context.
	 */
	public SavedCustomAdapter(Activity act, ArrayList<String> mymessages,
			ArrayList<Integer> myids) {
		layoutinflator = act.getLayoutInflater();
		// Both lists are held by reference, so the removals below also change the caller's lists.
		this.mymessages = mymessages;
		this.myids = myids;
		this.act = act;
	}

	/**
	 * The number of saved messages in the list.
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
	 * Inflates a list item showing the saved message, with a button to delete
	 * it and a button to open it in MessageActivity.
	 */
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		// position is fixed when the row is bound. After a delete, notifyDataSetChanged rebinds the
		// rows so their listeners get the shifted positions.
		
		
		if(convertView==null){
			convertView = layoutinflator.inflate(R.layout.listitem,null);
		}
		TextView txt_msg = (TextView) convertView.findViewById(R.id.txt_message);

		ImageButton btn_select = (ImageButton) convertView.findViewById(R.id.imagebtn2);
		ImageButton btn_delete = (ImageButton) convertView.findViewById(R.id.imagebtn1);
		
		btn_delete.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				MySQLiteHelper helper = new MySQLiteHelper(act);
				// The row is deleted by its id first. Then the same index is removed from both
				// lists to keep them aligned, and the list is redrawn.
				helper.deleteContentAt(myids.get(position));
				mymessages.remove(position);
				// position is an int, so this removes by index, not the Integer equal to position.
				myids.remove(position);
				notifyDataSetChanged();
			}
		});

		
		btn_select.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(act,MessageActivity.class);
				intent.putExtra("message", mymessages.get(position));
				// Passing the id makes MessageActivity update this row instead of inserting a new
				// one.
				intent.putExtra("id", myids.get(position));
				act.startActivity(intent);
			}
		});
		
		txt_msg.setText(mymessages.get(position));

		return convertView;
	}

}
