/*
 * Shows 36 new meme templates from the new_meme drawables in a three-column grid. onCreateView
 * inflates the layout, attaches a grid layout manager, builds the template list in a fixed order
 * and sets a new MemeTemplateAdapter. From there, taps on cells go through that adapter's favorite
 * and editor logic.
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

public class NewMemeFragment extends Fragment {

    /**
     * Reassigned on every onCreateView, so after the view is recreated it points at the latest
     * RecyclerView.
     */
    private RecyclerView recyclerView;
    private List<MemeTemplate> memeTemplates;

    // The fragment manager rebuilds the page with this one after a rotation or process death
    public NewMemeFragment() {
    }

    /**
     * The list given here is kept only in this instance's field; a page rebuilt through the
     * no-argument constructor has memeTemplates null.
     */
    public NewMemeFragment(List<MemeTemplate> memeTemplates) {
        this.memeTemplates = memeTemplates;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_new_meme, container, false);
        // Depends on fragment_new_meme having a view with id recyclerView; without it this returns
        // null and the next call throws.
        recyclerView = view.findViewById(R.id.recyclerView);

// 3 columns grid view
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));

// Template data
        ArrayList<MemeTemplate> templates = new ArrayList<>();
        // List order sets grid position: new_meme_1 is at index 0. With the adapter's every-third
        // rule, taps on new_meme_1, _4, _7 … _34 may show an interstitial first. The 36 entries
        // fill 12 full rows. The list is rebuilt on every onCreateView, and each new object starts
        // as favorite if an equal template is in the favorites list.
        templates.add(new MemeTemplate(R.drawable.new_meme_1,"jskhjb"));
        templates.add(new MemeTemplate(R.drawable.new_meme_2,"jskhjb"));
        templates.add(new MemeTemplate(R.drawable.new_meme_3,"jskhjb"));
        templates.add(new MemeTemplate(R.drawable.new_meme_4,"jskhjb"));
        templates.add(new MemeTemplate(R.drawable.new_meme_5,"jskhjb"));
        templates.add(new MemeTemplate(R.drawable.new_meme_6,"jskhjb"));
        templates.add(new MemeTemplate(R.drawable.new_meme_7,"jskhjb"));
        templates.add(new MemeTemplate(R.drawable.new_meme_8,"jskhjb"));
        templates.add(new MemeTemplate(R.drawable.new_meme_9,"jskhjb"));
        templates.add(new MemeTemplate(R.drawable.new_meme_10,"jskhjb"));
        templates.add(new MemeTemplate(R.drawable.new_meme_11,"jskhjb"));
        templates.add(new MemeTemplate(R.drawable.new_meme_12,"jskhjb"));
        templates.add(new MemeTemplate(R.drawable.new_meme_13,"jskhjb"));
        templates.add(new MemeTemplate(R.drawable.new_meme_14,"jskhjb"));
        templates.add(new MemeTemplate(R.drawable.new_meme_15,"jskhjb"));
        templates.add(new MemeTemplate(R.drawable.new_meme_16,"jskhjb"));
        templates.add(new MemeTemplate(R.drawable.new_meme_17,"jskhjb"));
        templates.add(new MemeTemplate(R.drawable.new_meme_18,"jskhjb"));
        templates.add(new MemeTemplate(R.drawable.new_meme_19,"jskhjb"));
        templates.add(new MemeTemplate(R.drawable.new_meme_20,"jskhjb"));
        templates.add(new MemeTemplate(R.drawable.new_meme_21,"jskhjb"));
        templates.add(new MemeTemplate(R.drawable.new_meme_22,"jskhjb"));
        templates.add(new MemeTemplate(R.drawable.new_meme_23,"jskhjb"));
        templates.add(new MemeTemplate(R.drawable.new_meme_24,"jskhjb"));
        templates.add(new MemeTemplate(R.drawable.new_meme_25,"jskhjb"));
        templates.add(new MemeTemplate(R.drawable.new_meme_26,"jskhjb"));
        templates.add(new MemeTemplate(R.drawable.new_meme_27,"jskhjb"));
        templates.add(new MemeTemplate(R.drawable.new_meme_28,"jskhjb"));
        templates.add(new MemeTemplate(R.drawable.new_meme_29,"jskhjb"));
        templates.add(new MemeTemplate(R.drawable.new_meme_30,"jskhjb"));
        templates.add(new MemeTemplate(R.drawable.new_meme_31,"jskhjb"));
        templates.add(new MemeTemplate(R.drawable.new_meme_32,"jskhjb"));
        templates.add(new MemeTemplate(R.drawable.new_meme_33,"jskhjb"));
        templates.add(new MemeTemplate(R.drawable.new_meme_34,"jskhjb"));
        templates.add(new MemeTemplate(R.drawable.new_meme_35,"jskhjb"));
        // As the last entry, index 35, this cell ends the twelfth row, so no row is left partly
        // empty.
        templates.add(new MemeTemplate(R.drawable.new_meme_36,"jskhjb"));
// Set adapter (Grid View)
        MemeTemplateAdapter adapter = new MemeTemplateAdapter(getContext(), templates);
        // The RecyclerView holds this adapter and its list for as long as this view exists; a
        // later onCreateView builds both again.
        recyclerView.setAdapter(adapter);



        // The returned view is what the fragment manager shows for this page.
        return view;
    }
}
