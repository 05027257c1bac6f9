/*
 * Shows one player as a single row of the team list layout, with name, formatted date of birth and
 * stats. If the image is already cached, the shared PlayerImageTask is posted to the UI thread at
 * once. Otherwise the app's image cache loads the URL with this adapter as its callback, and
 * onImageLoaded posts the same task. The task reads holder and player from this adapter when it
 * runs, so it fills whatever holder the field refers to at that moment. The context must be an
 * Activity, because the posts cast it.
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

import com.imageloader.callbacks.ArticleCallback;
import com.renvifen.icc.ApplicationController;
import com.renvifen.icc.R;
import com.renvifen.icc.model.Player;

import java.text.SimpleDateFormat;
import java.util.Date;

public final class SinglePlayerAdapter extends BaseAdapter implements ArticleCallback
{
	Context context;
	/**
	 * One task object serves every bind and every load callback of this adapter.
	 */
	protected Runnable imageTask = new PlayerImageTask(this);
	Player player;
	/**
	 * Set on each getView and read by PlayerImageTask when it runs, not when it is posted.
	 */
	PlayerViewHolder holder;

	public SinglePlayerAdapter(Context context, Player player) {
		this.context = context;
		this.player = player;
	}

	@Override
	public Object getItem(int position)
	{
		// No item object is exposed; the row is built from the player field.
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
		// There is exactly one row, for the single player.
		return 1;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		if (convertView == null)
		{
			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// With a null parent, the attachToRoot flag is ignored and the inflated root view is
			// returned unattached.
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

			// The tag carries the holder, so a recycled view skips the findViewById lookups.
			convertView.setTag(holder);
		} // if
		else
		{
			holder = (PlayerViewHolder) convertView.getTag();
		}

		// This local copy shadows the field for the rest of the bind.
		PlayerViewHolder holder = this.holder;
		
		Player player = this.player;
		holder.name.setText(player.getName());

		// date of birth is stored in seconds since the epoch
		long dateLong = Long.parseLong(player.getDateOfBirth()) * 1000;
		// A stored value of 86400 becomes 86400000 ms, one day after the epoch; text that is not a
		// whole number makes parseLong throw out of getView.
		Date date = new Date(dateLong);
		// Formatting uses the device's default time zone, so the day shown depends on where the
		// device is.
		SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
		String dateText = dateFormat.format(date);
		holder.dob.setText("DOB: " + dateText);

		// A cached image is set at once. Otherwise the cache gets this adapter as its callback,
		// and onImageLoaded posts the same task.
		if (player.hasCachedImage(context))
		{
			((Activity) context).runOnUiThread(imageTask);
		}
		else
		{
			((ApplicationController) context.getApplicationContext()).getDataManager().getImageCache().load(player.getImageUrl(), this);
		}

		holder.matches.setText(player.getMatches());
		holder.runs.setText(player.getRuns());
		holder.batting.setText(player.getBatting());
		holder.sixes.setText(player.getSixes());
		holder.wickets.setText(player.getWickets());
		holder.bowling.setText(player.getBowling());

		return convertView;
	} // getView

	/**
	 * Posting through runOnUiThread keeps the bitmap update on the UI thread, whichever thread the
	 * cache calls back from.
	 */
	@Override
	public void onImageLoaded()
	{
		((Activity) context).runOnUiThread(imageTask);

	} // onImageLoaded
} // class SinglePlayerAdapter
