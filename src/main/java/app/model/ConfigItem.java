/*
 * Key/value entry read by ConfigApplier, which uses only key and value; the constructor copies
 * values into a new list.
 */
package app.model;

import java.util.ArrayList;

public class ConfigItem {
    public String key;
    public String value;
    public ArrayList<String> values = new ArrayList<String>();

    public ConfigItem(String key, String value, ArrayList<String> values){
        this.key = key;
        this.value = value;
        this.values = new ArrayList<String>(values);
    }
}
