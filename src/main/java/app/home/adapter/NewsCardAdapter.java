/*
 * Binds news items exactly as NewsAdapter does and inflates the same news_item layout, under its
 * own adapter and holder types. Each bind sets the title and sets the description from data entry
 * 1 after UiUtils.stripHtml. It then asks Picasso to load the picture URL from data entry 2 into
 * the image view. Because the data list is read at indices 1 and 2, an item with fewer than three
 * entries makes get throw IndexOutOfBoundsException.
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

import app.model.NewsItem;
import app.network.UiUtils;
import com.pelrorex.live.football.leaguetwoofen.R;
import com.pelrorex.live.football.leaguetwoofen.UIComp.ExpandableTextView;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.List;

public class NewsCardAdapter extends RecyclerView.Adapter<NewsCardAdapter.NewsCardViewHolder> {
    public Context context;
    public List<NewsItem> items;

    public NewsCardAdapter(Context context, List<NewsItem> items) {
        this.items = items;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        // Uses RecyclerView.NO_ID from the base class, so ids are not stable.
        return super.getItemId(position);
    }

    @Override
    public void onBindViewHolder(NewsCardViewHolder holder, int position)
    {
        holder.title.setText(items.get(position).title);
        holder.description.setText(UiUtils.stripHtml(items.get(position).data.get(1)));
        // The image is requested on every bind, independent of the live-images flag. The banner
        // drawable is passed to placeholder and error.
        RequestCreator request = Picasso.get().load(items.get(position).data.get(2));
        request.placeholder(R.drawable.banner);
        request.error(R.drawable.banner);
        request.into(holder.image);
    }

    @Override
    public NewsCardViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        // Uses the same layout as NewsAdapter, so the two holders look up identical view ids.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.news_item, parent, false);
        return new NewsCardViewHolder(v);
    }

    /**
     * Caches the four views once per inflated card. The description must be an ExpandableTextView
     * in the layout, or the cast fails.
     */
    public static class NewsCardViewHolder extends RecyclerView.ViewHolder {
        CardView cardView;
        TextView title;
        ExpandableTextView description;
        ImageView image;


        public NewsCardViewHolder(View itemView) {
            super(itemView);
            cardView = (CardView) itemView.findViewById(R.id.cvNews);
            title = (TextView) itemView.findViewById(R.id.newsTitle);
            description = (ExpandableTextView) itemView.findViewById(R.id.newsDesc);
            image = (ImageView) itemView.findViewById(R.id.ivNewsImage);
        }
    }
}
