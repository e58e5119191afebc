/*
 * Shows a list of Fixture objects as match cards in a RecyclerView. onCreateViewHolder inflates
 * match_item, and MatchViewHolder looks up its child views once. onBindViewHolder then copies the
 * fixture's matchDay, team1 and team2 fields and entries of its data list into those views. It
 * starts logo downloads through Picasso only while AdConfig.liveImagesEnabled is true. The adapter
 * holds the caller's list by reference, so edits to that list appear only after the owner calls
 * one of the adapter's notify methods.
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
import app.model.Fixture;
import com.pelrorex.live.football.leaguetwoofen.R;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.List;

public class MatchAdapter extends RecyclerView.Adapter<MatchAdapter.MatchViewHolder> {
    /**
     * The caller's list, stored by assignment; it must be non-null because getItemCount calls size
     * on it.
     */
    private List<Fixture> items;
    private Context context;

    public MatchAdapter(Context context, List<Fixture> items) {
        this.items = items;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        // Defers to RecyclerView.Adapter, which returns RecyclerView.NO_ID, so items have no
        // stable ids.
        return super.getItemId(position);
    }

    @Override
    public void onBindViewHolder(MatchViewHolder holder, int position) {

        // Every data index read in this method (7, 19, 20 and 8, plus 15 and 18 for logos) must
        // exist in the fixture's list, or get throws IndexOutOfBoundsException. For example, a
        // list of 20 entries passes index 19 but fails at index 20.
        holder.matchDay.setText(items.get(position).matchDay);
        holder.matchNo.setText(items.get(position).data.get(7));
        holder.team1Name.setText(items.get(position).team1);
        holder.team2Name.setText(items.get(position).team2);
        holder.team1Goal.setText(items.get(position).data.get(19));
        holder.team2Goal.setText(items.get(position).data.get(20));
        holder.result.setText(items.get(position).data.get(8));


        // When the flag is false, no request is made and the two logo views are not touched during
        // this bind.
        if (AdConfig.liveImagesEnabled) {
            // Index 15 holds the first team's logo URL and index 18 holds the second's. Each
            // request gets the launcher icon resource through placeholder and error before into.
            RequestCreator team1Request = Picasso.get().load(items.get(position).data.get(15));
            team1Request.placeholder(R.mipmap.ic_launcher_round);
            team1Request.error(R.mipmap.ic_launcher_round);
            team1Request.into(holder.team1Logo);
            RequestCreator team2Request = Picasso.get().load(items.get(position).data.get(18));
            team2Request.placeholder(R.mipmap.ic_launcher_round);
            team2Request.error(R.mipmap.ic_launcher_round);
            team2Request.into(holder.team2Logo);
        }
    }

    @Override
    public MatchViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the card the parent's layout params without
        // adding it; RecyclerView attaches the card itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.match_item, parent, false);
        return new MatchViewHolder(v);

    }

    public static class MatchViewHolder extends RecyclerView.ViewHolder {
        CardView cardView;
        TextView matchDay;
        TextView matchNo;
        TextView team1Name;
        TextView team2Name;
        TextView team1Goal;
        TextView team2Goal;
        TextView result;
        ImageView team1Logo;
        ImageView team2Logo;


        public MatchViewHolder(View itemView) {
            super(itemView);
            cardView = (CardView) itemView.findViewById(R.id.cvFixture);
            matchDay = (TextView) itemView.findViewById(R.id.match_day);
            matchNo = (TextView) itemView.findViewById(R.id.match_no);
            team1Name = (TextView) itemView.findViewById(R.id.tvTeam1);
            team2Name = (TextView) itemView.findViewById(R.id.tvTeam2);
            team1Goal = (TextView) itemView.findViewById(R.id.tvTeam1Goal);
            team2Goal = (TextView) itemView.findViewById(R.id.tvTeam2Goal);
            result = (TextView) itemView.findViewById(R.id.tvResult);
            team1Logo = (ImageView) itemView.findViewById(R.id.ivTeam1Logo);
            team2Logo = (ImageView) itemView.findViewById(R.id.ivTeam2Logo);

        }
    }


}
