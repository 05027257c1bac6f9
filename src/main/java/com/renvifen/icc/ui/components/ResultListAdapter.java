/*
 * Adapter that fills upcoming-match rows from a list of MatchTime objects. Each row shows both
 * teams, the start time in London and in India, and a description. Rows are recycled: a new row is
 * inflated only when the list view offers no convert view, and its child views are cached in an
 * UpcomingViewHolder stored as the row's tag.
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

import java.util.List;

/**
 * BaseAdapter for showing upcoming matches. Requires an
 * List&lt;MatchTime&gt; to render upon construction of the adapter.
 * 
 */
public final class ResultListAdapter extends BaseAdapter {
  /**
   * Overwritten by every getView call; it only carries the current row's views from the
   * inflate-or-reuse step to the binding step.
   */
  private UpcomingViewHolder holder;
  private Context context;
  private List items;

  public ResultListAdapter(final Context cntxt, final List itms) {
    context = cntxt;
    items = itms;
  }

  @Override
  public final View getView(final int position, final View convert, final ViewGroup parent) {
    final View item;
    // A null convert means no recycled row is available, so a row is inflated and its views are
    // looked up once.
    if (convert == null) {
      final LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
      item = inflater.inflate(R.layout.upcoming_table_row, null, true);

      holder = new UpcomingViewHolder();
      holder.teamA = (TextView) item.findViewById(R.id.upcoming_teama);
      holder.teamB = (TextView) item.findViewById(R.id.upcoming_teamb);
      holder.dateEurope = (TextView) item.findViewById(R.id.date_europe);
      holder.dateIst = (TextView) item.findViewById(R.id.date_ist);
      holder.matchDescription = (TextView) item.findViewById(R.id.match_description);

      // The tag lets later reuse of this row skip the findViewById lookups.
      item.setTag(holder);
    } else {
      item = convert;
      // A recycled row always comes from this adapter, so its tag is an UpcomingViewHolder.
      holder = (UpcomingViewHolder) item.getTag();
    }

    final MatchTime time = (MatchTime) items.get(position);

    // Every field is set on every call, so a recycled row never keeps text from its earlier match.
    holder.teamA.setText(time.getHomeTeam());
    holder.teamB.setText(time.getAwayTeam());
    holder.dateEurope.setText(time.formatLondonTime());
    holder.dateIst.setText(time.formatIndiaTime());
    holder.matchDescription.setText(time.getDescription());

    return item;
  }

  @Override
  public final int getCount() {
    return items == null ? 0 : items.size();
  }

  @Override
  public final Object getItem(final int position) {
    // Returns null for every position; callers needing the match must use the list directly.
    return null;
  }

  @Override
  public final long getItemId(final int position) {
    return position;
  }
}
