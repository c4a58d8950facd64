package app.ui;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import app.model.Item;

/**
 * Callback for one reward ad load. A successful load shows the ad only when showAfterLoad is set
 * and item is non-null.
 */
public class RewardAdCallback extends c.c.b.a.a.d0.d {
    public final Item item;
    public final boolean showAfterLoad;
    public final HomeFragment fragment;

    public RewardAdCallback(HomeFragment fragment, boolean showAfterLoad, Item item){
        this.fragment = fragment;
        this.showAfterLoad = showAfterLoad;
        this.item = item;
    }

    @Override
    public void b() {
        if(showAfterLoad){
            if(item != null) fragment.showRewardAd(item);
        }
        try {
            fragment.adContainer.setVisibility(View.GONE);
        } catch (Exception e){
            e.printStackTrace();
        }
        Log.d("Reward Load", "Ads loaded");
        // a load that ends after the home was left shows no toast
        if (fragment.getContext() != null) Toast.makeText(fragment.getContext(), "iklan reward di load", Toast.LENGTH_LONG).show();
    }

    @Override
    public void a(c.c.b.a.a.m error) {
        super.a(error);
        // Each failure starts another load with this same callback, so showAfterLoad and item carry
        // over to the retry.
        fragment.rewardAds.loadAd(this);
        Log.d("Reward Load", "Ads fail to load");
    }
}
