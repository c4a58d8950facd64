/*
 * RecyclerView adapter over a mixed list of BaseItem. Each element's type picks the row: 2 gives
 * an item_ad row with AdViewHolder, and any other value gives an item_addon row with
 * ItemViewHolder. The owner fills items directly and must call notifyDataSetChanged itself. Ad
 * rows start a new native ad request on every bind. Item rows bind text, an image through Glide, a
 * lock badge taken from stored unlock flags, and a click listener that forwards to listener.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdManager;
import app.ads.AdViewHolder;
import app.ads.BaseItem;
import app.ads.FacebookAdLoader;
import app.ads.NativeAdLoadCallback;
import app.items.ItemClickListener;
import app.items.ItemListener;
import app.items.ItemViewHolder;
import app.model.Item;

import com.bumptech.glide.Glide;
import com.mod.skin.tools.proapp.R;

import java.util.ArrayList;

public class ItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final ItemListener listener;
    /**
     * Every element whose type is not 2 must be an Item, because onBindViewHolder casts it.
     */
    public final ArrayList<BaseItem> items;
    /**
     * The size passed to NativeAdLoadCallback on each ad bind.
     */
    public String size = "medium";
    public final AdManager adManager;

    public ItemAdapter(Context context, AdManager adManager, ItemListener listener) {
        this.context = context;
        items = new ArrayList<>();
        this.listener = listener;
        this.adManager = adManager;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).type;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Binding tests the holder class rather than the view type, so this split must stay in
        // step with the instanceof check below.
        if (viewType == 2) return new AdViewHolder(inflater.inflate(R.layout.item_ad, parent, false));
        return new ItemViewHolder(inflater.inflate(R.layout.item_addon, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof AdViewHolder) {
            AdViewHolder adHolder = (AdViewHolder) holder;
            // A new request is made on every bind, so an ad row that scrolls back into view asks
            // for another ad. Both callbacks get the same adFrame.
            new c.c.b.a.a.d(context, adManager.adUnitId, new NativeAdLoadCallback(adManager, size, adHolder.adFrame),
                    new FacebookAdLoader(adManager, adHolder.adFrame)).a(new c.c.b.a.a.e.a_2().a());
            return;
        }
        ItemViewHolder itemHolder = (ItemViewHolder) holder;
        Item item = (Item) items.get(position);
        itemHolder.nameView.setText(item.name);
        itemHolder.descView.setText(item.description);
        Glide.with(context).load(item.imageUrl).apply(itemHolder.loadingOptions).into(itemHolder.imageView);
        // Reads the flag HomeFragment writes under item.name after a reward; the default is false.
        boolean unlocked = itemHolder.itemPrefs.prefs.getBoolean(item.name, false);
        // Example: a locked item shows the badge until its flag becomes true, then it hides; an
        // unlocked item never shows it.
        itemHolder.lockedView.setVisibility(item.locked && !unlocked ? View.VISIBLE : View.GONE);
        // A new listener on each bind ties the recycled view to the item now in this position.
        itemHolder.itemView.setOnClickListener(new ItemClickListener(itemHolder, item, listener));
    }
}
