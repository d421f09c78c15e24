/*
 * Shows a dialog with spinners for font style and text alignment, an uppercase switch and a
 * max-lines field. onCreateDialog calls onCreateView directly while getDialog() is still null to
 * build the content, then wraps that content in an AlertDialog with a Cancel button. The OK button
 * in the layout and the Cancel button both just dismiss the dialog.
 */
package com.brasanex.king.bullet.buster.shot;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Switch;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

public class FontStyle_Fragment extends DialogFragment {

    /**
     * These four views are assigned only during the call from onCreateDialog; the later framework
     * call returns early and leaves them unchanged.
     */
    private Spinner fontStyleSpinner;
    private Switch uppercaseSwitch;
    private EditText maxLinesEditText;
    private Spinner textAlignSpinner;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // onCreateDialog builds the dialog's view through this method. When the fragment manager
        // calls it afterwards, the dialog already holds that view, so no second copy is made.
        if (getDialog() != null) {
            return null;
        }
        View view = inflater.inflate(R.layout.fragment_font_style_, container, false);
        // Initialize spinners and other views
        fontStyleSpinner = view.findViewById(R.id.fontStyleSpinner);
        textAlignSpinner = view.findViewById(R.id.textAlignSpinner);
        uppercaseSwitch = view.findViewById(R.id.uppercaseSwitch);
        maxLinesEditText = view.findViewById(R.id.maxLinesEditText);
        Button okButton = view.findViewById(R.id.dialogOkButton);

        // The spinner entries come from the font_styles string-array resource and use the
        // platform's simple item layouts.
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(
                getContext(),
                R.array.font_styles,
                android.R.layout.simple_spinner_item
        );
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        fontStyleSpinner.setAdapter(adapter);

        ArrayAdapter<CharSequence> alignmentAdapter = ArrayAdapter.createFromResource(
                getContext(),
                R.array.text_alignments,
                android.R.layout.simple_spinner_item
        );
        alignmentAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        textAlignSpinner.setAdapter(alignmentAdapter);

        //Initialize buttons
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dismiss() closes the dialog and removes the fragment, the same as the Cancel
                // button.
                dismiss(); // Close the dialog when the OK button is clicked
            }
        });

        return view;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // container is null because the dialog has no parent view yet, so the inflated root's
        // layout params are not resolved against a parent.
        View view = onCreateView(inflater, null, savedInstanceState);
        builder.setView(view)
                .setCancelable(false)
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        dismiss();
                    }
                });
        return builder.create();
    }
    /**
     * Names are matched exactly and case-sensitively, so "arial" or any unlisted name falls
     * through to "default_font.ttf".
     */
    private String getFontFileName(String fontName) {
        // Map font name to font file name
        switch (fontName) {
            case "Arial":
                return "arial.ttf";
            case "Calibri":
                return "calibri.ttf";
            case "Times New Roman":
                return "times_new_roman.ttf";
            case "Helvetica":
                return "helvetica.ttf";
            default:
                return "default_font.ttf";
        }
    }

}
