/*
 * Holds one fixture for display: its match day and both team names, plus a copy of the row's full
 * values; a null row throws NullPointerException.
 */
package app.model;

import java.util.ArrayList;

public class Fixture {
    public String matchDay;
    public String team1;
    public String team2;
    public ArrayList<String> data = new ArrayList<String>();

    public Fixture(String matchDay, String team1, String team2, ArrayList<String> data){
        this.matchDay = matchDay;
        this.team1 = team1;
        this.team2 = team2;
        this.data = new ArrayList<String>(data);
    }
}
