/*
 * Lists a team's players in the same row layout SinglePlayerAdapter uses, with alternating panel
 * and table colours and the player's name, date of birth, stats and image. Each getView stores the
 * current holder and player in fields, then creates a TeamImageTask that copies both. Because of
 * that copy, a late image still lands in the holder that was bound at that moment. The task is
 * posted to the UI thread at once when the image is cached; otherwise it is handed to the app's
 * image cache as the load callback. The context must be an Activity.
 */
package com.renvifen.icc.ui.components;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import com.renvifen.icc.ApplicationController;
import com.renvifen.icc.R;
import com.renvifen.icc.model.Player;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public final class TeamAdapter extends BaseAdapter
{
	Context context;
	/**
	 * Both are set by each getView before the TeamImageTask constructor copies them, so they must
	 * be assigned before the task is created.
	 */
	PlayerViewHolder holder;
	Player player;
	/**
	 * May be null, in which case getCount reports zero rows.
	 */
	private List players;

	public TeamAdapter(Context context, List people) {
		this.context = context;
		players = people;
	}

	@Override
	public Object getItem(int position)
	{
		// Rows expose no item object; getView looks the player up by position.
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
		return players == null ? 0 : players.size();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		if (convertView == null)
		{
			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// With a null parent, the attachToRoot flag is ignored and the root view is returned
			// unattached.
			convertView = inflater.inflate(R.layout.teams_list_item, null,
					true);
			holder = new PlayerViewHolder();

			holder.name = (TextView) convertView
					.findViewById(R.id.player_name);
			holder.dob = (TextView) convertView
					.findViewById(R.id.player_dob);
			holder.image = (ImageView) convertView
					.findViewById(R.id.player_image);
			holder.table = (TableLayout) convertView
					.findViewById(R.id.table_team);
			holder.panel = (LinearLayout) convertView
					.findViewById(R.id.layout_panel);

			holder.matches = (TextView) convertView
					.findViewById(R.id.matches_player);
			holder.runs = (TextView) convertView
					.findViewById(R.id.runs_player);
			holder.batting = (TextView) convertView
					.findViewById(R.id.batting_player);
			holder.sixes = (TextView) convertView
					.findViewById(R.id.sixes_player);
			holder.wickets = (TextView) convertView
					.findViewById(R.id.wickets_player);
			holder.bowling = (TextView) convertView
					.findViewById(R.id.bowling_player);

			// The tag carries the holder so that recycled rows reuse their views.
			convertView.setTag(holder);
		} // if
		else
		{
			holder = (PlayerViewHolder) convertView.getTag();
		}

		// Stored in the field because the row's TeamImageTask copies it from there.
		player = (Player) players.get(position);

		// Panel and table get the same colour, and position 0 takes the odd colour.
		if (position % 2 == 0)
		{
			holder.panel.setBackgroundColor(context.getResources()
					.getColor(R.color.odd_color_row));
			holder.table.setBackgroundColor(context.getResources()
					.getColor(R.color.odd_color_row));
		}
		else
		{
			holder.panel.setBackgroundColor(context.getResources()
					.getColor(R.color.even_color_row));
			holder.table.setBackgroundColor(context.getResources()
					.getColor(R.color.even_color_row));
		}

		// These locals shadow the fields but refer to the objects just stored.
		PlayerViewHolder holder = this.holder;
		Player player = this.player;
		holder.name.setText(player.getName());

		// date of birth is stored in seconds since the epoch
		long dateLong = Long.parseLong(player.getDateOfBirth()) * 1000;
		// A stored value of 86400 gives 86400000 ms, one day after the epoch; text that is not a
		// whole number throws out of getView.
		Date date = new Date(dateLong);
		// Formatting uses the device's default time zone.
		SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
		String dateText = dateFormat.format(date);
		holder.dob.setText("DOB: " + dateText);

		// this.player is the same object as the local player here. Each bind gets its own task, so a
		// late image lands in this row even after later rows are bound.
		TeamImageTask imageTask = new TeamImageTask(this);
		// Either way the bitmap is set on the UI thread; an image that is not yet cached appears
		// only once the cache's callback fires.
		if (this.player.hasCachedImage(context))
		{
			((Activity) context).runOnUiThread(imageTask);
		}
		else
		{
			((ApplicationController) context.getApplicationContext()).getDataManager().getImageCache().load(this.player.getImageUrl(), imageTask);
		}

		holder.matches.setText(player.getMatches());
		holder.runs.setText(player.getRuns());
		holder.batting.setText(player.getBatting());
		holder.sixes.setText(player.getSixes());
		holder.wickets.setText(player.getWickets());
		holder.bowling.setText(player.getBowling());

		return convertView;
	} // getView
} // class TeamAdapter
