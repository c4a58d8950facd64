/*
 * A RecyclerView holder for ad rows that looks up the ad_frame FrameLayout once, when it is built,
 * and keeps it in adFrame.
 */
package app.ads;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.mod.skin.tools.proapp.R;

public class AdViewHolder extends RecyclerView.ViewHolder {
    public FrameLayout adFrame;
    public AdViewHolder(View itemView) {
        super(itemView);
        adFrame = itemView.findViewById(R.id.ad_frame);
    }
}
