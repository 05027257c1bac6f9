package com.renvifen.icc.ui.components;

import android.app.Activity;

import com.imageloader.callbacks.ArticleCallback;
import com.renvifen.icc.model.Player;

/**
 * Runs on the UI thread and shows the image of the holder and player that owner.holder and
 * owner.player held at creation; as the image loader's callback it posts itself.
 */
final class TeamImageTask implements Runnable, ArticleCallback
{

	final TeamAdapter owner;
	final PlayerViewHolder holder;
	final Player player;

	TeamImageTask(TeamAdapter owner)
	{
		this.owner = owner;
		holder = owner.holder;
		player = owner.player;
	}

	@Override
	public void run()
	{
		holder.image.setImageBitmap(player.getImage(owner.context));
	}

	@Override
	public void onImageLoaded()
	{
		((Activity) owner.context).runOnUiThread(this);
	}
}
