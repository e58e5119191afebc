/*
 * Shows a league table with one row per PointsRow. Each row has a team name plus matches played,
 * wins, draws, losses, goals for, goals against and points, read from fixed indices 7 to 12 and 26
 * of the row's data list. The row background depends on position, using a color resource or a
 * drawable that PointsViewHolder saves when it is created. The context field is used to resolve
 * that color, so it must not be null.
 */
package app.home.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.model.PointsRow;
import com.pelrorex.live.football.leaguetwoofen.R;

import java.util.List;

public class PointsTableAdapter extends RecyclerView.Adapter<PointsTableAdapter.PointsViewHolder> {
    public Context context;
    /**
     * The caller's list, held by reference; it is public, so other code can replace it.
     */
    public List<PointsRow> items;

    public PointsTableAdapter(Context context, List<PointsRow> items) {
        this.items = items;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        // Base default of RecyclerView.NO_ID, so row ids are not stable.
        return super.getItemId(position);
    }

    @Override
    public void onBindViewHolder(PointsViewHolder holder, int position)
    {
        holder.teamName.setText(items.get(position).teamName);
        // The data list must have at least 27 entries, since index 26 is read for points.
        holder.matchesPlayed.setText(items.get(position).data.get(7) );
        holder.wins.setText(items.get(position).data.get(8) );
        holder.draws.setText(items.get(position).data.get(9) );
        holder.losses.setText(items.get(position).data.get(10) );
        holder.goalsFor.setText(items.get(position).data.get(11));
        holder.goalsAgainst.setText(items.get(position).data.get(12) );
        holder.points.setText(items.get(position).data.get(26) );



        // Only the row bound at position 0 is given the frame background color; a recycled
        // holder bound elsewhere gets its card background back.
        if(position == 0){
            holder.itemView.setBackgroundColor(ContextCompat.getColor(context,R.color.colorFrameBackground));
        } else {
            holder.itemView.setBackground(holder.cardBackground);
        }

    }

    @Override
    public PointsViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        // Inflated unattached; RecyclerView adds the row to the list itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.points_item, parent, false);
        return new PointsViewHolder(v);

    }

    public static class PointsViewHolder extends RecyclerView.ViewHolder
    {
        CardView cardView;
        TextView teamName;
        TextView matchesPlayed;
        TextView wins;
        TextView draws;
        TextView losses;
        TextView goalsFor;
        TextView goalsAgainst;
        TextView points;
        /**
         * Refers to the same view as the base class's itemView, which this field hides inside the
         * holder.
         */
        View itemView;
        /**
         * Read in the constructor, before any bind changes the background, so it holds the
         * background from points_item.
         */
        Drawable cardBackground;



        public PointsViewHolder(View itemView) {
            super(itemView);
            cardView = (CardView) itemView.findViewById(R.id.cvPoint);
            teamName = (TextView) itemView.findViewById(R.id.teamname);
            matchesPlayed = (TextView) itemView.findViewById(R.id.mp);
            wins = (TextView) itemView.findViewById(R.id.won);
            draws = (TextView) itemView.findViewById(R.id.draw);
            losses = (TextView) itemView.findViewById(R.id.loss);
            goalsFor = (TextView) itemView.findViewById(R.id.all_goalsFor);
            goalsAgainst = (TextView) itemView.findViewById(R.id.all_goalsAgainst);
            points = (TextView) itemView.findViewById(R.id.point);
            this.itemView = itemView;
            cardBackground = itemView.getBackground();
        }
    }
}
