package com.renvifen.icc.ui.components;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.renvifen.icc.R;
import com.renvifen.icc.model.CommentaryItem;

import java.util.List;

/**
 * BaseAdapter for the Stream. A Context and a List of commentary items must be passed in to
 * construct the adapter.
 */
public final class StreamAdapter extends BaseAdapter {

	private Context context;
	private List items;
	
	/**
	 * Creates a new StreamAdapter
	 * @param cntxt The context to use as the base
	 * @param itms A list of commentary items
	 */
	public StreamAdapter(Context cntxt, List itms) {
		context = cntxt;
		items = itms;
	}
	
	@Override
	public final View getView(int position, View convert, ViewGroup parent) {
		StreamViewHolder holder;
		// A new row is inflated and given a holder only when the ListView offers no recycled view.
		if (convert == null) {
			//no view to reuse so inflate a new view and set the holder
			LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// With a null root the attach flag has no effect, and the row gets no parent layout
			// params.
			convert = inflater.inflate(R.layout.stream_list_item, null, true);
			
			holder = new StreamViewHolder();
			holder.borderView = (ImageView)convert.findViewById(R.id.left_border);
			holder.textView = (TextView)convert.findViewById(R.id.text_text);
			holder.iconView = (ImageView)convert.findViewById(R.id.icon_eventthrow);
			
			convert.setTag(holder);
		} else {
			holder = (StreamViewHolder)convert.getTag();
		}
		CommentaryItem item = (CommentaryItem)items.get(position);
		
		//Set the layout based off the commentary
		String type = item.getType();
		// Types are matched exactly: eventhrow, endofover and commentary.
		if (type.contentEquals("eventhrow")) {
			holder.borderView.setBackgroundColor(context.getResources().getColor(R.color.event_throw));
			holder.textView.setText(item.getText());
			// A hawkeye value shows the icon. INVISIBLE rather than GONE keeps the icon's space so
			// text stays aligned.
			if (item.getMediaUrl() != null) {
				holder.iconView.setImageResource(R.drawable.icn_sub_hawkeye);
				holder.iconView.setVisibility(View.VISIBLE);
			} else {
				//Need to defeat view recycling
				holder.iconView.setVisibility(View.INVISIBLE);
			}
		} else if (type.contentEquals("endofover")) {
			holder.borderView.setBackgroundColor(context.getResources().getColor(R.color.end_of_over));
			holder.textView.setText(item.getText());
			// Reset explicitly, since a recycled row may still show an icon.
			holder.iconView.setVisibility(View.INVISIBLE);
		} else if (type.contentEquals("commentary")) {
			holder.borderView.setBackgroundColor(context.getResources().getColor(R.color.commentary));
			holder.textView.setText(item.getText());
			holder.iconView.setVisibility(View.INVISIBLE);
		}
		
		return convert;
	}

	@Override
	public final int getCount() {
		return items == null ? 0 : items.size();
	}

	@Override
	public final Object getItem(int index) {
		// Returns null, so callers must read items by position from the list itself.
		return null;
	}

	@Override
	public final long getItemId(int index) {
		// The position doubles as the id, so ids change when the list changes.
		return index;
	}
}
