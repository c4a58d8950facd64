/*
 * Handles a tap on an item row. It first stores a callback in AdHelper.pendingCallback, then calls
 * AdHelper.showInterstitial with the row's context. When onDone runs, a locked item not yet marked
 * unlocked in item_pref shows a dialog that offers a rewarded ad. Any other item opens its detail
 * view.
 */
package app.items;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.ui.HomeFragment;
import app.ui.ads.AdHelper;
import app.model.Item;

public class ItemClickListener implements View.OnClickListener {
    public final ItemViewHolder viewHolder;
    public final Item item;
    public final ItemListener callback;

    public ItemClickListener(ItemViewHolder holder, Item it, ItemListener listener) {
        this.viewHolder = holder;
        this.item = it;
        this.callback = listener;
    }

    @Override
    public void onClick(View v) {
        // The callback is stored before showInterstitial is called. Because pendingCallback is
        // static, a later tap overwrites a callback that has not run yet.
        AdHelper.pendingCallback = new AdHelper.AdCallback() {
            @Override
            public void onDone() {
                // The item_pref file is read using the item's name as the key, and a missing key
                // defaults to false. For example, a locked item with no entry shows the dialog,
                // while an unlocked item skips the lookup altogether.
                if (item.locked && !viewHolder.itemPrefs.prefs.getBoolean(item.name, false)) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(viewHolder.itemView.getContext());
                    builder.setTitle("Item is locked");
                    builder.setMessage(String.format("Please watch in order to unlock %s", item.name));
                    // The listener is cast to HomeFragment in both branches, so any other
                    // ItemListener throws ClassCastException when onDone runs.
                    builder.setPositiveButton("watch ad", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            ((HomeFragment) callback).showRewardAd(item);
                        }
                    });
                    builder.create().show();
                } else {
                    ((HomeFragment) callback).openDetail(item);
                }
            }
        };
        AdHelper.showInterstitial(viewHolder.itemView.getContext(), true);
    }
}
