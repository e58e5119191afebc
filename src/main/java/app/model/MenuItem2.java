/*
 * Holds a menu entry's label, icon and colour strings; the colours are copied, so later changes to
 * the caller's list do not reach the item.
 */
package app.model;

import android.graphics.drawable.Drawable;

import java.util.ArrayList;

public class MenuItem2 {
    public String name;
    public Drawable icon;
    public ArrayList<String> colors = new ArrayList<String>();

    public MenuItem2(String name, Drawable icon, ArrayList<String> colors){
        this.name = name;
        this.icon = icon;
        this.colors = new ArrayList<String>(colors);
    }
}
