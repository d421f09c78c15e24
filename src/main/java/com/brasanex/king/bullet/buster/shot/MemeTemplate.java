package com.brasanex.king.bullet.buster.shot;

import java.util.ArrayList;
import java.util.List;

public class MemeTemplate {
    private int imageResId;
    private boolean isFavorite;

    /**
     * Shared by every screen and returned live by getFavoriteMemes(). Duplicates are allowed, so
     * setFavorite(true) twice adds this object twice.
     */
    public static List<MemeTemplate> favoriteMemes = new ArrayList<>();

    public MemeTemplate(int imageResId, String name) {
        this.imageResId = imageResId;
        this.isFavorite = false;
    }

    public int getImageResId() {
        return imageResId;
    }

    public boolean isFavorite() {
        return isFavorite;
    }

    public void setFavorite(boolean favorite) {
        isFavorite = favorite;
        if (favorite) {
            favoriteMemes.add(this);
        } else {
            // equals is not overridden, so this removes one entry for this exact instance only.
            favoriteMemes.remove(this);
        }
    }

    public static List<MemeTemplate> getFavoriteMemes() {
        return favoriteMemes;
    }
}
