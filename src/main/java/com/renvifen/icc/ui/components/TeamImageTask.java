package com.renvifen.icc.ui.components;

/**
 * Runs on the UI thread and reads owner.holder and owner.player at run time, not at creation.
 */
final class TeamImageTask implements Runnable
{

	final TeamAdapter owner;

	TeamImageTask(TeamAdapter owner1)
	{
		owner = owner1;
	}

	@Override
	public void run()
	{
		owner.holder.image.setImageBitmap(owner.player.getImage(owner.context));
	}
}
