package com.brasanex.king.bullet.buster.shot;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

/**
 * The launcher. Shows the All, New, Popular and Favorites grids as pages under tabs.
 */
public class Selectimage_Activity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_selectimage);

        // The grid fragments build their own lists, so the one they are given is never read.
        Fragment[] pages = {
                new AllMemeFragment(new ArrayList<>()),
                new NewMemeFragment(new ArrayList<>()),
                new PopularMemeFragment(new ArrayList<>()),
                new FavoriteFragment()
        };
        String[] titles = getResources().getStringArray(R.array.tab_titles);

        ViewPager viewPager = findViewById(R.id.viewPager);
        // Every page stays alive, so the Favorites grid is there to refresh from any other page.
        viewPager.setOffscreenPageLimit(pages.length - 1);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return pages[position];
            }

            @Override
            public int getCount() {
                return pages.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
    }

    /**
     * Called by MemeTemplateAdapter on every heart tap, so the Favorites grid shows the change. The
     * page is looked up, as after a rotation the pager shows the fragment the system restored.
     */
    public void refreshFavoriteFragment() {
        for (Fragment page : getSupportFragmentManager().getFragments()) {
            if (page instanceof FavoriteFragment) {
                ((FavoriteFragment) page).refresh();
            }
        }
    }
}
