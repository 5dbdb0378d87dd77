/*
 * Lists two keyboard layouts, "Standard Keyboard" and "Linear Keyboard", through
 * Theem_RecyclerViewAdapter, alongside a Google banner loaded from the layout.
 */
package com.apps.uearbic_alksakybord;

import android.app.Activity;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

public class TypeActivity   extends Activity {

    List<ThemeInfo_detail> themes = new ArrayList<>();

    RecyclerView recyclerView;

    RecyclerView.Adapter adapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_type);

        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // Looked up after setContentView, so themeRecycler must exist in activity_type.
        recyclerView = findViewById(R.id.themeRecycler);


        recyclerView.setHasFixedSize(true);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));


        // The order sets the positions: Standard is 0 and Linear is 1, which the adapter checks
        // when deciding whether a tap shows an interstitial.
        ThemeInfo_detail u1 = new ThemeInfo_detail(R.drawable.standard, "Standard Keyboard");
        themes.add(u1);

        ThemeInfo_detail u2 = new ThemeInfo_detail(R.drawable.linear, "Linear Keyboard");
        themes.add(u2);



        // The activity is the adapter's context, which is also used to create its interstitial
        // ads.
        adapter = new Theem_RecyclerViewAdapter(this, themes);

        recyclerView.setAdapter(adapter);
    }
}
