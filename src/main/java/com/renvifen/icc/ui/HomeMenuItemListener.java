/*
 * Checks the card at the clicked position against each card class in turn, and the first match
 * wins. Most types start a fixed activity with an intent that has no extras. A live card first
 * stores its key as the data manager's current match. Twitter and Facebook cards open URLs taken
 * from the app config. An advert card does nothing, and a card of any other type is ignored.
 */
package com.renvifen.icc.ui;

import android.content.Intent;

import com.renvifen.icc.ApplicationController;
import com.renvifen.icc.ui.model.AboutCard;
import com.renvifen.icc.ui.model.AdvertCard;
import com.renvifen.icc.ui.model.AudioCard;
import com.renvifen.icc.ui.model.AwardsCard;
import com.renvifen.icc.ui.model.Card;
import com.renvifen.icc.ui.model.FacebookItem;
import com.renvifen.icc.ui.model.GalleryItem;
import com.renvifen.icc.ui.model.HawkeyeItem;
import com.renvifen.icc.ui.model.LiveItem;
import com.renvifen.icc.ui.model.MatchesItem;
import com.renvifen.icc.ui.model.NewsItem;
import com.renvifen.icc.ui.model.PulseItem;
import com.renvifen.icc.ui.model.ShopItem;
import com.renvifen.icc.ui.model.StandingsItem;
import com.renvifen.icc.ui.model.StatsItem;
import com.renvifen.icc.ui.model.TeamsItem;
import com.renvifen.icc.ui.model.TipsCard;
import com.renvifen.icc.ui.model.TwitterCard;
import com.renvifen.icc.ui.model.VenuesCard;
import com.renvifen.icc.ui.model.VideoCard;
import com.renvifen.icc.ui.panel.PanelClickListener;

/**
 * Opens the screen that belongs to the clicked menu item
 */
final class HomeMenuItemListener implements PanelClickListener {
	/**
	 * Activity whose items list supplies the cards and which starts every new screen.
	 */
	final Home home;

	HomeMenuItemListener(final Home home) {
		this.home = home;
	}

	/**
	 * When an item is clicked in the custom panel
	 * @param position
	 *                The position of the item clicked
	 */
	@Override
	public final void onPanelClick(final int position) {
		// The position must index home.items, and every item there must be a Card or this cast
		// throws.
		final Card card = (Card) home.items.get(position);

		if (card instanceof NewsItem) {
			final Intent newIntent = new Intent(home, News.class);
			home.startActivity(newIntent);
		} else if (card instanceof LiveItem) {
			// The key of a live card is stored as the current match before the tab selector
			// opens.
			final LiveItem itemCard = (LiveItem) (home.items.get(position));
			final String matchKey = itemCard.getKey();
			ApplicationController controller = (ApplicationController)home.getApplicationContext();
			// The match key reaches the tab selector through the application-wide data manager,
			// not as an intent extra.
			controller.getDataManager().setCurrentMatch( matchKey );
			final Intent newIntent = new Intent(home, MainTabSelector.class);
			home.startActivity(newIntent);
		} else if (card instanceof HawkeyeItem) {
			final Intent newIntent = new Intent(home, Hawkeye.class);
			home.startActivity(newIntent);
		} else if (card instanceof VideoCard) {
			final Intent newIntent = new Intent(home, Video.class);
			home.startActivity(newIntent);
		} else if (card instanceof AudioCard) {
			final Intent newIntent = new Intent(home, Audio.class);
			home.startActivity(newIntent);
		} else if (card instanceof AdvertCard) {
			// Do nothing
		} else if (card instanceof StatsItem) {
			final Intent newIntent = new Intent(home, Stats.class);
			home.startActivity(newIntent);
		} else if (card instanceof TeamsItem) {
			final Intent newIntent = new Intent(home, Teams.class);
			home.startActivity(newIntent);
		} else if (card instanceof StandingsItem) {
			final Intent newIntent = new Intent(home, Standing.class);
			home.startActivity(newIntent);
		} else if (card instanceof GalleryItem) {
			final Intent newIntent = new Intent(home, Gallery.class);
			home.startActivity(newIntent);
		} else if (card instanceof PulseItem) {
			final Intent newIntent = new Intent(home, Polls.class);
			home.startActivity(newIntent);
		} else if (card instanceof ShopItem) {
			final Intent newIntent = new Intent(home, Shop.class);
			home.startActivity(newIntent);
		} else if (card instanceof AboutCard) {
			final Intent newIntent = new Intent(home, About.class);
			home.startActivity(newIntent);
		} else if (card instanceof AwardsCard) {
			final Intent newIntent = new Intent(home, Awards.class);
			home.startActivity(newIntent);
		} else if (card instanceof VenuesCard) {
			final Intent newIntent = new Intent(home, Venues.class);
			home.startActivity(newIntent);
		} else if (card instanceof MatchesItem) {
			final Intent newIntent = new Intent(home, MatchFixtures.class);
			home.startActivity(newIntent);
		} else if (card instanceof TwitterCard) {
			// The URL is read from the app config on each click, so the latest config value is
			// used.
			String twitterUrl = ((ApplicationController)home.getApplicationContext()).getDataManager().getAppConfig()
					.getTwitterUrl();
			// Twitter and Facebook cards both go through Home.openUrl instead of starting an
			// activity here.
			home.openUrl(twitterUrl);
		} else if (card instanceof FacebookItem) {
			String facebookUrl = ((ApplicationController)home.getApplicationContext()).getDataManager().getAppConfig()
					.getFacebookUrl();
			home.openUrl(facebookUrl);
		} else if (card instanceof TipsCard) {
			final Intent newIntent = new Intent(home, TipsMenu.class);
			home.startActivity(newIntent);
		}
	}
}
