/*
 * Adapter for a list of keyboard layouts, built like ArabicKey_RecyclerViewAdapter but with
 * Facebook interstitial ads mixed in. Each time a card view is created, a new interstitial is
 * requested with a placement id picked at random from six. Tapping a card opens a preview dialog;
 * for positions 2, 4, 6, 8 and 10 it also shows the latest interstitial if that has loaded, then
 * requests another. Choosing "Apply Layout" saves the item's name under "standard" in the "Theme"
 * preferences and ends the process.
 */
package com.apps.uearbic_alksakybord;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import java.util.List;
import java.util.Random;

public class Theem_RecyclerViewAdapter extends RecyclerView.Adapter<Theem_RecyclerViewAdapter.ViewHolder>{

    List<ThemeInfo_detail> themeInfoList;
    Context context;

    /* Interstatial */
    private InterstitialAd FcBinterstitialAd;
    /**
     * Six entries, and FCBgetInterstitialId picks among all of them with equal chance.
     */
    private String[] FCBinterstatialIds = {"YOUR_PLACEMENT_ID_1",
            "YOUR_PLACEMENT_ID_2",
            "YOUR_PLACEMENT_ID_3",
            "YOUR_PLACEMENT_ID_4",
            "YOUR_PLACEMENT_ID_5",
            "YOUR_PLACEMENT_ID_6"
    };

    public Theem_RecyclerViewAdapter(Context context, List<ThemeInfo_detail> themeInfoList) {
        this.themeInfoList = themeInfoList;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.theam_recycler_items, parent, false);
        // Runs once per inflated card, so creating three holders issues three requests, each
        // replacing the previous one in FcBinterstitialAd.
        FCBloadInterstitial();
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {

        final ThemeInfo_detail themeInfo = themeInfoList.get(position);
        holder.imageNameTextView.setText(themeInfo.getThemeName());
        Glide.with(context).load(themeInfo.getThemeID()).into(holder.imageView);

        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is shown before the interstitial, so the ad, when shown, opens over
                // the preview.
                alertshow();
                // Uses the position the card was bound with. With the two items TypeActivity
                // supplies, positions are 0 and 1, so no interstitial is shown from that list.
                if((position == 2) || (position == 4) || (position == 6) || (position == 8) || (position == 10)){
                    FCBshowInterstitial();
                }

            }

            void alertshow() {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                LayoutInflater factory = LayoutInflater.from(context);
                View view = factory.inflate(R.layout.theam_image, null);
                ImageView img = view.findViewById(R.id.dialog_imageview);

                Glide.with(context).load(themeInfo.getThemeID()).into(img);
                builder.setView(view);


                builder.setPositiveButton("Apply Layout", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Toast.makeText(context, "Theme Applied", Toast.LENGTH_LONG).show();
                        SharedPreferences sp = context.getSharedPreferences("Theme", Context.MODE_PRIVATE);
                        SharedPreferences.Editor ed = sp.edit();
                        // This key differs from "CurrentTheme", which
                        // ArabicKey_RecyclerViewAdapter uses in the same file; choosing "Linear
                        // Keyboard" stores "Linear Keyboard" under "standard".
                        ed.putString("standard", themeInfo.getThemeName());
                        ed.apply();

                        // commit blocks until the value is written, so it is saved before the
                        // process exits.
                        ed.commit();
                        System.exit(1);

                    }
                });
                builder.show();
            }
        });


    }

    @Override
    public int getItemCount() {
        return themeInfoList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView imageView;
        public TextView imageNameTextView;
        public CardView cardView;


        public ViewHolder(View itemView) {
            super(itemView);

            imageView = itemView.findViewById(R.id.themeimage);
            cardView = itemView.findViewById(R.id.cardview);
            imageNameTextView = itemView.findViewById(R.id.themeName);
        }


    }

    /*  Interstatial */

    public String FCBgetInterstitialId() {
        Random random = new Random();
        // nextInt(length) returns 0 to 5 for six ids, so the index is always valid.
        return FCBinterstatialIds[random.nextInt(FCBinterstatialIds.length)];
    }

    public void FCBloadInterstitial() {

        // Instantiate an InterstitialAd object.
        FcBinterstitialAd = new InterstitialAd(context, FCBgetInterstitialId());
        // All listener callbacks below are empty, so nothing here relies on them; readiness is
        // checked through isAdLoaded in FCBshowInterstitial instead.
        FcBinterstitialAd.loadAd();
        // Create listeners for the Interstitial Ad
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {


            }

            @Override
            public void onInterstitialDismissed(Ad ad) {

            }

            @Override
            public void onError(Ad ad, AdError adError) {
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
            }
        };

        FcBinterstitialAd.setAdListener(interstitialAdListener);

    }

    public void FCBshowInterstitial() {
        // The ad is shown only if it has loaded; otherwise the tap shows no ad.
        if (FcBinterstitialAd.isAdLoaded()) {
            FcBinterstitialAd.show();
        }
        // A fresh ad is requested whether or not one was shown, ready for the next qualifying tap.
        FCBloadInterstitial();
    }


}
