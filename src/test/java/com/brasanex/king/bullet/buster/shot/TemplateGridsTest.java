/*
 * Builds the launcher and checks the template grids it shows: how many cells each holds, how many
 * columns they use, and which drawable sits in a given cell, compared by resource id. The static
 * helpers grid and templateAt are also used by the other test classes. A category grid is added
 * over the content view to check its placeholders and an unknown category.
 */
package com.brasanex.king.bullet.buster.shot;

import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 2, 3, 4 and 8: the template grids as the launcher shows them. */
@RunWith(RobolectricTestRunner.class)
public class TemplateGridsTest {

    private Selectimage_Activity launcher;

    @Before
    public void startLauncher() {
        launcher = Robolectric.buildActivity(Selectimage_Activity.class).setup().get();
    }

    /**
     * Returns the recyclerView of the first fragment of the given class in the manager's list. If
     * none is present it throws AssertionError naming the page, and requireView throws if that
     * fragment has no view.
     */
    static RecyclerView grid(Selectimage_Activity activity, Class<? extends Fragment> page) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (page.isInstance(fragment)) {
                return fragment.requireView().findViewById(R.id.recyclerView);
            }
        }
        throw new AssertionError(page.getSimpleName() + " is not shown");
    }

    static int templateAt(RecyclerView grid, int position) {
        ImageView image = grid.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.imageView);
        // The cell's image is identified by the resource id its drawable was created from.
        return shadowOf(image.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void allGridShowsEveryTemplateInThreeColumns() {
        RecyclerView all = grid(launcher, AllMemeFragment.class);
        assertEquals(92, all.getAdapter().getItemCount());
        // Three columns, so 92 templates fill 31 rows, the last holding two.
        assertEquals(3, ((GridLayoutManager) all.getLayoutManager()).getSpanCount());
        assertEquals(R.drawable.all_meme_1, templateAt(all, 0));
        assertEquals(R.drawable.all_meme_2, templateAt(all, 1));
    }

    @Test
    public void newGridShowsTheNewTemplates() {
        RecyclerView fresh = grid(launcher, NewMemeFragment.class);
        assertEquals(36, fresh.getAdapter().getItemCount());
        assertEquals(R.drawable.new_meme_1, templateAt(fresh, 0));
    }

    @Test
    public void popularGridSkipsPopMeme5() {
        RecyclerView popular = grid(launcher, PopularMemeFragment.class);
        // Positions 0 to 3 hold pop_meme_1 to pop_meme_4, so position 4 holding pop_meme_6 shows
        // that pop_meme_5 is left out.
        assertEquals(28, popular.getAdapter().getItemCount());
        assertEquals(R.drawable.pop_meme_6, templateAt(popular, 4));
    }

    @Test
    public void categoryGridShowsItsPlaceholdersAndUnknownShowsNone() {
        RecyclerView fresh = categoryGrid("NEW");
        assertEquals(2, fresh.getAdapter().getItemCount());
        assertEquals(R.drawable.ic_launcher_background, templateAt(fresh, 1));
        // "new" in lower case yields an empty grid, so the category name is matched with its exact
        // case.
        assertEquals(0, categoryGrid("new").getAdapter().getItemCount());
    }

    private RecyclerView categoryGrid(String category) {
        MemeTemplateFragment fragment = MemeTemplateFragment.newInstance(category);
        launcher.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment).commitNow();
        RecyclerView grid = fragment.requireView().findViewById(R.id.recyclerView);
        // The grid is fetched right after commitNow; the idle then lets layout create the view
        // holders that templateAt reads.
        shadowOf(getMainLooper()).idle();
        return grid;
    }
}
