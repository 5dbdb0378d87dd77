/*
 * Shows a vertical list of theme cards, each with a name and a preview image, from a list of
 * ThemeInfo_detail items passed in by the caller. onCreateViewHolder inflates a card, and
 * onBindViewHolder fills it and attaches a click handler that opens a larger preview in a dialog.
 * Choosing "Apply Theme" stores the theme name under "CurrentTheme" in the "Theme" preferences
 * file and then ends the process.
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

import java.util.List;

public class ArabicKey_RecyclerViewAdapter extends RecyclerView.Adapter<ArabicKey_RecyclerViewAdapter.ViewHolder>{
    /**
     * Held by reference, so getItemCount and onBindViewHolder read the caller's own list; changes
     * to it show up on screen only after the adapter is notified.
     */
    List<ThemeInfo_detail> themeInfoList;
    /**
     * Used for Glide requests, building the dialog, toasts and preferences; Main_ThemActivity
     * passes itself here.
     */
    Context context;

    public ArabicKey_RecyclerViewAdapter(Context context, List<ThemeInfo_detail> themeInfoList) {
        this.themeInfoList = themeInfoList;
        this.context=context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // attachToRoot is false because the RecyclerView adds the item view itself; attaching it
        // here would add it twice.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.theam_recycler_items,parent,false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {


        // Final so the anonymous listeners below can use it; every rebind installs a new click
        // listener, so a recycled card never keeps the theme it showed before.
        final ThemeInfo_detail themeInfo =themeInfoList.get(position);
        holder.imageNameTextView.setText(themeInfo.getThemeName());
        // getThemeID holds a drawable resource id, so Glide loads the bundled image, e.g.
        // R.drawable.default_keyboard for "Default Theme".
        Glide.with(context).load(themeInfo.getThemeID()).into(holder.imageView);


        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder=new AlertDialog.Builder(context);
                LayoutInflater factory= LayoutInflater.from(context);
                // Inflated with no parent because the dialog becomes its parent through setView.
                View view=factory.inflate(R.layout.theam_image,null);
                ImageView img=  view.findViewById(R.id.dialog_imageview);

                Glide.with(context).load(themeInfo.getThemeID()).into(img);
                builder.setView(view);


                builder.setPositiveButton("Apply Theme", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Toast.makeText(context, "Theme Applied", Toast.LENGTH_SHORT).show();
                        // Same "Theme" file that Theem_RecyclerViewAdapter writes to, but under
                        // the key "CurrentTheme" rather than "standard".
                        SharedPreferences sp = context.getSharedPreferences("Theme", Context.MODE_PRIVATE);
                        SharedPreferences.Editor ed = sp.edit();
                        ed.putString("CurrentTheme",themeInfo.getThemeName());
                        ed.apply();
                        // apply has already queued an asynchronous write; commit writes
                        // synchronously, so the name is on disk before the next line ends the
                        // process.
                        ed.commit();
                        // Terminates the whole app process right after saving, not just this
                        // screen.
                        System.exit(1);


                    }
                });
                builder.show();
            }
        });






    }

    @Override
    public int getItemCount() {
        // The count follows the list size, so an empty list shows no cards.
        return themeInfoList.size();
    }



    /**
     * Caches the three views of a card, looked up once when it is inflated, so binding does not
     * search the view tree again.
     */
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

}
