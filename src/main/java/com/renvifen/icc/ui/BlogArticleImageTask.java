/*
 * Runnable that shows the article's image from the shared image cache. It takes the
 * ApplicationController from the screen's application context, looks the bitmap up by the
 * article's image URL, makes the image view visible and closes the progress display. It reads only
 * the cache, so the bitmap must already be stored under that URL when this runs.
 */
package com.renvifen.icc.ui;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.renvifen.icc.ApplicationController;
import com.renvifen.icc.R;
import com.renvifen.icc.ui.model.BlogCard;

final class BlogArticleImageTask implements Runnable {
    
    final BlogArticleExpanded blogArticleExpanded;

    BlogArticleImageTask(BlogArticleExpanded blogArticleExpanded){
        this.blogArticleExpanded = blogArticleExpanded;
    }

    @Override
    public final void run() {
        ImageView imageView = (ImageView) blogArticleExpanded.findViewById(R.id.image_image);
        BlogCard media = blogArticleExpanded.article;
        // The cast holds only when the app's Application class is ApplicationController.
        ApplicationController applicationController = (ApplicationController) blogArticleExpanded.getApplicationContext();
        Bitmap bitmap = applicationController.getDataManager().getImageCache().get(media.getImageUrl());
        imageView.setImageBitmap(bitmap);
        imageView.setVisibility(ImageView.VISIBLE);
        blogArticleExpanded.dismissProgress();
    }
}
