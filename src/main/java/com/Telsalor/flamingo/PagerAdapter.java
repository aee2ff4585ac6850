/*
 * Supplies ViewPager pages from a list of image URLs. instantiateItem builds a center-cropped
 * ImageView, starts a Glide load into it, adds it to the container and returns the view itself as
 * the page key. isViewFromObject and destroyItem both rely on that key being the view.
 */
package com.Telsalor.flamingo;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

/**
 * The pages of WallpaerPagerActivity: one full-size image per URL.
 */
public class PagerAdapter extends androidx.viewpager.widget.PagerAdapter {

    private final Context mContext;
    /**
     * This is the caller's list itself, not a copy, and getCount reads its current size.
     */
    private final ArrayList<String> allImageList;

    public PagerAdapter(Context context, ArrayList<String> allImageList) {
        this.mContext = context;
        this.allImageList = allImageList;
    }

    @Override
    public int getCount() {
        return allImageList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // A plain identity check is enough because instantiateItem returns the ImageView as its
        // key.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView imageView = new ImageView(mContext);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(mContext).load(allImageList.get(position)).into(imageView);
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
