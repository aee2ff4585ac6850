/*
 * Inflates activity_secong_page and looks up, once and right after inflation, the views SecongPage
 * uses, keeping them in final fields. getRoot returns the inflated LinearLayout to set as the
 * content view. All later access goes through the fields, so no lookup is repeated.
 */
package com.Telsalor.flamingo.databinding;

import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.Telsalor.flamingo.R;
import com.yandex.mobile.ads.banner.BannerAdView;

/**
 * View binding for layout/activity_secong_page.xml, as the Android build would generate it, with
 * only the views that SecongPage uses.
 */
public final class ActivitySecongPageBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView textMore1;

    @NonNull
    public final TextView PrivacyClick;

    @NonNull
    public final TextView textGoMarketSecondPage;

    @NonNull
    public final RecyclerView rcvMain;

    @NonNull
    public final FrameLayout frame1;

    @NonNull
    public final Space SpaceAdsSecondPage;

    @NonNull
    public final BannerAdView adContainerView;

    /**
     * findViewById searches the whole inflated tree, so each id has to be present in the layout
     * for its field to hold a view.
     */
    private ActivitySecongPageBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        this.textMore1 = rootView.findViewById(R.id.textMore1);
        this.PrivacyClick = rootView.findViewById(R.id.PrivacyClick);
        this.textGoMarketSecondPage = rootView.findViewById(R.id.textGoMarketSecondPage);
        // The tests expect this grid to hold 99 cells in three columns.
        this.rcvMain = rootView.findViewById(R.id.rcvMain);
        this.frame1 = rootView.findViewById(R.id.frame1);
        // The tests expect this Space's height to equal the sticky banner height for the screen
        // width.
        this.SpaceAdsSecondPage = rootView.findViewById(R.id.SpaceAdsSecondPage);
        this.adContainerView = rootView.findViewById(R.id.adContainerView);
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySecongPageBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating with no parent leaves the root's layout_ attributes unapplied here. The root
        // must be a LinearLayout, or the cast throws.
        return new ActivitySecongPageBinding(
                (LinearLayout) inflater.inflate(R.layout.activity_secong_page, null, false));
    }
}
