/*
 * Click handler that starts Home from the headline article screen and then finishes that screen,
 * so it is removed from the back stack instead of staying behind Home.
 */
package com.renvifen.icc.ui;

import android.content.Intent;
import android.view.View;

final class HeadLineArticleHomeClickListener implements View.OnClickListener {    

    final HeadLineArticleExpanded headLineArticleExpanded;

    HeadLineArticleHomeClickListener(HeadLineArticleExpanded headLineArticleExpanded){
        this.headLineArticleExpanded = headLineArticleExpanded;
    }
    
    @Override
    public final void onClick(View v) {
        Intent homeIntent = new Intent(headLineArticleExpanded, Home.class);
        headLineArticleExpanded.startActivity(homeIntent);
        headLineArticleExpanded.finish();
    }
}
