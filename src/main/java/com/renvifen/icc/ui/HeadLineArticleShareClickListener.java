/*
 * Wires a share button on the expanded article screen to a BlogShareContent built from that
 * screen's article field. A new one is made on every click, so it uses the article as it is at the
 * moment of the tap.
 */
package com.renvifen.icc.ui;

import android.view.View;

import com.renvifen.icc.share.BlogShareContent;

final class HeadLineArticleShareClickListener implements View.OnClickListener {
	final HeadLineArticleExpanded article;

	HeadLineArticleShareClickListener(final HeadLineArticleExpanded article) {
		this.article = article;
	}

	/**
	 * Launches sharing of the article
	 */
	@Override
	public final void onClick(final View v) {
		// The article is both the shared content and the activity that launches sharing.
		BlogShareContent bsc = new BlogShareContent( article.article );
		bsc.launch( article );
	}
}
