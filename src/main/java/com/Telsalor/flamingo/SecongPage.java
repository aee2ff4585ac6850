/*
 * Shows a three-column grid of 99 remote image URLs with an adaptive banner, a rate-the-app
 * prompt, and links to a developer store page and to InfoPage. onCreate wires everything up in
 * order: edge-to-edge insets, space reserved for the banner, a banner load deferred until its
 * container has a measured width, then the list handed to RecyclerViewAdapter. Interstitial state
 * lives in static fields of MainActivity. showInterstitial counts calls there and shows an ad on
 * every second call, reloadInterstitialAds replaces the shared loader, and onDestroy releases that
 * loader. getAdSize and loadBannerAd feed the banner view, which is kept in a field so onDestroy
 * can destroy it.
 */
package com.Telsalor.flamingo;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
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
import androidx.recyclerview.widget.GridLayoutManager;

import com.Telsalor.flamingo.databinding.ActivitySecongPageBinding;
import com.yandex.mobile.ads.banner.BannerAdEventListener;
import com.yandex.mobile.ads.banner.BannerAdSize;
import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.common.AdRequestConfiguration;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.common.ImpressionData;
import com.yandex.mobile.ads.interstitial.InterstitialAd;
import com.yandex.mobile.ads.interstitial.InterstitialAdLoadListener;
import com.yandex.mobile.ads.interstitial.InterstitialAdLoader;

import hotchemi.android.rate.AppRate;
import hotchemi.android.rate.OnClickButtonListener;

import java.util.ArrayList;

public class SecongPage extends AppCompatActivity {

    /**
     * View binding inflated in onCreate; every view access in this class goes through it, so
     * getAdSize and the listeners only work after onCreate has set it.
     */
    private ActivitySecongPageBinding mBinding;

    /**
     * Null until the one-time layout callback starts the banner load, which is why onDestroy and
     * onAdLoaded check it before destroying.
     */
    private BannerAdView mediation_banner_yandex = null;


    public SecongPage() {
        super(R.layout.activity_wallpaer_pager);
    }

    /**
     * Filled in onCreate and passed to the grid adapter. Each new instance starts with an empty
     * list, so a recreated activity adds the 99 entries once, not twice.
     */
    ArrayList<String> imgArrylist = new ArrayList<String>();
    @Override

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivitySecongPageBinding.inflate(getLayoutInflater());
        View rootView = mBinding.getRoot();
        setContentView(rootView);


