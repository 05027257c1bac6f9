/*
 * Adapter that turns a list of MatchTime objects into previous-match rows. Each row shows the home
 * team and score, the away team and score, and the result. getCount, getItem and getView all read
 * the list passed to the constructor, so later changes to that list appear once the list view asks
 * again.
 */
package com.renvifen.icc.ui.components;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.renvifen.icc.R;
import com.renvifen.icc.model.MatchTime;

import java.util.ArrayList;

/**
 * BaseAdapter for showing the results of previous matches. Requires an ArrayList&lt;MatchTime&gt;
 * to render upon construction of the adapter.
 * 
 */
public final class MatchListAdapter extends BaseAdapter {

  private Context context;
  /**
   * Raw list that must hold MatchTime elements; getView casts each one, so any other type throws
   * ClassCastException.
   */
  private ArrayList items;

  public MatchListAdapter(final Context cntxt, final ArrayList itms) {
    context = cntxt;
    items = itms;
  }

  @Override
  public final View getView(final int position, final View convert, final ViewGroup parent) {
    final MatchTime time = (MatchTime) items.get(position);

    final LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    // A new row is inflated for every position and convert is ignored, unlike ResultListAdapter,
    // which reuses rows through a view holder.
    final View item = inflater.inflate(R.layout.previous_table_row, null, true);

    final TextView teamA = (TextView) item.findViewById(R.id.prev_teama);
    final TextView oversA = (TextView) item.findViewById(R.id.prev_oversa);
    final TextView teamB = (TextView) item.findViewById(R.id.prev_teamb);
    final TextView oversB = (TextView) item.findViewById(R.id.prev_oversb);
    final TextView description = (TextView) item.findViewById(R.id.match_description);

    // The row is filled in order with home team, its score, away team, its score, then result.
    teamA.setText(time.getHomeTeam());
    oversA.setText(time.getHomeScore());
    teamB.setText(time.getAwayTeam());
    oversB.setText(time.getAwayScore());
    description.setText(time.getResult());

    return item;
  }

  @Override
  public final int getCount() {
    // A null list counts as empty, so the list view never asks getView or getItem to index it.
    return items == null ? 0 : items.size();
  }

  @Override
  public final Object getItem(final int position) {
    // Returns the MatchTime itself, while the other adapters in this package return null here.
    return items.get(position);
  }

  @Override
  public final long getItemId(final int position) {
    return position;
  }
}
