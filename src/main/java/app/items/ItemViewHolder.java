/*
 * Caches the views of one item row, along with an ItemPrefs used to read unlock flags and the
 * Glide request options used for the row image.
 */
package app.items;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;

import com.mod.skin.tools.proapp.R;

public class ItemViewHolder extends RecyclerView.ViewHolder {
    public final RequestOptions loadingOptions;
    public final TextView nameView;
    public final TextView descView;
    public final ImageView imageView;
    public final View lockedView;
    /**
     * Each holder creates its own ItemPrefs, and every one of them opens the same item_pref file,
     * so they all read the same unlock flags.
     */
    public final ItemPrefs itemPrefs;

    public ItemViewHolder(View itemView) {
        super(itemView);
        nameView = itemView.findViewById(R.id.name);
        imageView = itemView.findViewById(R.id.image);
        descView = itemView.findViewById(R.id.desc);
        lockedView = itemView.findViewById(R.id.view_locked);
        itemPrefs = new ItemPrefs(itemView.getContext());
        // Built once per holder and reused for every bind; loading_shape is both the placeholder
        // and the error image.
        loadingOptions = new RequestOptions().centerCrop().placeholder(R.drawable.loading_shape).error(R.drawable.loading_shape);
    }
}
