package com.renvifen.icc.ui;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.renvifen.icc.ApplicationController;
import com.renvifen.icc.R;
import com.renvifen.icc.ui.model.NewsCard;

/**
 * Shows the article's picture once it has been cached. It looks up owner.article's image in the
 * data manager's image cache and puts it in the image view. It then makes that view visible and
 * closes the progress dialog.
 */
final class NewsArticleExpandedImageTask implements Runnable {

    final NewsArticleExpanded owner;

    NewsArticleExpandedImageTask(NewsArticleExpanded activity) {
        owner = activity;
    }

    @Override
    public final void run() {
        ImageView imageView = (ImageView)owner.findViewById(R.id.image_image);
        NewsCard article = owner.article;
        ApplicationController ctrl = (ApplicationController)
                owner.getApplicationContext();
        // The cache is keyed by the article's image URL, the key the image was requested by.
        Bitmap image = ctrl.getDataManager().getImageCache().get(article.getImageUrl());
        imageView.setImageBitmap(image);
        // The view is revealed only after its bitmap is set, and the progress dialog is closed
        // last, after the picture is in place.
        imageView.setVisibility(View.VISIBLE);
        owner.dismissProgress();
    }

}
