/*
 * Shows the shared favorites list in a three-column grid. The adapter holds the live list from
 * MemeTemplate.getFavoriteMemes(), so refresh() only has to tell the adapter that the data
 * changed.
 */
package com.brasanex.king.bullet.buster.shot;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class FavoriteFragment extends Fragment {

    private RecyclerView recyclerView;
    private MemeTemplateAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_favorite, container, false);

        recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // This is the same list object that setFavorite edits, so changes appear once the adapter
        // is notified.
        adapter = new MemeTemplateAdapter(getContext(), MemeTemplate.getFavoriteMemes());
        recyclerView.setAdapter(adapter);

        return view;
    }

    public void refresh() {
        // adapter stays null until onCreateView has run, so a call to refresh before then does
        // nothing.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
