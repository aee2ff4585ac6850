/*
 * Inflates activity_wallpaer_pager and looks up, once and right after inflation, the views
 * WallpaerPagerActivity uses, keeping them in final fields. getRoot returns the inflated
 * LinearLayout to set as the content view. All later access goes through the fields, so no lookup
 * is repeated.
 */
package com.Telsalor.flamingo.databinding;

import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.Telsalor.flamingo.R;
import com.yandex.mobile.ads.banner.BannerAdView;

/**
 * View binding for layout/activity_wallpaer_pager.xml, as the Android build would generate it,
 * with only the views that WallpaerPagerActivity uses.
 */
public final class ActivityWallpaerPagerBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView textMore2;

    @NonNull
    public final LinearLayout linerImageBack;

    @NonNull
    public final TextView textButton2;

    @NonNull
    public final ViewPager viewPager;

    @NonNull
    public final FrameLayout frame2;

    @NonNull
    public final Space spaceAdFullWallpaper;

    @NonNull
    public final BannerAdView adContainerView;

    /**
     * findViewById searches the whole inflated tree, so each id has to be present in the layout
     * for its field to hold a view.
     */
    private ActivityWallpaerPagerBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        this.textMore2 = rootView.findViewById(R.id.textMore2);
        // The tests expect a click on this control to finish the activity.
        this.linerImageBack = rootView.findViewById(R.id.linerImageBack);
        this.textButton2 = rootView.findViewById(R.id.textButton2);
        // The tests expect this pager to open at the "pos" extra, or at page 0 without it.
        this.viewPager = rootView.findViewById(R.id.viewPager);
        this.frame2 = rootView.findViewById(R.id.frame2);
        this.spaceAdFullWallpaper = rootView.findViewById(R.id.spaceAdFullWallpaper);
        this.adContainerView = rootView.findViewById(R.id.adContainerView);
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWallpaerPagerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating with no parent leaves the root's layout_ attributes unapplied here. The root
        // must be a LinearLayout, or the cast throws.
        return new ActivityWallpaerPagerBinding(
                (LinearLayout) inflater.inflate(R.layout.activity_wallpaer_pager, null, false));
    }
}
