/*
 * Opens the detailed about screen for a clicked panel position, passing the key of that item as
 * the "id" extra.
 */
package com.renvifen.icc.ui;

import android.content.Intent;

import com.renvifen.icc.ui.model.InfoCard;
import com.renvifen.icc.ui.panel.PanelClickListener;

final class AboutItemClickListener implements PanelClickListener {
	final About about;

	AboutItemClickListener(final About about) {
		this.about = about;
	}

	@Override
	public final void onPanelClick(final int position) {
		// Every item at a clickable position must be an InfoCard, or this cast throws.
		final InfoCard info =
				(InfoCard) about.items.get(position);
		final Intent newIntent = new Intent(about, AboutDetailed.class);
		newIntent.putExtra("id", info.getKey());
		about.startActivity(newIntent);
	}
}
