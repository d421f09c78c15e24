/*
 * Shows a three-column grid of meme templates for one category, passed as a string in the fragment
 * arguments. newInstance stores the category, and onCreateView reads it back, builds the list for
 * it and hands it to a new MemeTemplateAdapter.
 */
package com.brasanex.king.bullet.buster.shot;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class MemeTemplateFragment extends Fragment {

    private static final String ARG_CATEGORY = "category";

    /**
     * Putting the category in the arguments bundle means it is still there when the system
     * recreates the fragment. onCreateView reads the arguments without a null check, so this
     * fragment should be created through this method.
     */
    public static MemeTemplateFragment newInstance(String category) {
        MemeTemplateFragment fragment = new MemeTemplateFragment();
        Bundle args = new Bundle();
        args.putString(ARG_CATEGORY, category);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_meme_template, container, false);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        // Three columns make every grid position divisible by three fall in the first column,
        // which is where the adapter's ad taps land.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3)); // 3 columns

        String category = getArguments().getString(ARG_CATEGORY);
        // A new adapter is built, and so a new interstitial load is requested, each time the view
        // is created.
        MemeTemplateAdapter adapter = new MemeTemplateAdapter(getContext(), getMemeTemplates(category));
        recyclerView.setAdapter(adapter);

        return view;
    }

    /**
     * Matching is exact and case-sensitive. For example, "new" matches no branch and gives an
     * empty list, so the grid shows nothing. A null category throws at the first equals call.
     */
    private List<MemeTemplate> getMemeTemplates(String category) {
        List<MemeTemplate> templates = new ArrayList<>();

        // Placeholder templates per category
        if (category.equals("ALL")) {
           templates.add(new MemeTemplate(R.drawable.ic_launcher_background, "Angry School Boy"));
            templates.add(new MemeTemplate(R.drawable.ic_launcher_background, "Ancient Aliens"));
        } else if (category.equals("NEW")) {
            templates.add(new MemeTemplate(R.drawable.ic_launcher_background, "New Meme 1"));
            templates.add(new MemeTemplate(R.drawable.ic_launcher_background, "New Meme 2"));
        } else if (category.equals("POPULAR")) {
            templates.add(new MemeTemplate(R.drawable.ic_launcher_background, "Popular Meme 1"));
            templates.add(new MemeTemplate(R.drawable.ic_launcher_background, "Popular Meme 2"));
        } else if (category.equals("FAVORITES")) {
            templates.add(new MemeTemplate(R.drawable.ic_launcher_background, "Favorite Meme 1"));
            templates.add(new MemeTemplate(R.drawable.ic_launcher_background, "Favorite Meme 2"));
        }

        return templates;
    }
}
