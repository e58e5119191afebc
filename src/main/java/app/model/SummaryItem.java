/*
 * Holds one statistic as a name and its value, both plain strings.
 */
package app.model;

public class SummaryItem {
    public String statName;
    public String statValue;

    public SummaryItem(String statName, String statValue){
        this.statName = statName;
        this.statValue = statValue;
    }
}
