package app.parsers;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Turns one server row into its values as strings, in the order the server sends its keys; the
 * screens and loaders read them by index.
 */
public class FixtureParser {
    public static ArrayList<String> parse(JSONObject row) throws JSONException {
        ArrayList<String> values = new ArrayList<String>();
        Iterator<String> keys = row.keys();
        while (keys.hasNext()) {
            values.add(row.getString(keys.next()));
        }
        return values;
    }
}
