/*
 * Shows a compact team list on the home screen, with only a name and a logo per TeamRow, inflated
 * from teams_home_item. The name comes from the row's name field. The logo URL is entry 3 of its
 * data list and is loaded through Picasso only while AdConfig.liveImagesEnabled is true, using the
 * launcher icon as placeholder and error image. It reads fewer data entries than TeamsAdapter, so
 * rows need at least four.
 */
package app.home.adapter;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.ads.AdConfig;
import app.model.TeamRow;
import com.pelrorex.live.football.leaguetwoofen.R;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.List;

public class TeamsHomeAdapter extends RecyclerView.Adapter<TeamsHomeAdapter.TeamsHomeViewHolder>
{
	public List<TeamRow> items;
	public Context context;


	public TeamsHomeAdapter(Context context, List<TeamRow> items) {
		this.items = items;
		this.context = context;
	}

	@Override
	public int getItemCount() {
		return items.size();
	}

	@Override
	public long getItemId(int position) {
		// Keeps the base default of RecyclerView.NO_ID.
		return super.getItemId(position);
	}

	@Override
	public void onBindViewHolder(TeamsHomeViewHolder holder, int position)
	{
		holder.teamName.setText(items.get(position).name);
		// When the flag is false, the logo view is not touched during this bind.
		if (AdConfig.liveImagesEnabled) {
			RequestCreator request = Picasso.get().load(items.get(position).data.get(3));
			request.placeholder(R.mipmap.ic_launcher_round);
			request.error(R.mipmap.ic_launcher_round);
			request.into(holder.teamLogo);
		}
	}

	@Override
	public TeamsHomeViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
	{
		View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.teams_home_item, parent, false);
		return new TeamsHomeViewHolder(v);
	}

	public static class TeamsHomeViewHolder extends RecyclerView.ViewHolder
	{
		CardView cardView;
		TextView teamName;
		ImageView teamLogo;


		public TeamsHomeViewHolder(View itemView)
		{
			super(itemView);
			cardView = (CardView) itemView.findViewById(R.id.cvTeams);
			teamName = (TextView) itemView.findViewById(R.id.teamname);
			teamLogo = (ImageView) itemView.findViewById(R.id.teamlogo);
		}
	}
}
