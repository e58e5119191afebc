/*
 * Shows home-screen fixture cards as a slider-style list, with a bullet row marking the current
 * card. The constructor creates one interstitial through AdManager. Every bound card gets a new
 * MatchClickListener that reads this adapter's activity and interstitialAd fields, so all cards
 * share those package-private fields. A fixture whose matchDay equals "No One Fixture Now" is
 * drawn as a placeholder card. Any other fixture is bound like MatchAdapter and also gets a bullet
 * string and a tap handler.
 */
package app.home.adapter;

import android.app.Activity;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.ads.AdConfig;
import app.ads.AdManager;
import app.model.Fixture;
import app.network.Config;
import com.facebook.ads.InterstitialAd;
import com.pelrorex.live.football.leaguetwoofen.R;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.ArrayList;
import java.util.List;

public class MatchHomeAdapter extends RecyclerView.Adapter<MatchHomeAdapter.MatchHomeViewHolder> {
    /**
     * Read by MatchClickListener to start and finish activities, so it must be an Activity and not
     * a plain Context.
     */
    Activity activity;
    /**
     * Created once per adapter and shown by whichever card is tapped while the ad reports loaded.
     */
    InterstitialAd interstitialAd;
    private List<Fixture> items;

    public MatchHomeAdapter(Activity activity, List<Fixture> items) {
        this.items = items;
        this.activity = activity;
        interstitialAd = AdManager.createFacebookInterstitial(activity, Config.fbGroupId2);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    @Override
    public void onBindViewHolder(MatchHomeViewHolder holder, int position) {


        // Sentinel fixture check; matchDay must be non-null for this equals call. The placeholder
        // hides the team, goal, match-center and bullet views with INVISIBLE, which keeps their
        // layout space, and it sets no tap handler.
        if (items.get(position).matchDay.equals("No One Fixture Now")) {
            holder.matchDay.setVisibility(View.INVISIBLE);
            holder.matchNo.setText("No One Match Now");
            holder.team1Name.setVisibility(View.INVISIBLE);
            holder.team2Name.setVisibility(View.INVISIBLE);
            holder.team1Goal.setVisibility(View.INVISIBLE);
            holder.team2Goal.setVisibility(View.INVISIBLE);
            holder.matchCenter.setVisibility(View.INVISIBLE);
            holder.slideBullet.setVisibility(View.INVISIBLE);
            holder.result.setText("No One Recent Matches Play");
        } else {
            // This same list object is handed to the tap handler below, so the match center
            // receives this fixture's entries.
            ArrayList data = items.get(position).data;

            holder.matchDay.setText(items.get(position).matchDay);
            holder.matchNo.setText(items.get(position).data.get(7));
            holder.team1Name.setText(items.get(position).team1);
            holder.team2Name.setText(items.get(position).team2);
            holder.team1Goal.setText(items.get(position).data.get(19));
            holder.team2Goal.setText(items.get(position).data.get(20));
            holder.result.setText(items.get(position).data.get(8));

            // slide indicator: a filled square marks the current item
            String str = "";
            // Adds one character per item. With 4 items and position 2, the loop yields "□□■□".
            // The count comes from getItemCount, so it includes any placeholder fixture in the
            // list.
            for (int index = 0; index < getItemCount(); index++) {
                if (position == index) {
                    StringBuilder sb = new StringBuilder();
                    sb.append(str);
                    sb.append("■");
                    str = sb.toString();
                } else {
                    StringBuilder sb2 = new StringBuilder();
                    sb2.append(str);
                    sb2.append("□");
                    str = sb2.toString();
                }
            }
            holder.slideBullet.setText(str);

            if (AdConfig.liveImagesEnabled) {
                RequestCreator team1Request = Picasso.get().load(items.get(position).data.get(15));
                team1Request.placeholder(R.mipmap.ic_launcher_round);
                team1Request.error(R.mipmap.ic_launcher_round);
                team1Request.into(holder.team1Logo);
                RequestCreator team2Request = Picasso.get().load(items.get(position).data.get(18));
                team2Request.placeholder(R.mipmap.ic_launcher_round);
                team2Request.error(R.mipmap.ic_launcher_round);
                team2Request.into(holder.team2Logo);
            }
            // Set on every bind of a real fixture, replacing the listener a recycled holder had,
            // so a tap opens the fixture last bound to this card.
            holder.matchCenter.setOnClickListener(new MatchClickListener(this, data));
        }
    }

    @Override
    public MatchHomeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the inflated card itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.match_home_item, parent, false);
        return new MatchHomeViewHolder(v);
    }

    /**
     * Holds the child views looked up once at inflation, so binds avoid repeated findViewById
     * calls.
     */
    public static class MatchHomeViewHolder extends RecyclerView.ViewHolder {
        CardView cardView;
        TextView matchDay;
        TextView matchNo;
        TextView team1Name;
        TextView team2Name;
        TextView team1Goal;
        TextView team2Goal;
        TextView matchResLine;
        TextView result;
        TextView matchCenter;
        TextView slideBullet;
        ImageView team1Logo;
        ImageView team2Logo;


        public MatchHomeViewHolder(View itemView) {
            super(itemView);
            cardView = (CardView) itemView.findViewById(R.id.cvFixture);
            matchDay = (TextView) itemView.findViewById(R.id.match_day);
            matchNo = (TextView) itemView.findViewById(R.id.match_no);
            team1Name = (TextView) itemView.findViewById(R.id.tvTeam1);
            team2Name = (TextView) itemView.findViewById(R.id.tvTeam2);
            team1Goal = (TextView) itemView.findViewById(R.id.tvTeam1Goal);
            team2Goal = (TextView) itemView.findViewById(R.id.tvTeam2Goal);
            matchResLine = (TextView) itemView.findViewById(R.id.tvMatchResLine);
            result = (TextView) itemView.findViewById(R.id.tvResult);
            matchCenter = (TextView) itemView.findViewById(R.id.tvMatchCenter);
            slideBullet = (TextView) itemView.findViewById(R.id.tvSlideBullet);
            team1Logo = (ImageView) itemView.findViewById(R.id.ivTeam1Logo);
            team2Logo = (ImageView) itemView.findViewById(R.id.ivTeam2Logo);
        }
    }


}
