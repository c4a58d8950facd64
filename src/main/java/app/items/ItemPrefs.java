/*
 * Opens the private item_pref preferences and keeps a single Editor, made at construction, for
 * callers to write through.
 */
package app.items;

import android.content.Context;
import android.content.SharedPreferences;

public class ItemPrefs {

    public SharedPreferences prefs;
    public SharedPreferences.Editor editor;

    public ItemPrefs(Context context) {
        prefs = context.getSharedPreferences("item_pref", Context.MODE_PRIVATE);
        editor = prefs.edit();
    }

}
