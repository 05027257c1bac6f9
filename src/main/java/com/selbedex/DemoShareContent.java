/*
 * Supplies fixed sample share content to ShareLauncher: a description, link, picture URL, message,
 * name and caption, with null for hashtag, source and referrer. MainActivity launches it from
 * share.
 */
package com.selbedex;

import com.selbedex.share.ShareLauncher;

public final class DemoShareContent extends ShareLauncher 
{
	@Override
	protected String getDescription() 
	{
		return "one two three four";
	}

	@Override
	protected String getHashtag() 
	{
		return null;
	}

	@Override
	protected String getLink() 
	{
		return "news.bbc.co.uk";
	}

	@Override
	protected String getPicture() 
	{
		return "http://www.sharedemo.example/images/message-logo.png";
	}

	@Override
	protected String getSource() 
	{
		return null;
	}

	@Override
	protected String getReferrer() 
	{
		return null;
	}

	@Override
	protected String getMessage() 
	{
		return "test twitter 2";
	}

	@Override
	protected String getName() 
	{
		return "tessting";
	}

	@Override
	protected String getCaption() 
	{
		return "more testing";
	}
}
