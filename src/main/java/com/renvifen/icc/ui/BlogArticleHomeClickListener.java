/*
 * Click handler that starts Home from the blog article screen; unlike the headline screen's home
 * handler, it does not finish the article screen.
 */
package com.renvifen.icc.ui;

import android.content.Intent;
import android.view.View;

final class BlogArticleHomeClickListener implements View.OnClickListener {
    
    final BlogArticleExpanded blogArticleExpanded;

    BlogArticleHomeClickListener(BlogArticleExpanded blogArticleExpanded){
        this.blogArticleExpanded = blogArticleExpanded;
    }

    @Override
    public final void onClick(View v) {
        Intent homeIntent = new Intent(blogArticleExpanded, Home.class);
        blogArticleExpanded.startActivity(homeIntent);
    }
}
