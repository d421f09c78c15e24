/*
 * Exercises the launcher's four tabs and the heart on each template cell. A heart tap adds the
 * template to, or removes it from, the list MemeTemplate.getFavoriteMemes() returns, and the
 * Favorites grid must follow. The checks cover a plain tap, a tap inside Favorites, an activity
 * recreation and a category fragment whose view is destroyed and rebuilt. tapHeart clicks a cell's
 * favoriteIcon and then idles the main looper. heartOf reads the icon's drawable resource id:
 * favrouit when the template is a favourite, no_favrouit when it is not.
 */
package com.brasanex.king.bullet.buster.shot;

import android.widget.ImageView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static android.os.Looper.getMainLooper;
import static com.brasanex.king.bullet.buster.shot.TemplateGridsTest.grid;
import static com.brasanex.king.bullet.buster.shot.TemplateGridsTest.templateAt;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 1, 5 and 6: the launcher's tabs, the heart, and the Favorites grid. */
@RunWith(RobolectricTestRunner.class)
public class FavoritesTest {

    /**
     * Kept so the rotation test can call recreate() on the same activity.
     */
    private ActivityController<Selectimage_Activity> controller;
    private Selectimage_Activity launcher;

    @Before
    public void startLauncher() {
        // The favourites list is read through a static call and is not reset by building a new
        // activity, so it is emptied first. That is what lets the Favorites grid start at 0 items.
        MemeTemplate.getFavoriteMemes().clear();
        controller = Robolectric.buildActivity(Selectimage_Activity.class).setup();
        launcher = controller.get();
    }

    @Test
    public void launcherShowsTheFourGridsUnderTabs() {
        ViewPager pager = launcher.findViewById(R.id.viewPager);
        // Four pages; titles run from "All" at index 0 to "Favorites" at index 3.
        assertEquals(4, pager.getAdapter().getCount());
        assertEquals("All", pager.getAdapter().getPageTitle(0));
        assertEquals("Favorites", pager.getAdapter().getPageTitle(3));
        assertEquals(0, grid(launcher, FavoriteFragment.class).getAdapter().getItemCount());
    }

    @Test
    public void heartAddsToFavoritesAndHeartInFavoritesTakesItOut() {
        RecyclerView popular = grid(launcher, PopularMemeFragment.class);
        RecyclerView favorites = grid(launcher, FavoriteFragment.class);
        assertEquals(R.drawable.no_favrouit, heartOf(popular, 2));

        // Cell 2 of Popular is its third template, pop_meme_3, which is why Favorites then holds
        // exactly that one drawable.
        tapHeart(popular, 2);
        assertEquals(R.drawable.favrouit, heartOf(popular, 2));
        assertEquals(1, favorites.getAdapter().getItemCount());
        assertEquals(R.drawable.pop_meme_3, templateAt(favorites, 0));
        assertEquals(R.drawable.favrouit, heartOf(favorites, 0));

        // Tapping the heart inside Favorites removes the item there. A child count of 0 shows the
        // grid was laid out again, not only that the adapter count dropped.
        tapHeart(favorites, 0);
        assertEquals(0, favorites.getAdapter().getItemCount());
        assertEquals(0, favorites.getChildCount());
    }

    @Test
    public void rotationKeepsTheGridsTheirHeartsAndTheFavoritesRefresh() {
        tapHeart(grid(launcher, AllMemeFragment.class), 0);

        // recreate() destroys and rebuilds the activity as a rotation does, so both grids are
        // looked up again in the new instance.
        Selectimage_Activity rotated = controller.recreate().get();
        RecyclerView all = grid(rotated, AllMemeFragment.class);
        RecyclerView favorites = grid(rotated, FavoriteFragment.class);
        assertEquals(R.drawable.favrouit, heartOf(all, 0));
        tapHeart(all, 1);
        // The second heart lands in the Favorites grid the system restored, giving two visible
        // cells.
        assertEquals(2, favorites.getChildCount());

        // Unhearting cell 0 leaves only cell 1 as a favourite: the list shrinks to 1 and so does
        // the grid.
        tapHeart(all, 0);
        assertEquals(R.drawable.no_favrouit, heartOf(all, 0));
        assertEquals(1, MemeTemplate.getFavoriteMemes().size());
        assertEquals(1, favorites.getChildCount());
    }

    @Test
    public void categoryGridKeepsEachHeartWhenItsViewIsBuiltAgain() {
        MemeTemplateFragment fragment = MemeTemplateFragment.newInstance("NEW");
        FragmentManager manager = launcher.getSupportFragmentManager();
        // commitNow adds the fragment at once over the content view, so requireView() works before
        // the idle.
        manager.beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(getMainLooper()).idle();
        tapHeart(fragment.requireView().findViewById(R.id.recyclerView), 0);

        // Detaching and then attaching keeps the fragment instance but destroys and rebuilds its
        // view, so the RecyclerView is fetched again afterwards.
        manager.beginTransaction().detach(fragment).commitNow();
        manager.beginTransaction().attach(fragment).commitNow();
        shadowOf(getMainLooper()).idle();
        RecyclerView again = fragment.requireView().findViewById(R.id.recyclerView);
        // Only the first cell was tapped, so it alone shows the filled heart after the rebuild.
        assertEquals(R.drawable.favrouit, heartOf(again, 0));
        assertEquals(R.drawable.no_favrouit, heartOf(again, 1));
        tapHeart(again, 0);
        assertEquals(0, MemeTemplate.getFavoriteMemes().size());
    }

    private static void tapHeart(RecyclerView grid, int position) {
        grid.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.favoriteIcon).performClick();
        // Runs the work the click queued on the main looper, such as relayout, before the caller
        // asserts.
        shadowOf(getMainLooper()).idle();
    }

    private static int heartOf(RecyclerView grid, int position) {
        ImageView heart = grid.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.favoriteIcon);
        // The heart is identified by the resource id its drawable was created from.
        return shadowOf(heart.getDrawable()).getCreatedFromResId();
    }
}
