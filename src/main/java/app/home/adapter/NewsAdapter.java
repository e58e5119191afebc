/*
 * Shows news items as cards with a title, a description and a picture. The title comes from the
 * NewsItem's title field. The description is entry 1 of its data list, passed through
 * UiUtils.stripHtml and set on an ExpandableTextView. The picture URL is entry 2, and Picasso
 * loads it on every bind. Each item's data list must have at least three entries, or get throws.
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

public class NewsAdapter extends RecyclerView.Adapter<NewsAdapter.NewsViewHolder>
{
	public Context context;
	public List<NewsItem> items;

	public NewsAdapter(Context context, List<NewsItem> items) {
		this.items = items;
		this.context = context;
	}

	@Override
	public int getItemCount() {
		return items.size();
	}

	@Override
	public long getItemId(int position) {
		// Inherited default of RecyclerView.NO_ID, so there are no stable ids.
		return super.getItemId(position);
	}

	@Override
	public void onBindViewHolder(NewsViewHolder holder, int position)
	{
		holder.title.setText(items.get(position).title);
		holder.description.setText(UiUtils.stripHtml(items.get(position).data.get(1)));
		// Unlike the fixture adapters, the image loads regardless of the live-images flag. The
		// banner drawable is passed to placeholder and error.
		RequestCreator request = Picasso.get().load(items.get(position).data.get(2));
		request.placeholder(R.drawable.banner);
		request.error(R.drawable.banner);
		request.into(holder.image);
	}

	@Override 
	public NewsViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
	{
		// attachToRoot is false because RecyclerView attaches the card itself after this returns.
		View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.news_item, parent, false);
		return new NewsViewHolder(v);
	}

	/**
	 * The description view is cast to ExpandableTextView, so the newsDesc view in news_item must
	 * be of that type or the cast throws ClassCastException.
	 */
	public static class NewsViewHolder extends RecyclerView.ViewHolder
	{
		CardView cardView;
		TextView title;
		ExpandableTextView description;
		ImageView image;


		public NewsViewHolder(View itemView)
		{
			super(itemView);
			cardView = (CardView) itemView.findViewById(R.id.cvNews);
			title = (TextView) itemView.findViewById(R.id.newsTitle);
			description = (ExpandableTextView) itemView.findViewById(R.id.newsDesc);
			image = (ImageView) itemView.findViewById(R.id.ivNewsImage);
		}
	}
}
