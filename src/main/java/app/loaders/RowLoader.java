package app.loaders;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

import app.network.Config;
import app.network.DownloadTask;
import app.network.TaskCallback;
import app.parsers.FixtureParser;

/**
 * Start-up loader: posts Config.apiParams to its URL at once and hands each row of a
 * {"status","Message","data"} answer to addRow; done runs once the answer is handled, failed or not.
 */
abstract class RowLoader implements TaskCallback {

    RowLoader(String url) {
        new DownloadTask(this).execute(url, "POST", Config.apiParams);
    }

    abstract void addRow(ArrayList<String> row);

    abstract void done();

    @Override
    public String onTaskCompleted(String json) {
        try {
            JSONObject jObj = new JSONObject(json);
            if (jObj.getString("status").equals("true")) {
                JSONArray rows = jObj.getJSONArray("data");
                for (int row = 0; row < rows.length(); row++) {
                    addRow(FixtureParser.parse(rows.getJSONObject(row)));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        done();
        return json;
    }

    @Override
    public void onTaskStarted() {
    }
}
