package com.renvifen.icc.ui;

import android.content.DialogInterface;

/**
 * Cancelling the dialog only hides the message; the article stays open.
 */
final class ArticleCancelListener implements DialogInterface.OnCancelListener {
	final HeadLineArticleExpanded article;

	ArticleCancelListener(final HeadLineArticleExpanded article) {
		this.article = article;
	}

	/**
	 * Hides the message when the dialog is cancelled
	 * @param dialog
	 *                Unused argument
	 */
	@Override
	public final void onCancel(final DialogInterface dialog) {
		article.dismissProgress();
	}
}
