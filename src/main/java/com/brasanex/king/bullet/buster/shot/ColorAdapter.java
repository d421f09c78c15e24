/*
 * Lists color swatches from an array of color strings, each row showing the color as a filled view
 * with a readable name, and passes the tapped string to a callback. onCreateViewHolder inflates
 * item_color, onBindViewHolder calls ColorViewHolder.bind with the string at that position, and
 * bind sets the background, the label and the click handler. The array and the listener are fixed
 * at construction and shared by all rows.
 */
package com.brasanex.king.bullet.buster.shot;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class ColorAdapter extends RecyclerView.Adapter<ColorAdapter.ColorViewHolder> {

    /**
     * Each entry must be a string Color.parseColor accepts, such as "#ff0000" or "#80ff0000"; any
     * other value makes binding that row throw IllegalArgumentException.
     */
    private String[] colors;
    private OnItemClickListener listener;

    public ColorAdapter(String[] colors, OnItemClickListener listener) {
        this.colors = colors;
        this.listener = listener;
    }

    @Override
    public ColorViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_color, parent, false);
        return new ColorViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ColorViewHolder holder, int position) {
        // Rows are recycled, so bind runs again for each new position and replaces the previous
        // click handler on the reused item view.
        holder.bind(colors[position], listener);
    }

    @Override
    public int getItemCount() {
        // Row count equals the array length; an empty array shows no rows.
        return colors.length;
    }

    /**
     * Receives the exact string from the array, not the parsed int color.
     */
    public interface OnItemClickListener {
        void onItemClick(String color);
    }

    public static class ColorViewHolder extends RecyclerView.ViewHolder {
        View colorView;
        TextView colorName;

        public ColorViewHolder(View itemView) {
            super(itemView);
            colorName = itemView.findViewById(R.id.colorName);
            colorView = itemView.findViewById(R.id.colorView);
        }

        public void bind(final String color, final OnItemClickListener listener) {
            // Set color view's background color
            colorView.setBackgroundColor(Color.parseColor(color));

            // Get color name from hex code
            colorName.setText(getColorNameFromHex(color));

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onItemClick(color);
                }
            });
        }

        /**
         * The input is lowercased before matching, so "#FF0000" gives "Red". Strings that
         * parseColor accepts but that are not listed, such as "#80ff0000" or "red", give
         * "Unknown".
         */
        private String getColorNameFromHex(String hexCode) {
            switch (hexCode.toLowerCase()) {
                case "#0000ff":
                    return "Blue";
                case "#008000":
                    return "Green";
                case "#008b8b":
                    return "Dark Cyan";
                case "#00ffff":
                    return "Cyan";
                case "#191970":
                    return "Midnight Blue";
                case "#32cd32":
                    return "Lime Green";
                case "#2f4f4f":
                    return "Dark Slate Gray";
                case "#4682b4":
                    return "Steel Blue";
                case "#556b2f":
                    return "Dark Olive Green";
                case "#4b0082":
                    return "Indigo";
                case "#708090":
                    return "Slate Gray";
                case "#6b8e23":
                    return "Olive Drab";
                case "#800000":
                    return "Maroon";
                case "#800080":
                    return "Purple";
                case "#808000":
                    return "Olive";
                case "#8a2be2":
                    return "Blue Violet";
                case "#a52a2a":
                    return "Brown";
                case "#d2691e":
                    return "Chocolate";
                case "#cd853f":
                    return "Peru";
                case "#ff0000":
                    return "Red";
                case "#ff1493":
                    return "Deep Pink";
                case "#ff4500":
                    return "Orange Red";
                case "#ff69b4":
                    return "Hot Pink";
                case "#ff8c00":
                    return "Dark Orange";
                case "#ffa07a":
                    return "Light Salmon";
                case "#ffc0cb":
                    return "Pink";
                case "#ffd700":
                    return "Gold";
                case "#ffdab9":
                    return "Peach";
                case "#ffdead":
                    return "Navajo White";
                case "#ffff00":
                    return "Yellow";
                default:
                    return "Unknown";
            }

        }
    }
}
