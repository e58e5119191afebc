/*
 * Holds a team's name and a copy of its row's values, read by index.
 */
package app.model;

import java.util.ArrayList;

public class TeamRow {
    public String name;
    public ArrayList<String> data = new ArrayList<String>();

    public TeamRow(String name, ArrayList<String> data){
        this.name = name;
        this.data = new ArrayList<String>(data);
    }
}
