/*
 * Holds a standings row's team name and a copy of all its values, read by index.
 */
package app.model;

import java.util.ArrayList;

public class PointsRow {
    public String teamName;
    public ArrayList<String> data = new ArrayList<String>();

    public PointsRow(String teamName, ArrayList<String> data){
        this.teamName = teamName;
        this.data = new ArrayList<String>(data);
    }
}
