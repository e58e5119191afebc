/*
 * Lists teams with a name, a founding value, a country and a logo. onBindViewHolder takes the name
 * from TeamRow.name and the founded and country texts from data entries 5 and 4. The logo URL at
 * entry 3 is loaded by Picasso only when AdConfig.liveImagesEnabled is true, with the launcher
 * icon as placeholder and error image. Every row's data list needs at least six entries, since
 * index 5 is read on each bind.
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

public class TeamsAdapter extends RecyclerView.Adapter<TeamsAdapter.TeamsViewHolder>
{
	public List<TeamRow> items;
	public Context context;


	public TeamsAdapter(Context context, List<TeamRow> items) {
		this.items = items;
		this.context = context;
	}

	@Override
	public int getItemCount() {
		return items.size();
	}

	@Override
	public long getItemId(int position) {
		// Inherited RecyclerView.NO_ID, so there are no stable ids.
		return super.getItemId(position);
	}

	@Override
	public void onBindViewHolder(TeamsViewHolder holder, int position) {
		holder.teamName.setText(items.get(position).name);
		holder.founded.setText(items.get(position).data.get(5) );
		holder.country.setText(items.get(position).data.get(4) );
		// With the flag off, no request is made and the logo view is left as it is.
		if (AdConfig.liveImagesEnabled) {
			RequestCreator request = Picasso.get().load(items.get(position).data.get(3));
			request.placeholder(R.mipmap.ic_launcher_round);
			request.error(R.mipmap.ic_launcher_round);
			request.into(holder.teamLogo);
		}
	}

	@Override
	public TeamsViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
	{
		// attachToRoot is false; RecyclerView attaches the row.
		View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.teams_item, parent, false);
		return new TeamsViewHolder(v);

	}

	public static class TeamsViewHolder extends RecyclerView.ViewHolder
	{
		CardView cardView;
		TextView teamName;
		ImageView teamLogo;
		TextView founded;
		TextView country;


		public TeamsViewHolder(View itemView)
		{
			super(itemView);
			cardView = (CardView) itemView.findViewById(R.id.cvTeams);
			teamName = (TextView) itemView.findViewById(R.id.teamname);
			teamLogo = (ImageView) itemView.findViewById(R.id.teamlogo);
			founded = (TextView) itemView.findViewById(R.id.founded);
			country = (TextView) itemView.findViewById(R.id.country);
		}
	}
}
