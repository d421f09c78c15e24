/*
 * Reaches the editor as a user would: the launcher is built, a cell in its New grid is clicked,
 * and the intent that click started is replayed into a fresh MainActivity. The tests then check
 * the image the intent passed, recolouring through a swatch, and the font style dialog's choices
 * and closing. The grid lookup is shared with TemplateGridsTest. openFontStyle idles the main
 * looper after the click because showing a DialogFragment only commits once queued work runs.
 */
package com.brasanex.king.bullet.buster.shot;

import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static android.os.Looper.getMainLooper;
import static com.brasanex.king.bullet.buster.shot.TemplateGridsTest.grid;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 9, 10 and 11: the editor as a tap in the New grid opens it. */
@RunWith(RobolectricTestRunner.class)
public class EditorTest {

    /**
     * Rebuilt before every test, so no colour or dialog state carries from one test to the next.
     */
    private MainActivity editor;

    @Before
    public void openTemplateFromGrid() {
        Selectimage_Activity launcher = Robolectric.buildActivity(Selectimage_Activity.class).setup().get();
        // Position 1 is the second cell, which is why showsThePassedTemplate expects new_meme_2.
        grid(launcher, NewMemeFragment.class).findViewHolderForAdapterPosition(1).itemView.performClick();
        // Robolectric records a started activity without running it, so the recorded intent, with
        // its IMAGE_RES_ID extra, is used to build the editor here.
        editor = Robolectric.buildActivity(MainActivity.class, shadowOf(launcher).getNextStartedActivity())
                .setup().get();
    }

    @Test
    public void showsThePassedTemplate() {
        ImageView image = editor.findViewById(R.id.memeImage);
        // The drawable is compared by the resource id it was created from rather than by its
        // pixels.
        assertEquals(R.drawable.new_meme_2, shadowOf(image.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void colourTapColoursTheText() {
        RecyclerView colors = editor.findViewById(R.id.colorRecyclerView);
        // The swatch list holds 30 entries; position 2 is the third row, named "Dark Cyan".
        assertEquals(30, colors.getAdapter().getItemCount());
        View row = colors.findViewHolderForAdapterPosition(2).itemView;
        assertEquals("Dark Cyan", ((TextView) row.findViewById(R.id.colorName)).getText().toString());

        row.performClick();
        // getCurrentTextColor returns the ARGB int, so it is compared with the parsed value of
        // "#008b8b", 0xFF008B8B.
        assertEquals(Color.parseColor("#008b8b"), ((EditText) editor.findViewById(R.id.memeText)).getCurrentTextColor());
    }

    @Test
    public void fontStyleDialogListsChoicesAndOkOrCancelClosesIt() {
        DialogFragment dialog = openFontStyle();
        assertTrue(dialog.getDialog().isShowing());
        // The dialog's content is the view built in onCreateDialog, with no second copy beside it.
        assertNull(dialog.getView());

        // The spinners are looked up on the dialog, not on the fragment, because the fragment has
        // no view of its own.
        Spinner fontStyles = dialog.getDialog().findViewById(R.id.fontStyleSpinner);
        Spinner alignments = dialog.getDialog().findViewById(R.id.textAlignSpinner);
        // Four font styles; position 2 is the third entry in each spinner.
        assertEquals(4, fontStyles.getCount());
        assertEquals("Times New Roman", fontStyles.getItemAtPosition(2).toString());
        assertEquals("Right", alignments.getItemAtPosition(2).toString());

        dialog.getDialog().findViewById(R.id.dialogOkButton).performClick();
        shadowOf(getMainLooper()).idle();
        // Dismissal removes the fragment through a transaction that runs on the main looper, so
        // the tag is only gone after the idle above.
        assertNull(editor.getSupportFragmentManager().findFragmentByTag("font_style"));

        ((AlertDialog) openFontStyle().getDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertNull(editor.getSupportFragmentManager().findFragmentByTag("font_style"));
    }

    private DialogFragment openFontStyle() {
        editor.findViewById(R.id.fontStyleButton).performClick();
        // Without this idle the show transaction has not run yet, and the tag lookup returns null.
        shadowOf(getMainLooper()).idle();
        return (DialogFragment) editor.getSupportFragmentManager().findFragmentByTag("font_style");
    }
}
