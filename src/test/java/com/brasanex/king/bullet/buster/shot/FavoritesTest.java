package com.brasanex.king.bullet.buster.shot;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static android.os.Looper.getMainLooper;
import static com.brasanex.king.bullet.buster.shot.TemplateGridsTest.grid;
import static com.brasanex.king.bullet.buster.shot.TemplateGridsTest.templateAt;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 1, 5 and 6: the launcher's tabs, the heart, and the Favorites grid. */
@RunWith(RobolectricTestRunner.class)
public class FavoritesTest {

    private Selectimage_Activity launcher;

    @Before
    public void startLauncher() {
        MemeTemplate.getFavoriteMemes().clear();
        launcher = Robolectric.buildActivity(Selectimage_Activity.class).setup().get();
    }

    @Test
    public void launcherShowsTheFourGridsUnderTabs() {
        ViewPager pager = launcher.findViewById(R.id.viewPager);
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

        tapHeart(popular, 2);
        assertEquals(R.drawable.favrouit, heartOf(popular, 2));
        assertEquals(1, favorites.getAdapter().getItemCount());
        assertEquals(R.drawable.pop_meme_3, templateAt(favorites, 0));
        assertEquals(R.drawable.favrouit, heartOf(favorites, 0));

        tapHeart(favorites, 0);
        assertEquals(0, favorites.getAdapter().getItemCount());
        assertEquals(0, favorites.getChildCount());
    }

    private static void tapHeart(RecyclerView grid, int position) {
        grid.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.favoriteIcon).performClick();
        shadowOf(getMainLooper()).idle();
    }

    private static int heartOf(RecyclerView grid, int position) {
        ImageView heart = grid.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.favoriteIcon);
        return shadowOf(heart.getDrawable()).getCreatedFromResId();
    }
}
