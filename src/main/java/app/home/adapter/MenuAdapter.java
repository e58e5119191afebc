/*
 * Lists menu entries, each a name and an icon taken from a MenuItem2. The icon is a Drawable set
 * directly on the ImageView rather than a resource id or URL, so nothing is loaded during bind.
 * items and context are public, and items is the caller's list, so other code can change it; the
 * view updates only after a notify call.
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

import app.model.MenuItem2;
import com.pelrorex.live.football.leaguetwoofen.R;

import java.util.List;

public class MenuAdapter extends RecyclerView.Adapter<MenuAdapter.MenuViewHolder> {
    public Context context;
    public List<MenuItem2> items;

    public MenuAdapter(Context context, List<MenuItem2> items) {
        this.items = items;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        // Falls back to RecyclerView.NO_ID, so entries have no stable ids.
        return super.getItemId(position);
    }

    @Override
    public void onBindViewHolder(MenuViewHolder holder, int position)
    {
        holder.name.setText(items.get(position).name);
        holder.icon.setImageDrawable(items.get(position).icon);
    }

    @Override
    public MenuViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        // The row is inflated without being attached; RecyclerView adds it.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.menu_item, parent, false);
        return new MenuViewHolder(v);
    }

    public static class MenuViewHolder extends RecyclerView.ViewHolder
    {
        CardView cardView;
        TextView name;
        ImageView icon;


        public MenuViewHolder(View itemView) {
            super(itemView);
            cardView = (CardView) itemView.findViewById(R.id.cvMenu);
            name = (TextView) itemView.findViewById(R.id.menuName);
            icon = (ImageView) itemView.findViewById(R.id.ivMenuIcon);
        }
    }
}
