/*
 * Binds a list of image URLs to grid cells: onCreateViewHolder inflates item_wallpaper, and
 * onBindViewHolder loads the URL with Glide and sets a click listener. A click first calls the
 * hosting SecongPage's showInterstitial, then starts WallpaerPagerActivity with the tapped
 * position under "pos" and the whole list under "list".
 */
package com.Telsalor.flamingo;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

/**
 * The grid cells of SecongPage: one image per URL. A tap counts a click for the interstitial and
 * opens WallpaerPagerActivity at that image.
 */
public class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerViewAdapter.ViewHolder> {

    /**
     * This context both inflates cells and is cast to SecongPage on click, so the adapter must be
     * created by that activity or the cast throws.
     */
    private final Context mContext;
    private final ArrayList<String> imgArrylist;

    public RecyclerViewAdapter(Context context, ArrayList<String> imgArrylist) {
        this.mContext = context;
        this.imgArrylist = imgArrylist;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_wallpaper, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Glide.with(mContext).load(imgArrylist.get(position)).into(holder.imageView);

        // The listener is set again on every bind, replacing the one left from the cell's previous
        // position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((SecongPage) mContext).showInterstitial();

                Intent intent = new Intent(mContext, WallpaerPagerActivity.class);
                // The position is read at click time rather than captured at bind, so it names the
                // cell's current place in the list.
                intent.putExtra("pos", holder.getAdapterPosition());
                intent.putExtra("list", imgArrylist);
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return imgArrylist.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        final ImageView imageView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // The root view of item_wallpaper must itself be an ImageView for this cast to hold.
            imageView = (ImageView) itemView;
        }
    }
}
