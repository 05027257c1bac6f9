/*
 * Shows the current article's image and then hides the progress message. It takes the bitmap
 * stored in the data manager's image cache under the card's image URL, sets it on the image view
 * and makes the view visible.
 */
package com.renvifen.icc.ui;

import android.view.View;
import android.widget.ImageView;

import com.renvifen.icc.ApplicationController;
import com.renvifen.icc.R;
import com.renvifen.icc.ui.model.HeadlinesCard;

final class ArticleImageLoader implements Runnable {
	final HeadLineArticleExpanded article;

	ArticleImageLoader(final HeadLineArticleExpanded article) {
		this.article = article;
	}

	@Override
	public final void run() {
		final ImageView image = (ImageView) article
				.findViewById(R.id.image_image);
		final HeadlinesCard card = article.article;
		final ApplicationController controller = (ApplicationController)article.getApplicationContext();
		image.setImageBitmap(controller.getDataManager().getImageCache().get(card.getImageUrl()));

		image.setVisibility(View.VISIBLE);
		// The progress message is hidden only after the image is set and shown.
		article.dismissProgress();
	}
}
