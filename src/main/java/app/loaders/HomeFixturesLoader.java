package app.loaders;

import android.content.Context;

import java.util.ArrayList;

import app.model.Fixture;
import app.network.Config;

/**
 * Fills Config.fixtureList with the home fixtures, or with the one placeholder row that
 * MatchHomeAdapter draws when there is none, then sets fixturesLoaded.
 */
public class HomeFixturesLoader extends RowLoader {

    public HomeFixturesLoader(String url, Context context) {
        super(url);
    }

    @Override
    void addRow(ArrayList<String> row) {
        Config.fixtureList.add(new Fixture(row.get(3), row.get(14), row.get(17), row));
    }

    @Override
    void done() {
        if (Config.fixtureList.isEmpty()) {
            Config.fixtureList.add(new Fixture("No One Fixture Now", "", "", new ArrayList<String>()));
        }
        Config.fixturesLoaded = true;
    }
}
