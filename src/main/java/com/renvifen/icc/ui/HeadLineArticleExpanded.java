/*
 * Shows one headline article from the data manager's news list and steps forward and back through
 * only the entries typed "HEADLINES". onCreate takes the start position from the "galleryid"
 * extra, and countHeadlines turns it into a 1-based place among the headlines. loadArticle shows a
 * progress dialog and runs loadRunnable on the UI thread. loadImage posts imageReadyRunnable at
 * once when the image cache holds the article's URL; otherwise it asks the cache to load it with
 * this activity as callback, and onImageLoaded then posts the same runnable. nextHeadline and
 * previousHeadline move articleIndex and headlineIndex together, so they rely on countHeadlines
 * having run first.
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
import com.renvifen.icc.ui.model.HeadlinesCard;
import com.renvifen.icc.ui.model.SectionCard;

import java.util.List;

public class HeadLineArticleExpanded extends BaseActivity implements ArticleCallback {

	HeadlinesCard article;
	TextView pageLabelView;
	/**
	 * headlineIndex is the 1-based place of article among the HEADLINES entries, and headlineTotal
	 * is their count. countHeadlines adds to both without resetting them, so correct values come
	 * only from a single call, which is what onCreate makes.
	 */
	int headlineIndex;
	int headlineTotal;
	private SectionCard item;
	private List articles;
	private int articleIndex;
	private Button shareButton;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.news_article_expanded);

		shareButton = (Button) findViewById(R.id.share_button);
		shareButton.setOnClickListener(shareClickListener);
		findViewById(R.id.btn_home).setOnClickListener(homeClickListener);
		showCancelableProgress("loading article", cancelListener);
		articles = ((ApplicationController) getApplicationContext()).getDataManager().getNewsItems();
		if (null == articles) {
			startActivity(new Intent(HeadLineArticleExpanded.this, Home.class));
			finish();
		} else {
			// The extra is a position in the whole list, which may mix HEADLINES with other card
			// types. It defaults to 0, and the cast below needs that entry to be a HeadlinesCard.
			articleIndex = getIntent().getIntExtra("galleryid", 0);
			article = (HeadlinesCard) articles.get(articleIndex);
		}
		// Both calls check for a null list, so after the redirect to Home they do nothing.
		countHeadlines();
		loadArticle();
	}
	
	/**
	 * headlineTotal counts all HEADLINES entries, and headlineIndex becomes the 1-based place of
	 * the current article among them. Types [HEADLINES, OTHER, HEADLINES, HEADLINES] with
	 * articleIndex 2 give a total of 3 and an index of 2.
	 */
	private void countHeadlines(){
		if(null!=articles){
			int size = articles.size();
			for(int i =0; i < size; i++){
				 item = (SectionCard)articles.get(i);
				if(item.getType().equals("HEADLINES")){

					headlineTotal++;
				}
				else {Log.d("Test","No");}
			}
			for(int s =0; s < articleIndex; s++){
				 item = (SectionCard)articles.get(s);
				if(item.getType().equals("HEADLINES")){

					headlineIndex++;
				}
				else {Log.d("Test","No");}
			}
				// This last step turns the count of headlines before articleIndex into the current
				// article's own 1-based place.
				headlineIndex++;
			}
	}

	private void loadArticle() {
		if (null != articles) {
			showCancelableProgress("loading article", hideListener);
			runOnUiThread(loadRunnable);
		}
	}

	// Shows the article right away when its image is cached, otherwise loads the image first
	static void loadImage(HeadLineArticleExpanded expanded) {
		HeadlinesCard article = expanded.article;
		if (((ApplicationController) expanded.getApplicationContext()).getDataManager().getImageCache().get(article.getImageUrl()) != null) {
			expanded.runOnUiThread(expanded.imageReadyRunnable);
		} else {
			((ApplicationController) expanded.getApplicationContext()).getDataManager().getImageCache().load(expanded.article.getImageUrl(), expanded);
		}
	}

	    public final void nextHeadline(){
       	 	// Walks articleIndex forward past non-HEADLINES entries and loads the first headline
       	 	// it reaches. At the last headline, where index equals total, it changes nothing. With
       	 	// types [HEADLINES, OTHER, HEADLINES], articleIndex 0 and headlineIndex 1 of 2, it
       	 	// skips index 1, stops at 2 and sets headlineIndex to 2.
       	 	while(headlineTotal != headlineIndex){
        	Log.d("Test","articleId = "+articleIndex);
		articleIndex++;
		item = (SectionCard)articles.get(articleIndex);
		if(item.getType().equals("HEADLINES")){
			article = (HeadlinesCard)articles.get(articleIndex);
			headlineIndex++;
				loadArticle();
				return;
		}
       	 	}
		Log.d("Test","Done articleId = "+headlineIndex);
		Log.d("Test","Done articlesize = "+headlineTotal);

} 

	public final void previousHeadline(){
		// Works like nextHeadline but moves backwards. It stops without any change once
		// headlineIndex is 1, the first headline.
		while(true){
		Log.d("Test","size = "+ ((articles.size())-1));
		if(1==headlineIndex){
		Log.d("Test","Done articleId = "+articleIndex);
		break;
		}
		Log.d("Test","articleId = "+articleIndex);
		articleIndex--;
		item = (SectionCard)articles.get(articleIndex);
		if(item.getType().equals("HEADLINES")){
			article = (HeadlinesCard)articles.get(articleIndex);
			headlineIndex--;
				loadArticle();
				break;
		}
       	 	}
	}

	private View.OnClickListener shareClickListener = new HeadLineArticleShareClickListener(this);
    private DialogInterface.OnCancelListener cancelListener = new DialogInterface.OnCancelListener() {
		        @Override
		        public void onCancel(DialogInterface dialog) {
		        	onBackPressed();
			}
	};
	/**
	 * hideListener serves the progress dialog that loadArticle shows. cancelListener serves the
	 * one onCreate shows while the list loads, and it closes the screen through onBackPressed.
	 */
	private DialogInterface.OnCancelListener hideListener = new ArticleCancelListener(this);
	protected Runnable loadRunnable = new HeadLineArticleExpandedUpdateTask(
			this);

	protected Runnable imageReadyRunnable = new ArticleImageLoader(this);

	@Override
	public final void onImageLoaded() {
		runOnUiThread(imageReadyRunnable);
	}
	
	  private android.view.View.OnClickListener homeClickListener = new HeadLineArticleHomeClickListener(this); 
	  View.OnClickListener previousClickListener = new ArticleCloseClickListener(this); 
	  View.OnClickListener nextClickListener = new ArticleShareClickListener(this);
	 

	// Handle the "back" hardware key
	@Override
	public void onBackPressed() {
		finish();
	}	
}
