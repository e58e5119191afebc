package app.loaders;

import android.content.Context;

import java.util.ArrayList;

import app.model.NewsItem;
import app.network.Config;

/**
 * Fills Config.newsList from the news endpoint (title at index 0), then sets newsLoaded.
 */
public class NewsLoader extends RowLoader {

    public NewsLoader(String url, Context context) {
        super(url);
    }

    @Override
    void addRow(ArrayList<String> row) {
        Config.newsList.add(new NewsItem(row.get(0), row));
    }

    @Override
    void done() {
        Config.newsLoaded = true;
    }
}
