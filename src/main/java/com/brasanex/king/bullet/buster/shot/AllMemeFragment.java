/*
 * Shows a three-column grid of meme template images bundled with the app. onCreateView inflates
 * the layout, gives the RecyclerView a GridLayoutManager, builds a fresh list of MemeTemplate
 * objects from drawable resources and hands that list to MemeTemplateAdapter. Each MemeTemplate
 * checks the shared favorites list when it is created, so a template marked as favorite earlier
 * comes back marked whenever this grid is rebuilt. Apart from the RecyclerView reference, nothing
 * is kept between calls, so every new view gets a new list and a new adapter.
 */
package com.brasanex.king.bullet.buster.shot;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * The framework calls onCreateView each time this fragment's view is created, so the list below is
 * rebuilt on every such call.
 */
public class AllMemeFragment extends Fragment {

    /**
     * Assigned in onCreateView and pointing at the view from the latest inflate; it is null before
     * the first call.
     */
    private RecyclerView recyclerView;
    /**
     * Set only by the one-argument constructor; a fragment recreated by the framework through the
     * empty constructor has this field null.
     */
    private List<MemeTemplate> memeTemplates;

    // The fragment manager rebuilds the page with this one after a rotation or process death
    public AllMemeFragment() {
    }

    // Constructor to accept the data list
    public AllMemeFragment(List<MemeTemplate> memeTemplates) {
        // The caller's list object is stored as given, so later changes the caller makes to it are
        // visible through this field.
        this.memeTemplates = memeTemplates;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; passing the container still lets the root's layout params be resolved
        // against it.
        View view = inflater.inflate(R.layout.fragment_all_meme, container, false);

        // The id must exist in fragment_all_meme; otherwise findViewById returns null and the next
        // line throws a NullPointerException.
        recyclerView = view.findViewById(R.id.recyclerView);
        // With three columns, the 92 templates added below fill 30 full rows and put 2 in a 31st
        // row (92 = 3 × 30 + 2).
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));

        // The grid always shows this fixed set of bundled templates
        List<MemeTemplate> memeTemplates = new ArrayList<>();
        // Every entry uses the same name string, and MemeTemplate equality compares image id and
        // name, so two entries count as equal only when their drawable ids match. Each constructor
        // call also checks the shared favorites list to set the starting favorite flag.
        memeTemplates.add(new MemeTemplate(R.drawable.all_meme_1, "jskhjb"));
        memeTemplates.add(new MemeTemplate(R.drawable.all_meme_2, "jskhjb"));
        memeTemplates.add(new MemeTemplate(R.drawable.all_meme_3, "jskhjb"));
        memeTemplates.add(new MemeTemplate(R.drawable.all_meme_4, "jskhjb"));
        memeTemplates.add(new MemeTemplate(R.drawable.all_meme_5, "jskhjb"));
        memeTemplates.add(new MemeTemplate(R.drawable.all_meme_6, "jskhjb"));
        memeTemplates.add(new MemeTemplate(R.drawable.all_meme_7, "jskhjb"));
        memeTemplates.add(new MemeTemplate(R.drawable.all_meme_8, "jskhjb"));
        memeTemplates.add(new MemeTemplate(R.drawable.all_meme_9, "jskhjb"));
        memeTemplates.add(new MemeTemplate(R.drawable.all_meme_10, "jskhjb"));
        memeTemplates.add(new MemeTemplate(R.drawable.all_meme_11, "jskhjb"));
        memeTemplates.add(new MemeTemplate(R.drawable.all_meme_12, "jskhjb"));
        memeTemplates.add(new MemeTemplate(R.drawable.all_meme_13, "jskhjb"));
        memeTemplates.add(new MemeTemplate(R.drawable.all_meme_14, "jskhjb"));
        memeTemplates.add(new MemeTemplate(R.drawable.all_meme_15, "jskhjb"));
        memeTemplates.add(new MemeTemplate(R.drawable.all_meme_16, "jskhjb"));
        memeTemplates.add(new MemeTemplate(R.drawable.all_meme_17, "jskhjb"));
        memeTemplates.add(new MemeTemplate(R.drawable.all_meme_18, "jskhjb"));
        memeTemplates.add(new MemeTemplate(R.drawable.all_meme_19, "jskhjb"));
        memeTemplates.add(new MemeTemplate(R.drawable.all_meme_20, "jskhjb"));
        memeTemplates.add(new MemeTemplate(R.drawable.all_meme_21, "jskhjb"));
        memeTemplates.add(new MemeTemplate(R.drawable.all_meme_22, "jskhjb"));
        memeTemplates.add(new MemeTemplate(R.drawable.all_meme_23, "jskhjb"));
        memeTemplates.add(new MemeTemplate(R.drawable.all_meme_24, "jskhjb"));
        memeTemplates.add(new MemeTemplate(R.drawable.all_meme_25, "jskhjb"));
        memeTemplates.add(new MemeTemplate(R.drawable.all_meme_26, "jskhjb"));
        memeTemplates.add(new MemeTemplate(R.drawable.all_meme_27, "jskhjb"));
        memeTemplates.add(new MemeTemplate(R.drawable.all_meme_28, "jskhjb"));
        // Grid order follows insertion order: first the 28 all_meme images, then these 36 new_meme
        // images, then the pop_meme images.
        memeTemplates.add(new MemeTemplate(R.drawable.new_meme_1, "jskhjb"));
        memeTemplates.add(new MemeTemplate(R.drawable.new_meme_2, "jskhjb"));
        memeTemplates.add(new MemeTemplate(R.drawable.new_meme_3, "jskhjb"));
        memeTemplates.add(new MemeTemplate(R.drawable.new_meme_4, "jskhjb"));
        memeTemplates.add(new MemeTemplate(R.drawable.new_meme_5, "jskhjb"));
        memeTemplates.add(new MemeTemplate(R.drawable.new_meme_6, "jskhjb"));
        memeTemplates.add(new MemeTemplate(R.drawable.new_meme_7, "jskhjb"));
        memeTemplates.add(new MemeTemplate(R.drawable.new_meme_8, "jskhjb"));
        memeTemplates.add(new MemeTemplate(R.drawable.new_meme_9, "jskhjb"));
        memeTemplates.add(new MemeTemplate(R.drawable.new_meme_10, "jskhjb"));
        memeTemplates.add(new MemeTemplate(R.drawable.new_meme_11, "jskhjb"));
        memeTemplates.add(new MemeTemplate(R.drawable.new_meme_12, "jskhjb"));
        memeTemplates.add(new MemeTemplate(R.drawable.new_meme_13, "jskhjb"));
        memeTemplates.add(new MemeTemplate(R.drawable.new_meme_14, "jskhjb"));
        memeTemplates.add(new MemeTemplate(R.drawable.new_meme_15, "jskhjb"));
        memeTemplates.add(new MemeTemplate(R.drawable.new_meme_16, "jskhjb"));
        memeTemplates.add(new MemeTemplate(R.drawable.new_meme_17, "jskhjb"));
        memeTemplates.add(new MemeTemplate(R.drawable.new_meme_18, "jskhjb"));
        memeTemplates.add(new MemeTemplate(R.drawable.new_meme_19, "jskhjb"));
        memeTemplates.add(new MemeTemplate(R.drawable.new_meme_20, "jskhjb"));
        memeTemplates.add(new MemeTemplate(R.drawable.new_meme_21, "jskhjb"));
        memeTemplates.add(new MemeTemplate(R.drawable.new_meme_22, "jskhjb"));
        memeTemplates.add(new MemeTemplate(R.drawable.new_meme_23, "jskhjb"));
        memeTemplates.add(new MemeTemplate(R.drawable.new_meme_24, "jskhjb"));
        memeTemplates.add(new MemeTemplate(R.drawable.new_meme_25, "jskhjb"));
        memeTemplates.add(new MemeTemplate(R.drawable.new_meme_26, "jskhjb"));
        memeTemplates.add(new MemeTemplate(R.drawable.new_meme_27, "jskhjb"));
        memeTemplates.add(new MemeTemplate(R.drawable.new_meme_28, "jskhjb"));
        memeTemplates.add(new MemeTemplate(R.drawable.new_meme_29, "jskhjb"));
        memeTemplates.add(new MemeTemplate(R.drawable.new_meme_30, "jskhjb"));
        memeTemplates.add(new MemeTemplate(R.drawable.new_meme_31, "jskhjb"));
        memeTemplates.add(new MemeTemplate(R.drawable.new_meme_32, "jskhjb"));
        memeTemplates.add(new MemeTemplate(R.drawable.new_meme_33, "jskhjb"));
        memeTemplates.add(new MemeTemplate(R.drawable.new_meme_34, "jskhjb"));
        memeTemplates.add(new MemeTemplate(R.drawable.new_meme_35, "jskhjb"));
        memeTemplates.add(new MemeTemplate(R.drawable.new_meme_36, "jskhjb"));
        // The pop_meme group adds 28 entries, which brings the list to 92 in total.
        memeTemplates.add(new MemeTemplate(R.drawable.pop_meme_1, "jskhjb"));
        memeTemplates.add(new MemeTemplate(R.drawable.pop_meme_2, "jskhjb"));
        memeTemplates.add(new MemeTemplate(R.drawable.pop_meme_3, "jskhjb"));
        memeTemplates.add(new MemeTemplate(R.drawable.pop_meme_4, "jskhjb"));
        memeTemplates.add(new MemeTemplate(R.drawable.pop_meme_6, "jskhjb"));
        memeTemplates.add(new MemeTemplate(R.drawable.pop_meme_7, "jskhjb"));
        memeTemplates.add(new MemeTemplate(R.drawable.pop_meme_8, "jskhjb"));
        memeTemplates.add(new MemeTemplate(R.drawable.pop_meme_9, "jskhjb"));
        memeTemplates.add(new MemeTemplate(R.drawable.pop_meme_10, "jskhjb"));
        memeTemplates.add(new MemeTemplate(R.drawable.pop_meme_11, "jskhjb"));
        memeTemplates.add(new MemeTemplate(R.drawable.pop_meme_12, "jskhjb"));
        memeTemplates.add(new MemeTemplate(R.drawable.pop_meme_13, "jskhjb"));
        memeTemplates.add(new MemeTemplate(R.drawable.pop_meme_14, "jskhjb"));
        memeTemplates.add(new MemeTemplate(R.drawable.pop_meme_15, "jskhjb"));
        memeTemplates.add(new MemeTemplate(R.drawable.pop_meme_16, "jskhjb"));
        memeTemplates.add(new MemeTemplate(R.drawable.pop_meme_17, "jskhjb"));
        memeTemplates.add(new MemeTemplate(R.drawable.pop_meme_18, "jskhjb"));
        memeTemplates.add(new MemeTemplate(R.drawable.pop_meme_19, "jskhjb"));
        memeTemplates.add(new MemeTemplate(R.drawable.pop_meme_20, "jskhjb"));
        memeTemplates.add(new MemeTemplate(R.drawable.pop_meme_21, "jskhjb"));
        memeTemplates.add(new MemeTemplate(R.drawable.pop_meme_22, "jskhjb"));
        memeTemplates.add(new MemeTemplate(R.drawable.pop_meme_23, "jskhjb"));
        memeTemplates.add(new MemeTemplate(R.drawable.pop_meme_24, "jskhjb"));
        memeTemplates.add(new MemeTemplate(R.drawable.pop_meme_25, "jskhjb"));
        memeTemplates.add(new MemeTemplate(R.drawable.pop_meme_26, "jskhjb"));
        memeTemplates.add(new MemeTemplate(R.drawable.pop_meme_27, "jskhjb"));
        memeTemplates.add(new MemeTemplate(R.drawable.pop_meme_28, "jskhjb"));
        memeTemplates.add(new MemeTemplate(R.drawable.pop_meme_29, "jskhjb"));



        // The adapter receives the fully built list; any entries added to it after this line would
        // only appear after a notify call on the adapter.
        MemeTemplateAdapter adapter = new MemeTemplateAdapter(getContext(), memeTemplates);
        recyclerView.setAdapter(adapter);

        // The fragment manager attaches the returned view to the container.
        return view;
    }
}
