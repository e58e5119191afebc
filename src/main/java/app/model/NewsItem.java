/*
 * Holds a news title and a copy of the row's full values, which screens read by index.
 */
package app.model;

import java.util.ArrayList;

public class NewsItem {
    public String title;
    public ArrayList<String> data = new ArrayList<String>();

    public NewsItem(String title, ArrayList<String> data){
        this.title = title;
        this.data = new ArrayList<String>(data);
    }
}