        // Lets content draw under the system bars. The listener below then pads the top text by
        // the status bar inset and the bottom frame by the navigation inset so neither is covered.
        // It returns the insets unconsumed so child views still receive them.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        ViewCompat.setOnApplyWindowInsetsListener(mBinding.getRoot(), (view, windowInsets) -> {
            Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
            mBinding.textMore1.setPadding(0, insets.top, 0, 0);
            mBinding.frame1.setPadding(0, 0, 0, insets.bottom);
            return windowInsets;
        });

        ViewTreeObserver viewTreeObserver = mBinding.adContainerView.getViewTreeObserver();
        viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Global layout fires on every layout pass, so the listener removes itself first
                // and the banner is loaded exactly once, at a point where adContainerView has a
                // real width for getAdSize.
                mBinding.adContainerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                mediation_banner_yandex = loadBannerAd(getAdSize());
            }
        });

        ViewGroup.LayoutParams layoutParams = mBinding.SpaceAdsSecondPage.getLayoutParams();
        // Sizes the spacer to the banner height before the ad arrives, so content does not jump
        // when it loads. This runs before layout, so getAdSize takes its screen-width fallback
        // here and can differ from the size the banner later gets.
        layoutParams.height = getAdSize().getHeightInPixels(this);
        mBinding.SpaceAdsSecondPage.requestLayout();

        // Rate prompt rules: no minimum install age, at least 3 launches, and a remind interval of
        // 1. monitor records this launch and must run before the check below, or the launch would
        // not count toward the threshold.
        AppRate.with(this)
                .setInstallDays(0)
                .setLaunchTimes(3)
                .setRemindInterval(1)
                .setShowLaterButton(true)
                .setDebug(false)
                .setOnClickButtonListener(new OnClickButtonListener() { // callback listener.
                    @Override
                    public void onClickButton(int which) {
                        // Logs the id of the pressed dialog button under this class name; nothing
                        // else reacts to the choice.
                        Log.d(SecongPage.class.getName(), Integer.toString(which));
                    }
                })
                .monitor();

        // Show a dialog if meets conditions
        AppRate.showRateDialogIfMeetsConditions(this);

        mBinding.textGoMarketSecondPage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the developer listing by URL. setPackage limits the intent to the
                // com.android.vending package instead of letting any browser handle it.
                final Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://play.google.com/store/apps/developer?id=ExampleDeveloper"));
                intent.setPackage("com.android.vending");
                startActivity(intent);
            }
        });

        mBinding.PrivacyClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Explicit intent to InfoPage; this activity stays underneath it on the back
                // stack.
                Intent intent = new Intent(SecongPage.this, InfoPage.class);
                startActivity(intent);
            }
        });


        //All Image Array List Start
        imgArrylist.add("https://www.images.example/flamingo/flamingo1.jpg");

        imgArrylist.add("https://www.images.example/flamingo/flamingo2.jpg");

        imgArrylist.add("https://www.images.example/flamingo/flamingo3.jpg");

        imgArrylist.add("https://www.images.example/flamingo/flamingo4.jpg");

        imgArrylist.add("https://www.images.example/flamingo/flamingo5.jpg");

        imgArrylist.add("https://www.images.example/flamingo/flamingo6.jpg");

        imgArrylist.add("https://www.images.example/flamingo/flamingo7.jpg");

        imgArrylist.add("https://www.images.example/flamingo/flamingo8.jpg");

        imgArrylist.add("https://www.images.example/flamingo/flamingo9.jpg");

        imgArrylist.add("https://www.images.example/flamingo/flamingo10.jpg");

        imgArrylist.add("https://www.images.example/flamingo/flamingo11.jpg");

        imgArrylist.add("https://www.images.example/flamingo/flamingo12.jpg");

        imgArrylist.add("https://www.images.example/flamingo/flamingo13.jpg");

        imgArrylist.add("https://www.images.example/flamingo/flamingo14.jpg");

        imgArrylist.add("https://www.images.example/flamingo/flamingo15.jpg");

        imgArrylist.add("https://www.images.example/flamingo/flamingo16.jpg");

        imgArrylist.add("https://www.images.example/flamingo/flamingo17.jpg");

        imgArrylist.add("https://www.images.example/flamingo/flamingo18.jpg");

        imgArrylist.add("https://www.images.example/flamingo/flamingo19.jpg");

        imgArrylist.add("https://www.images.example/flamingo/flamingo20.jpg");

        imgArrylist.add("https://www.images.example/flamingo/flamingo21.jpg");

        imgArrylist.add("https://www.images.example/flamingo/flamingo22.jpg");

        imgArrylist.add("https://www.images.example/flamingo/flamingo23.jpg");

        imgArrylist.add("https://www.images.example/flamingo/flamingo24.jpg");

        imgArrylist.add("https://www.images.example/flamingo/flamingo25.jpg");

        imgArrylist.add("https://www.images.example/flamingo/flamingo26.jpg");

        imgArrylist.add("https://www.images.example/flamingo/flamingo27.jpg");

        imgArrylist.add("https://www.images.example/flamingo/flamingo28.jpg");

        imgArrylist.add("https://www.images.example/flamingo/flamingo29.jpg");

        imgArrylist.add("https://www.images.example/flamingo/flamingo30.jpg");

        imgArrylist.add("https://www.images.example/flamingo/flamingo31.jpg");

        imgArrylist.add("https://www.images.example/flamingo/flamingo32.jpg");

        imgArrylist.add("https://www.images.example/flamingo/flamingo33.jpg");

        imgArrylist.add("https://www.images.example/flamingo/flamingo34.jpg");

        imgArrylist.add("https://www.images.example/flamingo/flamingo35.jpg");

        imgArrylist.add("https://www.images.example/flamingo/flamingo36.jpg");

        imgArrylist.add("https://www.images.example/flamingo/flamingo37.jpg");

        imgArrylist.add("https://www.images.example/flamingo/flamingo38.jpg");

        imgArrylist.add("https://www.images.example/flamingo/flamingo39.jpg");

        imgArrylist.add("https://www.images.example/flamingo/flamingo40.jpg");

        imgArrylist.add("https://www.images.example/flamingo/flamingo41.jpg");

        imgArrylist.add("https://www.images.example/flamingo/flamingo42.jpg");

        imgArrylist.add("https://www.images.example/flamingo/flamingo43.jpg");

        imgArrylist.add("https://www.images.example/flamingo/flamingo44.jpg");

        imgArrylist.add("https://www.images.example/flamingo/flamingo45.jpg");

        imgArrylist.add("https://www.images.example/flamingo/flamingo46.jpg");

        imgArrylist.add("https://www.images.example/flamingo/flamingo47.jpg");

        imgArrylist.add("https://www.images.example/flamingo/flamingo48.jpg");

        imgArrylist.add("https://www.images.example/flamingo/flamingo49.jpg");

        imgArrylist.add("https://www.images.example/flamingo/flamingo50.jpg");

        imgArrylist.add("https://www.images.example/flamingo/flamingo51.jpg");

        imgArrylist.add("https://www.images.example/flamingo/flamingo52.jpg");

        imgArrylist.add("https://www.images.example/flamingo/flamingo53.jpg");

        imgArrylist.add("https://www.images.example/flamingo/flamingo54.jpg");

        imgArrylist.add("https://www.images.example/flamingo/flamingo55.jpg");

        imgArrylist.add("https://www.images.example/flamingo/flamingo56.jpg");

        imgArrylist.add("https://www.images.example/flamingo/flamingo57.jpg");

        imgArrylist.add("https://www.images.example/flamingo/flamingo58.jpg");

        imgArrylist.add("https://www.images.example/flamingo/flamingo59.jpg");

        imgArrylist.add("https://www.images.example/flamingo/flamingo60.jpg");

        imgArrylist.add("https://www.images.example/flamingo/flamingo61.jpg");

        imgArrylist.add("https://www.images.example/flamingo/flamingo62.jpg");

        imgArrylist.add("https://www.images.example/flamingo/flamingo63.jpg");

        imgArrylist.add("https://www.images.example/flamingo/flamingo64.jpg");

        imgArrylist.add("https://www.images.example/flamingo/flamingo65.jpg");

        imgArrylist.add("https://www.images.example/flamingo/flamingo66.jpg");

        imgArrylist.add("https://www.images.example/flamingo/flamingo67.jpg");

        imgArrylist.add("https://www.images.example/flamingo/flamingo68.jpg");

        imgArrylist.add("https://www.images.example/flamingo/flamingo69.jpg");

        imgArrylist.add("https://www.images.example/flamingo/flamingo70.jpg");

        imgArrylist.add("https://www.images.example/flamingo/flamingo71.jpg");

        imgArrylist.add("https://www.images.example/flamingo/flamingo72.jpg");

        imgArrylist.add("https://www.images.example/flamingo/flamingo73.jpg");

        imgArrylist.add("https://www.images.example/flamingo/flamingo74.jpg");

        imgArrylist.add("https://www.images.example/flamingo/flamingo75.jpg");

        imgArrylist.add("https://www.images.example/flamingo/flamingo76.jpg");

        imgArrylist.add("https://www.images.example/flamingo/flamingo77.jpg");

        imgArrylist.add("https://www.images.example/flamingo/flamingo78.jpg");

        imgArrylist.add("https://www.images.example/flamingo/flamingo79.jpg");

        imgArrylist.add("https://www.images.example/flamingo/flamingo80.jpg");

        imgArrylist.add("https://www.images.example/flamingo/flamingo81.jpg");

        imgArrylist.add("https://www.images.example/flamingo/flamingo82.jpg");

        imgArrylist.add("https://www.images.example/flamingo/flamingo83.jpg");

        imgArrylist.add("https://www.images.example/flamingo/flamingo84.jpg");

        imgArrylist.add("https://www.images.example/flamingo/flamingo85.jpg");

        imgArrylist.add("https://www.images.example/flamingo/flamingo86.jpg");

        imgArrylist.add("https://www.images.example/flamingo/flamingo87.jpg");

        imgArrylist.add("https://www.images.example/flamingo/flamingo88.jpg");

        imgArrylist.add("https://www.images.example/flamingo/flamingo89.jpg");

        imgArrylist.add("https://www.images.example/flamingo/flamingo90.jpg");

        imgArrylist.add("https://www.images.example/flamingo/flamingo91.jpg");

        imgArrylist.add("https://www.images.example/flamingo/flamingo92.jpg");

        imgArrylist.add("https://www.images.example/flamingo/flamingo93.jpg");

        imgArrylist.add("https://www.images.example/flamingo/flamingo94.jpg");

        imgArrylist.add("https://www.images.example/flamingo/flamingo95.jpg");

        imgArrylist.add("https://www.images.example/flamingo/flamingo96.jpg");

        imgArrylist.add("https://www.images.example/flamingo/flamingo97.jpg");

        imgArrylist.add("https://www.images.example/flamingo/flamingo98.jpg");

        // The list now holds 99 URLs, which the 3-column grid lays out as 33 full rows.
        imgArrylist.add("https://www.images.example/flamingo/flamingo99.jpg");
        //All Image Array List Finish


        mBinding.rcvMain.setLayoutManager(new GridLayoutManager(this , 3));
        // The list is complete before the adapter is built and this class never changes it
        // afterwards, so no change notifications are needed.
        RecyclerViewAdapter adapter = new RecyclerViewAdapter(SecongPage.this , imgArrylist);
        mBinding.rcvMain.setAdapter(adapter);

    }


    @Override
    protected void onDestroy() {
        // Releases the banner and the shared loader, whose context and listener are this activity.
        if (mediation_banner_yandex != null) {
            mediation_banner_yandex.destroy();
        }
        if (MainActivity.mInterstitialAdLoader != null) {
            MainActivity.mInterstitialAdLoader.setAdLoadListener(null);
            MainActivity.mInterstitialAdLoader = null;
        }
        super.onDestroy();
    }

    ///Interstitial Ads Start

    public void showInterstitial() {
        // The counter is static on MainActivity, so it persists across instances of this activity.
        // Trace: 0 becomes 1 and nothing happens; 1 becomes 2, an ad shows if one is ready, and a
        // reload starts. After Integer.MAX_VALUE the int wraps to a negative even number, and % 2
        // still alternates between 0 and -1, so the every-second-call pattern holds.
        MainActivity.clickCounterAd++;
        if (MainActivity.clickCounterAd % 2 == 0) {
            if (MainActivity.mInterstitialAd != null) {
                MainActivity.mInterstitialAd.show(SecongPage.this);
                // An interstitial shows only once, so the shown one is dropped.
                MainActivity.mInterstitialAd = null;
            }

            // Runs on every even call whether or not an ad was shown, so a missing ad also
            // triggers a fresh load.
            reloadInterstitialAds();
        }
    }

    /**
     * Builds a new loader bound to this activity and stores it in MainActivity, replacing the
     * previous one; onDestroy releases it. The isDestroyed check keeps a finished activity from
     * being used as the loader's context.
     */
    public void reloadInterstitialAds() {
        if (!isDestroyed()) {
            MainActivity.mInterstitialAdLoader = new InterstitialAdLoader(SecongPage.this);
            // The listener is attached before the load starts, so no result can arrive without a
            // handler; both callbacks only touch the static field and the log.
            MainActivity.mInterstitialAdLoader.setAdLoadListener(new InterstitialAdLoadListener() {
                @Override
                public void onAdLoaded(InterstitialAd mInterstitialAd) {

                    // A newly loaded ad replaces the shared one. On failure only a log line is
                    // written and the field keeps what it held, or null after a show.
                    MainActivity.mInterstitialAd = mInterstitialAd;

                    Log.e("CheckAds", "InterstitialAD is loaded on SecongPage");
                }

                @Override
                public void onAdFailedToLoad(AdRequestError error) {

                    Log.e("CheckAds", "Failed to load interstitial ad: " + error.getDescription());

                }
            });
            // Requests through the loader just stored in MainActivity.mInterstitialAdLoader.
            loadInterstitialAd();
        } else {
            // A destroyed activity leaves the shared loader and ad fields as they are.
            Log.e("CheckAds", "SecongPage is destroyed, not loading the interstitial ad");
        }
    }

    public void loadInterstitialAd() {
        // The loader is null once onDestroy has released it, and then no request is made.
        if (MainActivity.mInterstitialAdLoader != null) {
            // The ad unit id comes from a string resource, and a new configuration is built for
            // each request.
            final AdRequestConfiguration adRequestConfiguration = new AdRequestConfiguration.Builder(getResources().getString(R.string.Interstitial_Ad_Unit_ID)).build();
            MainActivity.mInterstitialAdLoader.loadAd(adRequestConfiguration);
        }
    }

    ///Interstitial Ads  Finish

    //Banner Ads Start
    private BannerAdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        float widthPixels = mBinding.adContainerView.getWidth();

        // If the ad hasn't been laid out, default to the full screen width
        if (widthPixels == 0) {
            widthPixels = displayMetrics.widthPixels;
        }

        // Converts pixels to density-independent units for stickySize. Example: 1080 px at density
        // 2.75 gives 392.7, rounded to 393.
        int adWidth = Math.round(widthPixels / displayMetrics.density);
        // Get adaptive banner size
        return BannerAdSize.stickySize(this, adWidth);
    }

    private BannerAdView loadBannerAd(BannerAdSize adSize) {
        // The layout's adContainerView is itself the banner, so no view is added. Size and unit id
        // are set before loadAd so the request uses them.
        BannerAdView bannerAdView = mBinding.adContainerView;
        bannerAdView.setAdSize(adSize);
        bannerAdView.setAdUnitId(getResources().getString(R.string.Banner_Ad_Unit_ID));
        bannerAdView.setBannerAdEventListener(new BannerAdEventListener() {
            @Override
            public void onAdLoaded() {
                // Loading finishes asynchronously. If the activity was destroyed while the request
                // was in flight, the loaded banner is destroyed here as well.
                if (isDestroyed()) {
                    if (mediation_banner_yandex != null) {
                        mediation_banner_yandex.destroy();
                    }
                }
            }

            // Failures, clicks, app switches and impressions are ignored; after a failed load the
            // space reserved in onCreate stays unused.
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

        // Returned so the layout callback can store it in mediation_banner_yandex for onDestroy.
        return bannerAdView;
    }
}
