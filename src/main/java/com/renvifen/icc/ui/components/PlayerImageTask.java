/*
 * Sets the owning adapter's current holder image to its player's bitmap, reading both fields only
 * when run.
 */
package com.renvifen.icc.ui.components;

final class PlayerImageTask implements Runnable
{

	final SinglePlayerAdapter owner;

	PlayerImageTask(SinglePlayerAdapter owner)
	{
		this.owner = owner;
	}

	@Override
	public void run()
	{
		owner.holder.image.setImageBitmap(owner.player
				.getImage(owner.context));
	}
}
