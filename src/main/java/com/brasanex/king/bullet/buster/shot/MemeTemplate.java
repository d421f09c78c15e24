package com.brasanex.king.bullet.buster.shot;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class MemeTemplate {
    private int imageResId;
    private String name;
    private boolean isFavorite;

    /**
     * Shared by every screen and returned live by getFavoriteMemes(). A template is in it at most
     * once, as templates with the same image and name are equal.
     */
    public static List<MemeTemplate> favoriteMemes = new ArrayList<>();

    public MemeTemplate(int imageResId, String name) {
        this.imageResId = imageResId;
        this.name = name;
        // A grid built again makes new objects: they start as favorite if an equal one is listed.
        this.isFavorite = favoriteMemes.contains(this);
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
            if (!favoriteMemes.contains(this)) {
                favoriteMemes.add(this);
            }
        } else {
            favoriteMemes.remove(this);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof MemeTemplate)) {
            return false;
        }
        MemeTemplate other = (MemeTemplate) o;
        return imageResId == other.imageResId && Objects.equals(name, other.name);
    }

    @Override
    public int hashCode() {
        return Objects.hash(imageResId, name);
    }

    public static List<MemeTemplate> getFavoriteMemes() {
        return favoriteMemes;
    }
}
