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

/**
 * Shows the fixed set of pop_meme drawables in a 3-column grid through MemeTemplateAdapter.
 */
public class PopularMemeFragment extends Fragment {

    private RecyclerView recyclerView;
    private List<MemeTemplate> memeTemplates;

    // The fragment manager rebuilds the page with this one after a rotation or process death
    public PopularMemeFragment() {
    }

    public PopularMemeFragment(List<MemeTemplate> memeTemplates) {
        this.memeTemplates = memeTemplates;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_popular_meme, container, false);
        recyclerView = view.findViewById(R.id.recyclerView);

// 3 columns grid view
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));

// Template data
        ArrayList<MemeTemplate> templates = new ArrayList<>();
        // Grid index follows list order, not the number in the drawable name. For example,
        // pop_meme_8 sits at index 6. The ad-slot taps are therefore pop_meme_1, _4, _8, _11 and
        // so on. The 28 entries make 9 full rows plus one cell. The list is rebuilt on every
        // onCreateView, and each new object takes its favorite flag from the favorites list.
        templates.add(new MemeTemplate(R.drawable.pop_meme_1,"jskhjb"));
        templates.add(new MemeTemplate(R.drawable.pop_meme_2,"jskhjb"));
        templates.add(new MemeTemplate(R.drawable.pop_meme_3,"jskhjb"));
        templates.add(new MemeTemplate(R.drawable.pop_meme_4,"jskhjb"));
        templates.add(new MemeTemplate(R.drawable.pop_meme_6,"jskhjb"));
        templates.add(new MemeTemplate(R.drawable.pop_meme_7,"jskhjb"));
        templates.add(new MemeTemplate(R.drawable.pop_meme_8,"jskhjb"));
        templates.add(new MemeTemplate(R.drawable.pop_meme_9,"jskhjb"));
        templates.add(new MemeTemplate(R.drawable.pop_meme_10,"jskhjb"));
        templates.add(new MemeTemplate(R.drawable.pop_meme_11,"jskhjb"));
        templates.add(new MemeTemplate(R.drawable.pop_meme_12,"jskhjb"));
        templates.add(new MemeTemplate(R.drawable.pop_meme_13,"jskhjb"));
        templates.add(new MemeTemplate(R.drawable.pop_meme_14,"jskhjb"));
        templates.add(new MemeTemplate(R.drawable.pop_meme_15,"jskhjb"));
        templates.add(new MemeTemplate(R.drawable.pop_meme_16,"jskhjb"));
        templates.add(new MemeTemplate(R.drawable.pop_meme_17,"jskhjb"));
        templates.add(new MemeTemplate(R.drawable.pop_meme_18,"jskhjb"));
        templates.add(new MemeTemplate(R.drawable.pop_meme_19,"jskhjb"));
        templates.add(new MemeTemplate(R.drawable.pop_meme_20,"jskhjb"));
        templates.add(new MemeTemplate(R.drawable.pop_meme_21,"jskhjb"));
        templates.add(new MemeTemplate(R.drawable.pop_meme_22,"jskhjb"));
        templates.add(new MemeTemplate(R.drawable.pop_meme_23,"jskhjb"));
        templates.add(new MemeTemplate(R.drawable.pop_meme_24,"jskhjb"));
        templates.add(new MemeTemplate(R.drawable.pop_meme_25,"jskhjb"));
        templates.add(new MemeTemplate(R.drawable.pop_meme_26,"jskhjb"));
        templates.add(new MemeTemplate(R.drawable.pop_meme_27,"jskhjb"));
        templates.add(new MemeTemplate(R.drawable.pop_meme_28,"jskhjb"));
        templates.add(new MemeTemplate(R.drawable.pop_meme_29,"jskhjb"));

// Set adapter (Grid View)
        MemeTemplateAdapter adapter = new MemeTemplateAdapter(getContext(), templates);
        // Each view creation builds a new adapter, and each new adapter starts its own
        // interstitial load.
        recyclerView.setAdapter(adapter);



        return view;
    }
}
