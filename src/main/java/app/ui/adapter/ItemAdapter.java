package app.ui.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdManager;
import app.ads.BaseItem;
import app.items.ItemListener;

import java.util.ArrayList;

/**
 * Adapter over items, which starts empty and is owned by this adapter. Its count always follows
 * items.size(), and size defaults to "medium".
 */
public class ItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final ItemListener listener;
    public final ArrayList<BaseItem> items;
    public String size = "medium";
    public final AdManager adLoader;

    public ItemAdapter(Context c, AdManager m, ItemListener l) {
        context = c;
        items = new ArrayList<>();
        listener = l;
        adLoader = m;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
