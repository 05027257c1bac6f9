/*
 * Shows one news article taken from the shared news list and steps backward and forward through
 * only the entries whose type is "NEWS". onCreate reads the list from the data manager and picks
 * the starting entry from the "galleryid" extra. It then counts the NEWS entries and the article's
 * 1-based place among them, and queues the populate runnable. nextArticle and previousArticle move
 * articleIndex over entries of other types and keep newsPosition in step, so that, starting from a
 * NEWS entry, newsPosition stays between 1 and newsCount. Images come from the image cache either
 * directly or through onImageLoaded, and both paths end in imageReadyRunnable.
 */
package com.renvifen.icc.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.imageloader.callbacks.ArticleCallback;
import com.renvifen.icc.ApplicationController;
import com.renvifen.icc.R;
import com.renvifen.icc.ui.components.BaseActivity;
import com.renvifen.icc.ui.model.NewsCard;
import com.renvifen.icc.ui.model.SectionCard;

import java.util.List;

public class NewsArticleExpanded extends BaseActivity implements ArticleCallback {
    
	/**
	 * The article currently shown; nextArticle and previousArticle reassign it before each reload.
	 */
	NewsCard article;
	/**
	 * Index into the full mixed list, not into the news entries, so a step can pass over entries
	 * of other types.
	 */
	private int articleIndex;
    TextView pageLabelView;
    private Button shareButton;
    /**
     * Shared list from the data manager that mixes SectionCard entries of several types; only
     * entries whose type is "NEWS" are shown here.
     */
    private List articles;
    /**
     * Scratch holder for the entry being inspected by countNews and the navigation methods.
     */
    private SectionCard item;
    /**
     * Total number of NEWS entries in the list, set by countNews.
     */
    int newsCount = 0;
    /**
     * 1-based place of the current article among the NEWS entries; navigation compares it with
     * newsCount and with 1 to know when to stop.
     */
    int newsPosition = 0;
    protected Runnable newsRunnable = new NewsArticleExpandedPopulateTask(this);
    private View.OnClickListener homeListener = new NewsArticleExpandedHomeClickListener(this);    
    View.OnClickListener previousListener = new NewsArticleExpandedFirstActionClickListener(this);
    View.OnClickListener nextListener = new NewsArticleExpandedSecondActionClickListener(this);
    // Cancel listener for loading dialog
    private DialogInterface.OnCancelListener cancelListener = new NewsArticleExpandedCancelListener(this);
    protected Runnable imageReadyRunnable = new NewsArticleExpandedImageTask(this);
    private View.OnClickListener shareListener = new NewsArticleExpandedShareClickListener(this);
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.news_article_expanded);
        
        shareButton = (Button) findViewById(R.id.share_button);
        shareButton.setOnClickListener(shareListener);
        findViewById(R.id.btn_home).setOnClickListener(homeListener);
        
        // This first loading message goes up before the list is checked; loadArticle shows a
        // second one, "loading news", once an article is chosen.
        showCancelableProgress("loading article", cancelListener);
        
        articles = ((ApplicationController) getApplicationContext()).getDataManager().getNewsItems();
        if (articles == null) {
            // Return to home for data
            startActivity(new Intent(this, Home.class));
            finish();
        } else {
            // Position in the full list, defaulting to 0 when the extra is absent.
            articleIndex = this.getIntent().getIntExtra("galleryid", 0);
            // Get article
            article = (NewsCard) articles.get(articleIndex);
        }

        // countNews and loadArticle check for a null list themselves, so calling them on the
        // return-to-home path does nothing.
        countNews();

        loadArticle();
    }

    /**
     * Counts every NEWS entry, then the NEWS entries before articleIndex, and adds one for the
     * current article. For types NEWS, VIDEO, NEWS, NEWS with articleIndex 2, newsCount is 3 and
     * newsPosition is 1 + 1 = 2. Both fields are added to rather than reset, so a second call
     * would double them.
     */
    private void countNews() {
        if (articles != null) {
            int size = articles.size();

            for (int i = 0; i < size; i++) {
                item = (SectionCard) articles.get(i);

                if (item.getType().equals("NEWS")) {
                    newsCount++;
                } else {
                    Log.d("Test", "No");
                }
            }


            for( int j=0; j<articleIndex; j++){
                item = (SectionCard) articles.get(j);
                if (item.getType().equals("NEWS")) {
                    newsPosition++;
                } else {
                    Log.d("Test", "No");
                }
            }
            // The loop counts only the entries before the current one, so one is added to make the
            // position 1-based.
            newsPosition = newsPosition + 1;
        }
    }

    /**
     * The loading message goes up before the populate task is queued. Nothing loads when articles
     * is null, which is the case where onCreate has already sent the user to Home.
     */
    private void loadArticle() {
        if (articles != null) {
            showCancelableProgress("loading news", cancelListener);
            runOnUiThread(newsRunnable);
        }
    }

    // Shows the article image from the cache, or fetches it first
    static void loadArticleImage(NewsArticleExpanded expanded) {
        NewsCard article = expanded.article;
        // A cached image is shown straight away. Otherwise the loader reports back through
        // onImageLoaded, which runs the same runnable.
        if (((ApplicationController) expanded.getApplicationContext()).getDataManager().getImageCache().get(article.getImageUrl()) != null) {
            expanded.runOnUiThread(expanded.imageReadyRunnable);
        } else {
            ((ApplicationController) expanded.getApplicationContext()).getDataManager().getImageCache().load(expanded.article.getImageUrl(), expanded);
        }
    }

    /**
     * Does nothing when the current article is the last news entry. Otherwise it advances
     * articleIndex past entries of other types to the next NEWS entry, makes that entry the
     * article, raises newsPosition and reloads. From index 2 in the example above, index 3 is
     * NEWS, so newsPosition becomes 3 and later calls do nothing.
     */
    public final void nextArticle() {
        while (newsCount != newsPosition) {
            Log.d("Test", "articleId = " + articleIndex);
            articleIndex++;

            item = (SectionCard) articles.get(articleIndex);

            if (item.getType().equals("NEWS")) {
                article = (NewsCard) articles.get(articleIndex);
                newsPosition++;
                loadArticle();
                return;
            }
        }
        Log.d("Test", "Done articleId = " + newsPosition);
        Log.d("Test", "Done articlesize = " + newsCount);
    }

    /**
     * Mirror of nextArticle: at newsPosition 1 it breaks out without moving. Otherwise it steps
     * articleIndex back until it lands on a NEWS entry, then lowers newsPosition and reloads. The
     * do-while loop ends only through one of these two breaks.
     */
    public final void previousArticle() {
        do{
             int size = articles.size() - 1;
             Log.d("Test","size = " + size);
            if (1 == newsPosition) {
                Log.d("Test","Done articleId = " + articleIndex);
                break;
            }else{
            Log.d("Test", "articleId = " + articleIndex);
            articleIndex--;
            item = (SectionCard) articles.get(articleIndex);

            if (item.getType().equals("NEWS")) {
                article = (NewsCard) articles.get(articleIndex);
                newsPosition--;
                loadArticle();
               break;
            }}
        }while(true);
    }
    
    // Data loaded callback
    @Override
    public final void onImageLoaded() {
        // Data is ready to render
        runOnUiThread(imageReadyRunnable);
    }

    // Override the back button
    @Override
    public void onBackPressed() {
        finish();
    }

}
