/*
 * Shows a swipeable pager of images whose URL list and start index arrive as the intent extras
 * "list" and "pos", with an adaptive banner, a developer-store link and a back control. onCreate
 * sets edge-to-edge padding, reserves banner space and defers the banner load until its container
 * is measured. It then builds PagerAdapter and moves to the start page. getAdSize and loadBannerAd
 * work as in SecongPage, onDestroy destroys the stored banner, and no interstitial state is
 * touched here.
 */
package com.Telsalor.flamingo;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;

import com.Telsalor.flamingo.databinding.ActivityWallpaerPagerBinding;
import com.yandex.mobile.ads.banner.BannerAdEventListener;
import com.yandex.mobile.ads.banner.BannerAdSize;
import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.common.ImpressionData;

import java.util.ArrayList;

public class WallpaerPagerActivity extends AppCompatActivity {


    private ActivityWallpaerPagerBinding mBinding;

    private BannerAdView mediation_banner_yandex = null;


    public WallpaerPagerActivity() {
        super(R.layout.activity_wallpaer_pager);
    }

    /**
     * Start page from the "pos" extra, or 0 when the extra is absent.
     */
    int pos;
    /**
     * Replaced in onCreate by the intent's list; when the "list" extra is missing the field
     * becomes null.
     */
    ArrayList<String> allImageList = new ArrayList<String>();


    @Override

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityWallpaerPagerBinding.inflate(getLayoutInflater());
        View rootView = mBinding.getRoot();
        setContentView(rootView);


        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        ViewCompat.setOnApplyWindowInsetsListener(mBinding.getRoot(), (view, windowInsets) -> {
            Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
            mBinding.textMore2.setPadding(0, insets.top, 0, 0);
            mBinding.frame2.setPadding(0, 0, 0, insets.bottom);
            return windowInsets;
        });

        ViewTreeObserver viewTreeObserver = mBinding.adContainerView.getViewTreeObserver();
        viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removes itself first so the banner loads once, after adContainerView has its
                // measured width.
                mBinding.adContainerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                mediation_banner_yandex = loadBannerAd(getAdSize());
            }
        });

        ViewGroup.LayoutParams layoutParams = mBinding.spaceAdFullWallpaper.getLayoutParams();
        // Reserves the banner height before layout, using the screen-width fallback in getAdSize.
        layoutParams.height = getAdSize().getHeightInPixels(this);
        mBinding.spaceAdFullWallpaper.requestLayout();


        pos = getIntent().getIntExtra("pos", 0);
        allImageList  = getIntent().getStringArrayListExtra("list");


        PagerAdapter mPagerAdapter = new PagerAdapter(WallpaerPagerActivity.this, allImageList);
        mBinding.viewPager.setAdapter(mPagerAdapter);
        // Must follow setAdapter, because the pager needs its items before it can move to pos.
        mBinding.viewPager.setCurrentItem(pos);

        mBinding.textButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://play.google.com/store/apps/developer?id=ExampleDeveloper"));
                intent.setPackage("com.android.vending");
                startActivity(intent);
            }
        });

        mBinding.linerImageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Gives the same result as the system back action for this screen.
                onBackPressed();
            }
        });

    }

    @Override
    protected void onDestroy() {
        if (mediation_banner_yandex != null) {
            // The banner loads only after first layout; if the activity ends earlier the field is
            // still null and nothing is destroyed.
            mediation_banner_yandex.destroy();
        }
        super.onDestroy();
    }

    //Banner Ads Start
    private BannerAdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        float widthPixels = mBinding.adContainerView.getWidth();

        // If the ad hasn't been laid out, default to the full screen width
        if (widthPixels == 0) {
            widthPixels = displayMetrics.widthPixels;
        }

        // Pixels to dp; for example, 720 px at density 2.0 gives 360.
        int adWidth = Math.round(widthPixels / displayMetrics.density);
        // Get adaptive banner size
        return BannerAdSize.stickySize(this, adWidth);
    }

    private BannerAdView loadBannerAd(BannerAdSize adSize) {
        BannerAdView bannerAdView = mBinding.adContainerView;
        bannerAdView.setAdSize(adSize);
        bannerAdView.setAdUnitId(getResources().getString(R.string.Banner_Ad_Unit_ID));
        bannerAdView.setBannerAdEventListener(new BannerAdEventListener() {
            @Override
            public void onAdLoaded() {
                // If the activity was destroyed while the request was in flight, the loaded banner
                // is destroyed at once.
                if (isDestroyed()) {
                    if (mediation_banner_yandex != null) {
                        mediation_banner_yandex.destroy();
                    }
                }
            }

            @Override
            public void onAdFailedToLoad(@NonNull final AdRequestError adRequestError) {
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onLeftApplication() {
            }

            @Override
            public void onReturnedToApplication() {
            }

            @Override
            public void onImpression(@Nullable ImpressionData impressionData) {
            }
        });

        // Create an ad request.
        AdRequest adRequest = new AdRequest.Builder().build();

        // Start loading the ad.
        bannerAdView.loadAd(adRequest);

        return bannerAdView;
    }
}
