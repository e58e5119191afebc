package app.loaders;

import android.content.Context;

import java.util.ArrayList;

import app.model.TeamRow;
import app.network.Config;

/**
 * Fills Config.teamList from the teams endpoint (name at index 2), then sets teamsLoaded.
 */
public class TeamsLoader extends RowLoader {

    public TeamsLoader(String url, Context context) {
        super(url);
    }

    @Override
    void addRow(ArrayList<String> row) {
        Config.teamList.add(new TeamRow(row.get(2), row));
    }

    @Override
    void done() {
        Config.teamsLoaded = true;
    }
}
