/*
 * Fragment whose view is the fragment_favorites layout, inflated without attaching it to the
 * container and kept in the view field.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.mod.skin.tools.proapp.R;

public class FavoritesFragment extends Fragment {

    public View view;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_favorites, container, false);

        return view;
    }
}
