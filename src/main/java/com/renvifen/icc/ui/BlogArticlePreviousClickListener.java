/*
 * Click handler that ignores the tapped view and moves the blog article screen back through
 * showPreviousArticle.
 */
package com.renvifen.icc.ui;

import android.view.View;

final class BlogArticlePreviousClickListener implements View.OnClickListener {

    final BlogArticleExpanded blogArticleExpanded;

    BlogArticlePreviousClickListener(BlogArticleExpanded blogArticleExpanded){
        this.blogArticleExpanded = blogArticleExpanded;
    }
	
    @Override
    public final void onClick(View v) {
        blogArticleExpanded.showPreviousArticle();
    }
}
