/*
 * Lists player stats as rows of statsmenu_list_item. Each row shows the stat's name with a fixed
 * stats icon on alternating row colours. Views are recycled through a StatsViewHolder kept in each
 * row's tag.
 */
package com.renvifen.icc.ui.components;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renvifen.icc.R;
import com.renvifen.icc.model.PlayerStat;

import java.util.List;

public final class StatsAdapter extends BaseAdapter
{
	private Context context;
	private List stats;

	public StatsAdapter(Context context, List stats) {
		this.context = context;
		this.stats = stats;
	}

	@Override
	public Object getItem(int position)
	{
		return null;
	}

	@Override
	public long getItemId(int position)
	{
		return position;
	}

	@Override
	public int getCount()
	{
		// A null list shows as empty instead of failing.
		return stats == null ? 0 : stats.size();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		StatsViewHolder holder;

		if (convertView == null)
		{
			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = inflater.inflate(R.layout.statsmenu_list_item,
					null, true);

			holder = new StatsViewHolder();
			holder.label = (TextView) convertView
					.findViewById(R.id.text_text);
			holder.icon = (ImageView) convertView.findViewById(R.id.stats_icn);
			holder.panel = (LinearLayout) convertView
					.findViewById(R.id.layout_panel);

			convertView.setTag(holder);
		} // if
		else
		{
			holder = (StatsViewHolder) convertView.getTag(); 
		}

		// getCount guards against a null list, but here the list is indexed directly, so the
		// position must be below its size.
		PlayerStat stat = (PlayerStat) stats.get(position);

		// Position 0, the first row, takes the odd colour, so the colour names count rows from
		// one.
		if (position % 2 == 0)
			holder.panel.setBackgroundColor(context.getResources()
					.getColor(R.color.odd_color_row));
		else
			holder.panel.setBackgroundColor(context.getResources()
					.getColor(R.color.even_color_row));
		
		holder.label.setText(stat.getName());
		// Every stat gets the same icon drawable.
		holder.icon.setBackgroundResource(R.drawable.icn_sub_stats);

		return convertView;
	} // getView
} // class StatsAdapter
