/*
 * Puts the template image named by the starting intent on screen, recolours the meme text from a
 * horizontal row of swatches, and opens the font style dialog from a button. The activity itself
 * is the listener handed to ColorAdapter, so a tapped swatch's colour string comes back through
 * onItemClick.
 */
package com.brasanex.king.bullet.buster.shot;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The editor. Shows the template whose drawable id came under "IMAGE_RES_ID" with the meme's
 * text, colours that text from a row of swatches, and opens the font style dialog.
 */
public class MainActivity extends AppCompatActivity implements ColorAdapter.OnItemClickListener {

    /**
     * Found once in onCreate; onItemClick writes its colour here, so swatch taps rely on onCreate
     * having run first.
     */
    private EditText memeText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        ImageView memeImage = findViewById(R.id.memeImage);
        // When the intent carries no "IMAGE_RES_ID" extra, the id falls back to 0.
        memeImage.setImageResource(getIntent().getIntExtra("IMAGE_RES_ID", 0));
        memeText = findViewById(R.id.memeText);

        RecyclerView colorRecyclerView = findViewById(R.id.colorRecyclerView);
        colorRecyclerView.setLayoutManager(
                new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // Each swatch carries one string from R.array.meme_colors, and the adapter hands that
        // string back to onItemClick when it is tapped.
        colorRecyclerView.setAdapter(
                new ColorAdapter(getResources().getStringArray(R.array.meme_colors), this));

        // The "font_style" tag is the name tests use to find the open dialog in the fragment
        // manager.
        findViewById(R.id.fontStyleButton).setOnClickListener(v ->
                new FontStyle_Fragment().show(getSupportFragmentManager(), "font_style"));
    }

    @Override
    public void onItemClick(String color) {
        // Color.parseColor accepts strings such as "#008b8b" and gives the opaque colour
        // 0xFF008B8B. It throws IllegalArgumentException on a string it cannot parse.
        memeText.setTextColor(Color.parseColor(color));
    }
}
