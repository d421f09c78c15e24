package com.brasanex.king.bullet.buster.shot;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import static android.os.Looper.getMainLooper;
import static com.brasanex.king.bullet.buster.shot.TemplateGridsTest.grid;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 7: a tap on a template opens the editor, on every third cell after an ad once one has loaded. */
@RunWith(RobolectricTestRunner.class)
public class TemplateTapTest {

    @Test
    public void adSlotShowsLoadedAdFirstAndOtherCellsOpenTheEditorAtOnce() {
        Selectimage_Activity launcher = Robolectric.buildActivity(Selectimage_Activity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        RecyclerView all = grid(launcher, AllMemeFragment.class);

        tap(all, 1);
        assertEditorOpened(launcher, R.drawable.all_meme_2);

        tap(all, 3);
        shadowOf(getMainLooper()).idle();
        AlertDialog ad = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(ad.isShowing());
        assertEquals("Ad", ((TextView) ad.findViewById(android.R.id.message)).getText().toString());
        assertNull(shadowOf(launcher).getNextStartedActivity());
        ad.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The button's listener, then the dialog's dismissal: the next load answers after them.
        shadowOf(getMainLooper()).runOneTask();
        shadowOf(getMainLooper()).runOneTask();
        assertFalse(ad.isShowing());
        assertEditorOpened(launcher, R.drawable.all_meme_4);

        // The used ad is dropped and the next one has not loaded yet: the ad slot opens at once.
        tap(all, 0);
        assertEditorOpened(launcher, R.drawable.all_meme_1);
    }

    private static void tap(RecyclerView grid, int position) {
        grid.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    private static void assertEditorOpened(Selectimage_Activity launcher, int template) {
        Intent started = shadowOf(launcher).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(template, started.getIntExtra("IMAGE_RES_ID", 0));
    }
}
