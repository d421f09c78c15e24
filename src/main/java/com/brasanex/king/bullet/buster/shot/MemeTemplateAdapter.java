/*
 * Binds a list of meme templates to grid cells, each showing the template image and a favorite
 * toggle. A cell tap opens MainActivity with the template's drawable id in the IMAGE_RES_ID extra.
 * The constructor starts loading one interstitial ad into a shared field. Taps on positions
 * divisible by three show that ad when it is loaded, and open the editor only after it is
 * dismissed or fails to show; the field is then cleared and another ad is requested. Favorite taps
 * flip the flag on the MemeTemplate object in the caller's list and redraw that cell.
 */
package com.brasanex.king.bullet.buster.shot;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.List;

public class MemeTemplateAdapter extends RecyclerView.Adapter<MemeTemplateAdapter.ViewHolder> {

    /**
     * Must be an Activity for the ad branch, because it is cast to Activity when an interstitial
     * is shown; it is also the context used for inflation, intents and the ad request.
     */
    private Context context;
    private List<MemeTemplate> memeTemplates;
    /**
     * Null until the first load succeeds, after a failed load, and after an ad has been used; a
     * null value makes an ad-slot tap open the editor directly.
     */
    private InterstitialAd mInterstitialAd;

    public MemeTemplateAdapter(Context context, List<MemeTemplate> memeTemplates) {
        this.context = context;
        this.memeTemplates = memeTemplates;
        // Loading is asynchronous, so ad-slot taps made before it finishes open the editor without
        // an ad.
        loadInterstitialAd();


    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent supplies layout params only; attachToRoot is false because RecyclerView adds
        // the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_meme_template, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final MemeTemplate memeTemplate = memeTemplates.get(position);
        holder.imageView.setImageResource(memeTemplate.getImageResId());

        // favorite icon
        if (memeTemplate.isFavorite()) {
            holder.favoriteIcon.setImageResource(R.drawable.favrouit); // fill icon
        } else {
            holder.favoriteIcon.setImageResource(R.drawable.no_favrouit); // border icon
        }

        // Favorite click
        holder.favoriteIcon.setOnClickListener(v -> {
            memeTemplate.setFavorite(!memeTemplate.isFavorite());
            // Rebinds only this cell, so onBindViewHolder runs again and picks the icon matching
            // the new flag.
            notifyItemChanged(position);

            // Only a Selectimage_Activity host is told to refresh its favorites page; any other
            // host gets just the cell redraw.
            if (context instanceof Selectimage_Activity) {
                ((Selectimage_Activity) context).refreshFavoriteFragment();
            }
        });

        // Every third item shows an interstitial (if loaded) before opening the editor
        holder.itemView.setOnClickListener(v -> {
            // Positions 0, 3, 6 and so on are ad slots; in a three-column grid these form the
            // first column. Position 4 has a remainder of 1 and opens the editor at once.
            if ((position % 3) == 0){
                if (mInterstitialAd != null) {
                    // In this branch the editor opens only after the ad is dismissed, or when it
                    // fails to show. The callback is set first, so no event can come before it.
                    mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            super.onAdDismissedFullScreenContent();
                            Intent intent = new Intent(context, MainActivity.class);
                            intent.putExtra("IMAGE_RES_ID", memeTemplate.getImageResId());
                            context.startActivity(intent);

                            // The used ad is dropped before the reload, so ad-slot taps made until
                            // the next load finishes take the no-ad path.
                            mInterstitialAd = null;
                            loadInterstitialAd();
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                            // Sends a show failure through the dismiss path, so the editor still
                            // opens and a new ad is requested.
                            onAdDismissedFullScreenContent();
                        }
                    });
                    mInterstitialAd.show((Activity) context);
                }else {
                    Intent intent = new Intent(context, MainActivity.class);
                    intent.putExtra("IMAGE_RES_ID", memeTemplate.getImageResId());
                    context.startActivity(intent);
                }
            }else {
                Intent intent = new Intent(context, MainActivity.class);
                intent.putExtra("IMAGE_RES_ID", memeTemplate.getImageResId());
                context.startActivity(intent);
            }




        });
    }

    @Override
    public int getItemCount() {
        // The count follows the list passed in, so any change to that list needs a matching notify
        // call to redraw.
        return memeTemplates.size();
    }

    /**
     * Looks up the two ImageViews once per inflated cell, so binding does not search the view tree
     * again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        ImageView favoriteIcon;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.imageView);
            favoriteIcon = itemView.findViewById(R.id.favoriteIcon); // icon
        }
    }
    /**
     * The ad unit id comes from a string resource, and the result arrives later through the
     * callback, which sets or clears the shared field.
     */
    private void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(
                context,
                context.getString(R.string.interstitial),
                adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        mInterstitialAd = interstitialAd;
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        mInterstitialAd = null;
                    }
                }
        );
    }
}
