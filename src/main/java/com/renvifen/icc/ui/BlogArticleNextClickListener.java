/*
 * Click handler that ignores the tapped view and moves the blog article screen on through
 * showNextArticle.
 */
package com.renvifen.icc.ui;

import android.view.View;

final class BlogArticleNextClickListener implements View.OnClickListener {

    final BlogArticleExpanded blogArticleExpanded;

    BlogArticleNextClickListener(BlogArticleExpanded blogArticleExpanded){
        this.blogArticleExpanded = blogArticleExpanded;
    }
	
    @Override
    public final void onClick(View v) {
        blogArticleExpanded.showNextArticle();
    }
}
