/*
 * Flattens several adapters into one list in which each section takes one header row followed by
 * its adapter's rows. Every position lookup walks the sections in the order they were added,
 * subtracting each section's size until the position falls inside one. Header rows report view
 * type 0 and are disabled, while each section's item types are shifted into their own range above
 * 0.
 */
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

	/**
	 * Both maps use the same keys, and getView reads the header by the key it takes from adapters.
	 */
	public final Map headers;
	public final Map adapters;

	public SectionedAdapter()
	{
		headers = new LinkedHashMap();
		adapters = new LinkedHashMap();
	}

	/**
	 * Reusing a key replaces both adapters but, in a LinkedHashMap, keeps the section's first
	 * position in the order.
	 */
	public void addSection(String key, Adapter header, Adapter section)
	{
		headers.put(key, header);
		adapters.put(key, section);
	}

	public Object getItem(int position)
	{
		Iterator iterator = adapters.keySet().iterator();
		do
		{
			if (!iterator.hasNext())
			{
				break;
			}
			Object key = iterator.next();
			Adapter adapter = (Adapter) adapters.get(key);
			// A section with 3 items spans 4 positions: 0 is its header and 1..3 map to items
			// 0..2. With two such sections, position 5 drops to 1 in the second section, which is
			// its item 0.
			int size = 1 + adapter.getCount();
			if (position == 0)
			{
				// A header position yields the section key rather than an item.
				return key;
			}
			if (position < size)
			{
				return adapter.getItem(position - 1);
			} // if
			else
			{
				position -= size;
			} // else
		} while (true);
		// Positions past the last section yield null.
		return null;
	}

	public int getCount()
	{
		int count = 0;
		Iterator iterator = adapters.values().iterator();
		do
		{
			if (!iterator.hasNext())
			{
				break;
			}
			Adapter adapter = (Adapter) iterator.next();
			count += 1 + adapter.getCount();
		} while (true);
		return count;
	}

	public int getViewTypeCount()
	{
		// Starts at 1 to count the header type that all sections share.
		int count = 1;
		Iterator iterator = adapters.values().iterator();
		do
		{
			if (!iterator.hasNext())
			{
				break;
			}
			Adapter adapter = (Adapter) iterator.next();
			count += adapter.getViewTypeCount();
		} while (true);
		return count;
	}

	// view type 0 is reserved for the section headers
	public int getItemViewType(int position)
	{
		int firstType = 1;
		Iterator iterator = adapters.keySet().iterator();
		do
		{
			if (!iterator.hasNext())
			{
				break;
			}
			Object key = iterator.next();
			Adapter adapter = (Adapter) adapters.get(key);
			int size = 1 + adapter.getCount();
			if (position == 0)
			{
				return 0;
			}
			if (position < size)
			{
				// If the first section has 2 types, an item of type 0 in the second section maps
				// to 1 + 2 + 0 = 3.
				return firstType + adapter.getItemViewType(position - 1);
			} // if
			position -= size;
			// The next section's types start after this one's, so sections with 2 types and 1 type
			// get the ranges 1-2 and 3.
			firstType += adapter.getViewTypeCount();
		} while (true);
		return -1;
	}

	public boolean isEnabled(int position)
	{
		// Headers (type 0) are not selectable; positions past the end report -1 and so count as
		// enabled.
		return getItemViewType(position) != 0;
	}

	public View getView(int position, View view, ViewGroup viewgroup)
	{
		Iterator iterator = adapters.keySet().iterator();
		do
		{
			if (!iterator.hasNext())
			{
				break;
			}
			Object key = iterator.next();
			Adapter adapter = (Adapter) adapters.get(key);
			Adapter header = (Adapter) headers.get(key);
			int size = 1 + adapter.getCount();
			if (position == 0)
			{
				// The header adapter is only ever asked for its view at position 0.
				return header.getView(0, view, viewgroup);
			}
			if (position < size)
			{
				return adapter.getView(position - 1, view, viewgroup);
			}
			position -= size;
		} while (true);
		return null;
	}

	public long getItemId(int position)
	{
		// Ids are the flattened positions, so they change when sections or items are added.
		return position;
	}
}
