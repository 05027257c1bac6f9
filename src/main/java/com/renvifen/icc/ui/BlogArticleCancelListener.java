/*
 * Runs when the blog article screen's dialog is cancelled, for example with Back, and only closes
 * the progress display through dismissProgress.
 */
package com.renvifen.icc.ui;

import android.content.DialogInterface;

final class BlogArticleCancelListener implements DialogInterface.OnCancelListener {

    final BlogArticleExpanded blogArticleExpanded;

    BlogArticleCancelListener(BlogArticleExpanded blogArticleExpanded){
        this.blogArticleExpanded = blogArticleExpanded;
    }
    
    @Override
    public final void onCancel(DialogInterface dialog) {
        blogArticleExpanded.dismissProgress();
    }
}
