package app.items;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import c.b.a.s.f;

import com.mod.skin.tools.proapp.R;

public class ItemViewHolder extends RecyclerView.ViewHolder {
    public final f loadingOptions;
    public final TextView nameView;
    public final TextView descView;
    public final ImageView imageView;
    public final View lockedView;
    public final ItemPrefs itemPrefs;

    public ItemViewHolder(View itemView) {
        super(itemView);
        nameView = itemView.findViewById(R.id.name);
        imageView = itemView.findViewById(R.id.image);
        descView = itemView.findViewById(R.id.desc);
        lockedView = itemView.findViewById(R.id.view_locked);
        // Each holder opens item_pref itself so unlock checks read the stored per-name flags.
        itemPrefs = new ItemPrefs(itemView.getContext());
        // Built once per holder and reused for every bind; loading_shape is passed to both b() and
        // a().
        loadingOptions = new f().a().b(R.drawable.loading_shape).a(R.drawable.loading_shape);
    }
}
