package com.renvifen.icc.ui.components;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.BaseAdapter;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Combines several adapters into one list, each section preceded by the
 * view of its header adapter.
 */
public final class SectionedAdapter extends BaseAdapter
{

	public final Map headers;
	public final Map adapters;

	public SectionedAdapter()
	{
		headers = new LinkedHashMap();
		adapters = new LinkedHashMap();
	}

	/**
	 * A repeated key replaces both adapters but keeps its original place in the section order.
	 */
	public void addSection(String s, Adapter adapter, Adapter adapter1)
	{
		headers.put(s, adapter);
		adapters.put(s, adapter1);
	}

	/**
	 * Each section takes 1 + count positions. With sections of 2 and 3 items, 0 is the first key,
	 * 1-2 its items, 3 the second key, 4-6 its items; past the end gives null.
	 */
	public Object getItem(int i)
	{
		Iterator iterator = adapters.keySet().iterator();
		do
		{
			if (!iterator.hasNext())
			{
				break;
			}
			Object s = iterator.next();
			Adapter adapter = (Adapter) adapters.get(s);
			int j = 1 + adapter.getCount();
			if (i == 0)
			{
				return s;
			}
			if (i < j)
			{
				return adapter.getItem(i - 1);
			} // if
			else
			{
				i -= j;
			} // else
		} while (true);
		return null;
	}

	public int getCount()
	{
		int i = 0;
		Iterator iterator = adapters.values().iterator();
		do
		{
			if (!iterator.hasNext())
			{
				break;
			}
			Adapter adapter = (Adapter) iterator.next();
			// An empty section still adds its header row.
			i += 1 + adapter.getCount();
		} while (true);
		return i;
	}

	/**
	 * Type 0 is for the headers, and each section's types follow in order after it.
	 */
	public int getViewTypeCount()
	{
		int i = 1;
		Iterator iterator = adapters.values().iterator();
		do
		{
			if (!iterator.hasNext())
			{
				break;
			}
			Adapter adapter = (Adapter) iterator.next();
			i += adapter.getViewTypeCount();
		} while (true);
		return i;
	}

	// view type 0 is reserved for the section headers
	public int getItemViewType(int i)
	{
		int j = 1;
		Iterator iterator = adapters.keySet().iterator();
		do
		{
			if (!iterator.hasNext())
			{
				break;
			}
			Object s = iterator.next();
			Adapter adapter = (Adapter) adapters.get(s);
			int k = 1 + adapter.getCount();
			if (i == 0)
			{
				return 0;
			}
			if (i < k)
			{
				// With a first section of 2 view types, the second section's types start at 3.
				return j + adapter.getItemViewType(i - 1);
			} // if
			i -= k;
			j += adapter.getViewTypeCount();
		} while (true);
		return -1;
	}

	/**
	 * Header rows can't be clicked or selected.
	 */
	public boolean isEnabled(int i)
	{
		return getItemViewType(i) != 0;
	}

	public View getView(int i, View view, ViewGroup viewgroup)
	{
		Iterator iterator = adapters.keySet().iterator();
		do
		{
			if (!iterator.hasNext())
			{
				break;
			}
			Object s = iterator.next();
			Adapter adapter = (Adapter) adapters.get(s);
			Adapter adapter1 = (Adapter) headers.get(s);
			int j = 1 + adapter.getCount();
			if (i == 0)
			{
				// The header adapter is always asked for position 0, whatever its count. It may
				// receive a recycled type-0 view from any section's header.
				return adapter1.getView(0, view, viewgroup);
			}
			if (i < j)
			{
				return adapter.getView(i - 1, view, viewgroup);
			}
			i -= j;
		} while (true);
		return null;
	}

	public long getItemId(int i)
	{
		return i;
	}
}
