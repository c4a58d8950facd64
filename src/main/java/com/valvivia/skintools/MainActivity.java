/*
 * onCreate shows Home on a fresh start and wires both tab buttons to swap a new fragment into
 * fragment_container. It also sends the review-info request, whose listener later stores
 * reviewInfo and launches the flow, and builds appUpdateManager. onResume queries appUpdateManager
 * every time the activity resumes, with InstallStatusListener and InAppFailureListener attached.
 * The static onUpdateDownloaded reveals the restart control and wires it. reviewManager is
 * assigned before its request is sent, because ReviewInfoCompleteListener reads it back from this
 * activity.
 */
package com.valvivia.skintools;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import app.ui.CompleteUpdateClickListener;
import app.ui.FavoritesFragment;
import app.ui.HomeFragment;
import app.ui.InAppFailureListener;
import app.ui.InstallStatusListener;
import app.ui.ReviewInfoCompleteListener;

import c.c.b.c.a.i.r;

import com.mod.skin.tools.proapp.R;

/**
 * Hosts the Home and Favorites tabs, asks for an in-app review and checks for a downloaded update.
 */
public class MainActivity extends AppCompatActivity {
    public c.c.b.c.a.g.a_2 reviewInfo;
    public c.c.b.c.a.g.b reviewManager;
    public c.c.b.c.a.a.f appUpdateManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // On re-creation the fragment manager restores the tab that was showing, so adding Home
        // again would replace that restored fragment.
        if (savedInstanceState == null) showTab(new HomeFragment());
        findViewById(R.id.tab_home).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTab(new HomeFragment());
            }
        });
        findViewById(R.id.tab_favorites).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTab(new FavoritesFragment());
            }
        });

        reviewManager = new c.c.b.c.a.g.b(this);
        r<c.c.b.c.a.g.a_2> request = reviewManager.b();
        // The listener is given this activity, and it fills in reviewInfo there once the request
        // succeeds.
        request.b.a(new c.c.b.c.a.i.g(c.c.b.c.a.i.e.a, new ReviewInfoCompleteListener(this)));
        request.b();
        // Built here because onResume, which always follows onCreate, calls it straight away.
        appUpdateManager = new c.c.b.c.a.a.f(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        appUpdateManager.a().a(new InstallStatusListener(this)).a(new InAppFailureListener(this));
    }

    public void showTab(Fragment fragment) {
        // Each tap passes a new instance, so tapping the tab already shown still rebuilds it.
        // commit is asynchronous, which is why the tests idle the main looper after a click.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commit();
    }

    /**
     * Shows the restart control, which completes the downloaded update.
     */
    public static void onUpdateDownloaded(MainActivity activity) {
        // The control starts hidden; MainActivityTest expects GONE when no update is reported.
        // This must run after setContentView, or findViewById gives null.
        View restart = activity.findViewById(R.id.restart);
        restart.setOnClickListener(new CompleteUpdateClickListener(activity));
        restart.setVisibility(View.VISIBLE);
    }
}
