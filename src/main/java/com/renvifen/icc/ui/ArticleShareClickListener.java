/*
 * Holds the expanded article screen and sends every click to its nextHeadline method; the clicked
 * view is ignored.
 */
package com.renvifen.icc.ui;

import android.view.View;

final class ArticleShareClickListener implements View.OnClickListener {
	final HeadLineArticleExpanded article;

	ArticleShareClickListener(final HeadLineArticleExpanded article) {
		this.article = article;
	}

	/**
	 * Loads the next headline
	 */
	@Override
	public final void onClick(final View v) {
		article.nextHeadline();
	}
}
