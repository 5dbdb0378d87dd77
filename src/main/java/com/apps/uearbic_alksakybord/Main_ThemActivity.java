/*
 * Lists twelve keyboard themes and hosts two banner ads, one from Google Mobile Ads and one from
 * Facebook Audience Network. onCreate loads both banners, then builds the theme list in display
 * order and hands it to ArabicKey_RecyclerViewAdapter, which handles the preview and the
 * selection. The Facebook banner is kept in a field so onDestroy can release it.
 */
package com.apps.uearbic_alksakybord;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

public class Main_ThemActivity  extends Activity{

    /**
     * Filled once in onCreate. The adapter holds this same list, so its order is the order on
     * screen, starting at position 0 with "Default Theme".
     */
    List<ThemeInfo_detail> themes = new ArrayList<>();

    RecyclerView recyclerView;

    RecyclerView.Adapter adapter;

    /**
     * Assigned in FCBshowBanner, which onCreate always calls, so onDestroy finds it set.
     */
    com.facebook.ads.AdView FcbadView;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.themes_lay);

         AdView mAdView = findViewById(R.id.adView);
         AdRequest adRequest = new AdRequest.Builder().build();
         mAdView.loadAd(adRequest);
         // Must run after setContentView, because it looks up banner_container in the inflated
         // layout.
         FCBshowBanner();


        recyclerView = findViewById(R.id.themeRecycler);


        // Item changes do not change the RecyclerView's own size, which lets it skip re-measuring
        // itself when the adapter changes.
        recyclerView.setHasFixedSize(true);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));


        // Each entry pairs a drawable used as the preview with a name. The name string is the
        // value saved when the theme is applied, so renaming an entry changes the stored value.
        ThemeInfo_detail u1 = new ThemeInfo_detail(R.drawable.default_keyboard,"Default Theme");
        themes.add(u1);

        ThemeInfo_detail u2 = new ThemeInfo_detail(R.drawable.lightgray_keyboard,"Light Gray Theme");
        themes.add(u2);

        ThemeInfo_detail u3 = new ThemeInfo_detail(R.drawable.russiankeyboard1,"Colorful Theme");
        themes.add(u3);

        ThemeInfo_detail u4 = new ThemeInfo_detail(R.drawable.russiankeyboard2,"Leaves Colorful Theme");
        themes.add(u4);

        ThemeInfo_detail u5 = new ThemeInfo_detail(R.drawable.russiankeyboard3,"Sunset Theme");
        themes.add(u5);

        ThemeInfo_detail u6 = new ThemeInfo_detail(R.drawable.russiankeyboard4,"Evening Theme");
        themes.add(u6);

        ThemeInfo_detail u7 = new ThemeInfo_detail(R.drawable.blue_drop_keyboard,"Blue Drops Theme");
        themes.add(u7);

        ThemeInfo_detail u8 = new ThemeInfo_detail(R.drawable.galaxy_keyboard,"Stars Galaxy Theme");
        themes.add(u8);

        ThemeInfo_detail u9 = new ThemeInfo_detail(R.drawable.love_keyboard,"Love Theme");
        themes.add(u9);

        ThemeInfo_detail u10 = new ThemeInfo_detail(R.drawable.night_keyboard,"Night Theme");
        themes.add(u10);

        ThemeInfo_detail u11 = new ThemeInfo_detail(R.drawable.office_keyboard,"Office Theme");
        themes.add(u11);

        ThemeInfo_detail u12 = new ThemeInfo_detail(R.drawable.rain_keyboard,"Rain Theme");
        themes.add(u12);


        // The activity is the context the adapter uses for dialogs, Glide and preferences.
        adapter = new ArabicKey_RecyclerViewAdapter(this, themes);

        recyclerView.setAdapter(adapter);
    }

    private void FCBshowBanner() {
        // The placement id comes from string resources; BANNER_HEIGHT_50 asks for a banner 50dp
        // tall.
        FcbadView = new com.facebook.ads.AdView(Main_ThemActivity.this, getString(R.string.FaceBook_Banner), AdSize.BANNER_HEIGHT_50);

        LinearLayout adContainer = findViewById(R.id.banner_container);
        adContainer.addView(FcbadView);

        // All four callbacks are empty, so nothing reacts to load failures, loads, clicks or
        // impressions.
        AdListener adListener = new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Ad loaded callback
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

        FcbadView.setAdListener(adListener);
        // Request an ad
        FcbadView.loadAd();
    }

    @Override
    protected void onDestroy() {
        // Releases the Facebook banner before the activity is torn down.
        FcbadView.destroy();
        super.onDestroy();
    }

}
