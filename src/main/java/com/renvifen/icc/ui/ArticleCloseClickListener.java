/*
 * Holds the expanded article screen and sends every click to its previousHeadline method; the
 * clicked view is ignored.
 */
package com.renvifen.icc.ui;

import android.view.View;

final class ArticleCloseClickListener implements View.OnClickListener {
	final HeadLineArticleExpanded article;

	ArticleCloseClickListener(final HeadLineArticleExpanded article) {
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
