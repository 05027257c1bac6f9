package com.renvifen.icc.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

import com.renvifen.icc.ApplicationController;
import com.renvifen.icc.R;
import com.renvifen.icc.ui.components.PanelActivity;
import com.renvifen.icc.ui.panel.PanelAdapter;
import com.renvifen.icc.ui.panel.PanelClickListener;
import com.renvifen.icc.ui.panel.PanelFactory;

/**
 * Tips list panel, filled by PanelActivity through loadItems and createAdapter.
 */
public class TipsMenu extends PanelActivity
{

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tips);
		
		ListView sectionList = (ListView)findViewById(R.id.list_flights);
		sectionList.setOnScrollListener(new AbsListView.OnScrollListener()
		{
			public void onScrollStateChanged(AbsListView view, int scrollState)
			{
			}

			public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount)
			{
			}
		});
	}
	
	// Load Tips list
	@Override
	protected final void loadItems()
	{
		((ApplicationController)getApplicationContext()).getDataManager().requestTips(this);
	}
	
	// Opens the selected tip
	protected PanelClickListener loadListener = new PanelClickListener()
	{
		public void onEntryClicked(String id)
		{
			// The id of the tapped tip is passed as the "id" extra; TipExpanded sends it with
			// requestTip.
			startActivity(new Intent(TipsMenu.this, TipExpanded.class).putExtra("id", id));
		}
	};
	
	// Panel adapter
	@Override
	protected final PanelAdapter createAdapter()
	{
		// Built from the items held by PanelActivity; clicks go to loadListener.
		return PanelFactory.create(getApplicationContext(), loadListener, items);
	}
	
	private View.OnClickListener clickListener = new View.OnClickListener()
	{
		public void onClick(View v)
		{
			
		}
	};
	
	// default back button functionality
	@Override
	public void onBackPressed()
	{
	    finish();
	}

}
