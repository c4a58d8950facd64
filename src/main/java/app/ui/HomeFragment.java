/*
 * Home screen that downloads the item list as a JSON array with Volley and shows it in a
 * RecyclerView through ItemAdapter, with an ad row placed among the items. fetchItems runs on view
 * creation and again on each pull-to-refresh. Each run replaces adapter.items and starts a fresh
 * RequestQueue. Row clicks come back through ItemListener.openDetail. A locked item is opened only
 * after a reward ad, which records the unlock in itemPrefs. onCreateView must run before
 * fetchItems or showRewardAd, because it sets every field they use.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.JsonArrayRequest;

import app.ads.AdManager;
import app.ads.PremiumItem;
import app.items.ItemListener;
import app.items.ItemPrefs;
import app.model.Item;
import app.ui.adapter.ItemAdapter;

import com.valvivia.skintools.Detail.DetailAddons;
import com.valvivia.skintools.MyApplication;
import com.mod.skin.tools.proapp.R;

import java.io.File;

import org.json.JSONArray;
import org.json.JSONObject;

public class HomeFragment extends Fragment implements ItemListener{
    public JsonArrayRequest volleyRequest;
    public ItemAdapter adapter;
    public AdManager rewardAds;
    public RecyclerView recyclerView;
    public SwipeRefreshLayout swipeRefresh;
    /**
     * The running queue, kept so the next fetch and onDestroy can stop its dispatchers.
     */
    public RequestQueue requestQueue;
    public View rootView;
    public FrameLayout adContainer;
    public ItemPrefs itemPrefs;

    public HomeFragment(){}

    /**
     * With showAfterLoad false or a null item, RewardAdCallback only hides the ad container once
     * the load finishes, so this preloads an ad without showing it.
     */
    public static void loadRewardAd(HomeFragment fragment, boolean showAfterLoad, Item item) {
        fragment.rewardAds.loadAd(new RewardAdCallback(fragment, showAfterLoad, item));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_home, container, false);
        // These fields must be set before the adapter is built and before fetchItems, which uses
        // swipeRefresh and adapter.
        rewardAds = new AdManager(getContext());
        itemPrefs = new ItemPrefs(getContext());
        adContainer = rootView.findViewById(R.id.layout_load_ads);
        recyclerView = rootView.findViewById(R.id.tab_1_recycler);
        swipeRefresh = rootView.findViewById(R.id.swrItem);

        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The refresh spinner stays up for this 1000 ms wait, and fetchItems keeps it up
                // until a response or an error arrives.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // the home may have been left during the wait
                        if (getContext() != null) refreshItems(HomeFragment.this);
                    }
                }, 1000);
            }
        });

        // The fragment itself is the ItemListener, so item clicks reach openDetail here.
        adapter = new ItemAdapter(getContext(), rewardAds, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        // Because this runs in onCreateView, every recreation of the view fetches again.
        fetchItems();
        loadRewardAd(this, false, null);

        return rootView;
    }

    @Override
    public void openDetail(Item item) {
        Intent intent = new Intent(getContext(), DetailAddons.class);
        intent.putExtra("item", item);
        // A negative request code means no result comes back to this fragment.
        startActivityForResult(intent, -1);
    }

    /**
     * Shows the reward ad for item if rewardedAd.a.a() returns true. Otherwise it shows the
     * loading container and loads again with showAfterLoad set, so RewardAdCallback calls back
     * here with the same item after the load.
     */
    public void showRewardAd(Item item){
        c.c.b.a.a.d0.b_2 rewardedAd = rewardAds.rewardedAd;
        if (rewardedAd.a.a()){
            rewardedAd.a.a(getActivity(), new c.c.b.a.a.d0.c_2() {
                @Override
                public void a(c.c.b.a.a.a_2 reward) {
                    // The unlock flag is keyed by item.name, the same key ItemAdapter reads to
                    // hide the lock badge, so items with equal names share one flag.
                    itemPrefs.editor.putBoolean(item.name, true).apply();
                    openDetail(item);
                }
            });
        } else {
            try {
                // RewardAdCallback sets this container back to GONE once a load finishes.
                adContainer.setVisibility(View.VISIBLE);
            } catch (Exception e){
                e.printStackTrace();
            }

            rewardAds.loadAd(new RewardAdCallback(this, true, item));
        }

    }

    public final void fetchItems(){
        // The spinner is turned off by whichever listener runs, success or error.
        swipeRefresh.setRefreshing(true);

        volleyRequest = new JsonArrayRequest(MyApplication.getBaseUrlAddons(), new Response.Listener<JSONArray>() {
            @Override
            public void onResponse(JSONArray response) {
                // Clearing happens only on success, so after a failed fetch the old rows stay on
                // screen.
                adapter.items.clear();
                // Example with 7 objects: indices 2 and 5 are each followed by an ad row, giving 9
                // rows in the order item, item, item, ad, item, item, item, ad, item.
                for (int i = 0; i < response.length(); i++) {
                    JSONObject json = response.optJSONObject(i);
                    Item item = new Item();
                    // Missing keys become an empty string here and false for locked, so a partial
                    // object still yields a row.
                    item.name = json.optString("name");
                    item.description = json.optString("description");
                    item.imageUrl = json.optString("imageUrl");
                    item.zipUrl = json.optString("zipUrl");
                    item.locked = json.optBoolean("locked");
                    adapter.items.add(item);
                    // an ad row after every third item
                    if (i % 3 == 2) adapter.items.add(new PremiumItem());
                }
                adapter.notifyDataSetChanged();
                swipeRefresh.setRefreshing(false);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Volley errors often carry no message, so the toast names the error. An error that
                // arrives after the home was left shows no toast.
                if (getContext() != null) Toast.makeText(getContext(), error.toString(), Toast.LENGTH_SHORT).show();
                swipeRefresh.setRefreshing(false);
            }
        });

        // Both callers have a context at this point: onCreateView, and the refresh runnable, which
        // checks getContext first.
        Context context = getContext();
        BasicNetwork stack = new BasicNetwork(new HurlStack());
        // The response cache lives in a "volley" subdirectory of the app cache directory, and
        // every new queue reuses it.
        File cacheDir = new File(context.getCacheDir(), "volley");
        DiskBasedCache cache = new DiskBasedCache(cacheDir);
        RequestQueue queue = new RequestQueue(cache, stack);

        // stop the previous queue's dispatchers before starting fresh ones
        if (requestQueue != null) requestQueue.stop();
        // This starts one cache dispatcher plus four network dispatchers.
        queue.start();

        // The new queue is recorded only after the old one is stopped, so the field never names a
        // stopped queue.
        requestQueue = queue;
        requestQueue.add(volleyRequest);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // the last queue's dispatchers stop with the fragment
        if (requestQueue != null) requestQueue.stop();
    }

    /**
     * Static entry point used by the refresh runnable.
     */
    public static void refreshItems(HomeFragment fragment){
        fragment.fetchItems();
    }

}
