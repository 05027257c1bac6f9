/*
 * Shows one tweet from the shared news list and pages forward and back through the tweets only,
 * skipping other card types. onCreate reads the list from the data manager, sends the user Home if
 * it is absent, and otherwise takes the start position from the "galleryid" extra.
 * countTwitterArticles sets the tweet total and the current tweet's 1-based rank.
 * nextTwitterArticle and previousTwitterArticle move articleIndex and keep that rank in step.
 * updateArticle posts the two runnables that redraw the tweet and its info.
 */
package com.renvifen.icc.ui;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import com.renvifen.icc.ApplicationController;
import com.renvifen.icc.R;
import com.renvifen.icc.ui.components.BaseActivity;
import com.renvifen.icc.ui.model.SectionCard;
import com.renvifen.icc.ui.model.TwitterFeedCard;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

public class TweetArticleExpanded extends BaseActivity
{
	private List articles;
	TextView pageLabelView;
	TwitterFeedCard currentArticle;
	private SectionCard currentItem;
	private int articleIndex;
	/**
	 * twitterCount is the number of TWITTER cards in articles, and twitterIndex is the current
	 * card's rank among them, counted from 1. Both start at 0 and are set once by
	 * countTwitterArticles.
	 */
	int twitterCount, twitterIndex;
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tweet_article_expanded);
		findViewById(R.id.btn_home).setOnClickListener(homeClickListener);

		articles = ((ApplicationController)getApplicationContext()).getDataManager().getNewsItems();
		if(articles == null)
		{
			// With no list there is nothing to page through. The later calls in onCreate check for
			// null, so they do nothing on this path.
			startActivity(new Intent(this, Home.class));
			finish();
		}
		else
		{
			// The extra is a position in the whole mixed list, not a position among tweets. It
			// defaults to 0, and the card there must be a TwitterFeedCard or the cast throws
			// ClassCastException.
			articleIndex = getIntent().getIntExtra("galleryid", 0);
			currentArticle = (TwitterFeedCard) articles.get(articleIndex);
		}
	
		countTwitterArticles();
		updateArticle();
	}
	
	private void countTwitterArticles(){
		if(articles != null)
		{
			int numberItems = articles.size();
			for (int i = 0; i < numberItems; i ++){
				currentItem = (SectionCard)articles.get(i);
				if(currentItem.getType().equals("TWITTER")){
					twitterCount++;
				}else{
					Log.d("Test", "No");
				}
			}

			// Counts the tweets before articleIndex, then adds one for the current card. Example:
			// types TWITTER, NEWS, TWITTER, TWITTER with articleIndex 2 give twitterCount 3 and
			// twitterIndex 2.
			for (int index = 0; index < articleIndex; index ++){
				currentItem = (SectionCard)articles.get(index);
				if(currentItem.getType().equals("TWITTER")){
					twitterIndex++;
				}else{
					Log.d("Test", "No");
				}
			}
			twitterIndex++;
		}
	}
	
	private void updateArticle()
	{
		if(articles != null)
		{
			// Posted in this order, so the tweet body and buttons are set before infoRunnable
			// runs.
			runOnUiThread(updateUiRunnable);
			runOnUiThread(infoRunnable);
		}
	}
	
	protected Runnable updateUiRunnable = new Runnable() 
	{		
		@Override
		public void run()
		{
			TwitterFeedCard content = currentArticle;
			
			// HTML fields and data
			WebView html = (WebView) findViewById(R.id.twitter_feed_post);
			html.getSettings().setDefaultTextEncodingName("utf-8");
			try
			{
				// WebView.loadData expects percent-encoded data, so the title and text are
				// encoded. URLEncoder writes spaces as +, which would otherwise show literally, so
				// they are turned back into spaces; a literal plus is encoded as %2B and is
				// unaffected. A null title or text becomes the text "null".
				String values = URLEncoder.encode("" + content.getTitle() + " <br> "  + content.getText(), "utf-8");
				String replaceSpace = values.replace("+", " ");
		
				html.loadData(replaceSpace, "text/html", "UTF-8");
			}
			catch (UnsupportedEncodingException ex)
			{
				Log.d("Test", "Encoding not supported");
			}
			// Buttons
			Button nextArticleButton = (Button)findViewById(R.id.next_button);
			nextArticleButton.setOnClickListener(nextClickListener);
			Button previousArticleButton = (Button)findViewById(R.id.previous_button);
			previousArticleButton.setOnClickListener(previousClickListener);
			Button backButton = (Button)findViewById(R.id.back_button);
			backButton.setOnClickListener(backClickListener);
		}
	};
	
	protected Runnable infoRunnable = new TweetArticleExpandedInfoUpdater(this);
	
	// Button Listeners
	View.OnClickListener nextClickListener = new TweetArticleExpandedForwardClickListener(this);
	
	View.OnClickListener previousClickListener = new TweetArticleExpandedBackClickListener(this);
	
	private View.OnClickListener homeClickListener = new TweetArticleExpandedHomeClickListener(this);
	
    private View.OnClickListener backClickListener = new View.OnClickListener()
    {
    	public void onClick(View v)
    	{
    		finish();
    	}
    };
    
    public final void nextTwitterArticle()
	{ 	
		// Stops once the current card is the last tweet. Example: with the list above, from
		// twitterIndex 2 the loop steps to index 3, finds a tweet and shows it with twitterIndex
		// 3. A further call skips the loop, since 3 equals twitterCount.
		while(twitterCount != twitterIndex){
			Log.d("Test", "articleId = " + articleIndex);
			articleIndex++;
			currentItem = (SectionCard)articles.get(articleIndex);
			if(currentItem.getType().equals("TWITTER")){
		    	currentArticle = (TwitterFeedCard) articles.get(articleIndex);
	    		twitterIndex++;
	    		updateArticle();
	    		return;
			}
		}
		Log.d("Test", "Done articleId = " + twitterIndex);
		Log.d("Test", "Done articlesize = " + twitterCount);
	}
    
    public final void previousTwitterArticle()
	{
    	while(true)
    	{
    		Log.d("Test", "size = " + (articles.size() - 1));
    		// twitterIndex 1 means the first tweet is shown, so there is no earlier one. The check
    		// runs on each pass, but twitterIndex changes only just before returning. Example:
    		// from index 2 the loop passes the NEWS card at 1 and shows index 0 with twitterIndex
    		// 1.
    		if(1 == twitterIndex){
    			Log.d("Test", "Done articleId = " + articleIndex);
    			return;
    		}
    		Log.d("Test", "articleId = " + articleIndex);
    		articleIndex--;
			currentItem = (SectionCard)articles.get(articleIndex);
			if(currentItem.getType().equals("TWITTER")){
				currentArticle = (TwitterFeedCard) articles.get(articleIndex);
	    		twitterIndex--;
	    		updateArticle();
	    		return;
			}
       	}
	}
    
	// default back button functionality
	@Override
	public void onBackPressed()
	{
		finish();
	}
}
