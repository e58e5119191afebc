/*
 * Lists match statistics as name and value pairs. onCreateViewHolder inflates
 * match_center_summary_item, MatchSummaryViewHolder finds the two text views once, and
 * onBindViewHolder copies statName and statValue from the SummaryItem at that position. The list
 * is the caller's own object, so changes show only after a notify call.
 */
package app.home.adapter;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.model.SummaryItem;
import com.pelrorex.live.football.leaguetwoofen.R;

import java.util.List;

public class MatchSummaryAdapter extends RecyclerView.Adapter<MatchSummaryAdapter.MatchSummaryViewHolder>
{
	private List<SummaryItem> items;
	private Context context;


	public MatchSummaryAdapter(Context context, List<SummaryItem> items) {
		this.items = items;
		this.context = context;
	}

	@Override
	public int getItemCount() {
		return items.size();
	}

	@Override
	public long getItemId(int position) {
		// The inherited default is RecyclerView.NO_ID, so rows have no stable ids.
		return super.getItemId(position);
	}

	@Override
	public void onBindViewHolder(MatchSummaryViewHolder holder, int position)
	{

		holder.statName.setText(items.get(position).statName);
		holder.statValue.setText(items.get(position).statValue);
	}

	@Override
	public MatchSummaryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// attachToRoot false lets RecyclerView attach the row while still using the parent's
		// layout params.
		View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.match_center_summary_item, parent, false);
		return new MatchSummaryViewHolder(v);

	}

	public static class MatchSummaryViewHolder extends RecyclerView.ViewHolder
	{
		CardView cardView;
		TextView statName;
		TextView statValue;


		public MatchSummaryViewHolder(View itemView)
		{
			super(itemView);
			cardView = (CardView) itemView.findViewById(R.id.cvMatchSummaryitem);
			statName = (TextView) itemView.findViewById(R.id.summaryStatName);
			statValue = (TextView) itemView.findViewById(R.id.summaryStatValue);
		}
	}
}
