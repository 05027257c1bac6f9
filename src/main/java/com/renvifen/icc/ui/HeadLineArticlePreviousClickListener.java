package com.renvifen.icc.ui;

import android.view.View;

/**
 * A click moves this article to its previous headline.
 */
final class HeadLineArticlePreviousClickListener implements View.OnClickListener {
	final HeadLineArticleExpanded article;

	HeadLineArticlePreviousClickListener(final HeadLineArticleExpanded article) {
		this.article = article;
	}

	/**
	 * Loads the previous headline
	 */
	@Override
	public final void onClick(final View v) {
		article.previousHeadline();
	}
}
