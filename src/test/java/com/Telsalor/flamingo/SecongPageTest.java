/*
 * Tests SecongPage on a 411 by 891 dp, xxhdpi screen, covering grid taps, the interstitial
 * cadence, the banner space, the rate prompt, the store and privacy links and system-bar insets.
 * The static ad fields in MainActivity and the rate library's stored counts both outlive one
 * activity, so setUp resets them before each start to keep tests independent. The static helpers
 * are also reused by WallpaerPagerActivityTest.
 */
package com.Telsalor.flamingo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.TextView;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.yandex.mobile.ads.banner.BannerAdSize;
import com.yandex.mobile.ads.interstitial.InterstitialAd;
import com.yandex.mobile.ads.interstitial.InterstitialAdLoader;

import hotchemi.android.rate.AppRate;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class SecongPageTest {

    static final String STORE_URL = "https://play.google.com/store/apps/developer?id=ExampleDeveloper";

    private ActivityController<SecongPage> controller;
    private SecongPage page;

    @Before
    public void setUp() {
        MainActivity.clickCounterAd = 0;
        MainActivity.mInterstitialAd = null;
        MainActivity.mInterstitialAdLoader = null;
        // Clearing the saved launch data makes the start below count as the first.
        AppRate.with(RuntimeEnvironment.getApplication()).clearSettingsParam();
        controller = Robolectric.buildActivity(SecongPage.class).setup().visible();
        page = controller.get();
        // Runs whatever the start posted to the main looper, so each test begins from a settled
        // screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void tapCell(int index) {
        RecyclerView grid = page.findViewById(R.id.rcvMain);
        // Only laid-out cells have a holder, so the index must be within the rows visible on this
        // screen, or this line throws NullPointerException.
        grid.findViewHolderForAdapterPosition(index).itemView.performClick();
    }

    @Test
    public void tappingACellOpensThePagerAtIt() {
        tapCell(4);
        Intent intent = shadowOf(page).getNextStartedActivity();
        assertEquals(WallpaerPagerActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(4, intent.getIntExtra("pos", -1));
        ArrayList<String> list = intent.getStringArrayListExtra("list");
        assertEquals(99, list.size());
        // Index 4 holds the fifth URL, because positions are zero-based while the file names count
        // from 1.
        assertEquals("https://www.images.example/flamingo/flamingo5.jpg", list.get(4));
    }

    @Test
    public void everySecondTapShowsTheInterstitialAndLoadsANewOne() {
        // The counter goes from 0 to 1, which is odd, so no ad work runs and the loader stays
        // null.
        tapCell(0);
        assertNull(MainActivity.mInterstitialAdLoader);

        // A count of 2 is even, so the ad path runs and creates a loader.
        tapCell(1);
        InterstitialAdLoader loader = MainActivity.mInterstitialAdLoader;
        assertNotNull(loader);
        // The loader answers on the main looper, so the ad field is set only after this idle.
        shadowOf(Looper.getMainLooper()).idle();
        InterstitialAd ad = MainActivity.mInterstitialAd;
        assertNotNull(ad);

        // A count of 3 is odd again, so neither the loader nor the ad is replaced.
        tapCell(2);
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(loader, MainActivity.mInterstitialAdLoader);
        assertSame(ad, MainActivity.mInterstitialAd);

        // After destroy, with the loader cleared, reloadInterstitialAds is expected to create no
        // new loader.
        controller.pause().stop().destroy();
        MainActivity.mInterstitialAdLoader = null;
        page.reloadInterstitialAds();
        assertNull(MainActivity.mInterstitialAdLoader);
    }

    @Test
    public void spaceReservesTheStickyBannerHeightForTheScreenWidth() {
        assertSpaceReservesBanner(page, R.id.SpaceAdsSecondPage);
    }

    static void assertSpaceReservesBanner(android.app.Activity activity, int spaceId) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        // Rounding widthPixels over density recovers whole dp. At 411 dp the sticky height is
        // min(90, max(50, 411*50/320)) = 64 dp, which is 192 px at the xxhdpi density of 3.
        int widthDp = Math.round(metrics.widthPixels / metrics.density);
        assertEquals(BannerAdSize.stickySize(activity, widthDp).getHeightInPixels(activity),
                activity.findViewById(spaceId).getLayoutParams().height);
    }

    @Test
    public void ratePromptShowsFromTheThirdStart() {
        // setUp made the first start.
        Robolectric.buildActivity(SecongPage.class).setup();
        // The second start must not show the prompt yet.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // On the third start the rate library is expected to show its dialog.
        Robolectric.buildActivity(SecongPage.class).setup();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
    }

    @Test
    public void storeLinkOpensTheDeveloperPageInThePlayStore() {
        page.findViewById(R.id.textGoMarketSecondPage).performClick();
        assertStoreIntent(shadowOf(page).getNextStartedActivity());
    }

    static void assertStoreIntent(Intent intent) {
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(STORE_URL, intent.getDataString());
        // Setting the package limits the VIEW intent to the Play Store app, so no browser or
        // chooser handles it.
        assertEquals("com.android.vending", intent.getPackage());
    }

    @Test
    public void privacyLinkOpensInfoPageWithThePrivacyText() {
        page.findViewById(R.id.PrivacyClick).performClick();
        Intent intent = shadowOf(page).getNextStartedActivity();
        assertEquals(InfoPage.class.getName(), intent.getComponent().getClassName());

        InfoPage info = Robolectric.buildActivity(InfoPage.class, intent).setup().get();
        TextView text = info.findViewById(R.id.textPrivacy);
        // InfoPage has no code beyond its layout, so this text has to come from that layout's
        // reference to R.string.privacy_text.
        assertEquals(info.getString(R.string.privacy_text), text.getText().toString());
    }

    @Test
    public void systemBarInsetsPadTheTitleAndTheBannerFrame() {
        assertInsetsPad(page, R.id.textMore1, R.id.frame1);
    }

    static void assertInsetsPad(android.app.Activity activity, int topViewId, int bottomViewId) {
        // The first child of android.R.id.content is the inflated layout root, and the insets are
        // dispatched from there down the tree.
        View root = activity.<android.view.ViewGroup>findViewById(android.R.id.content).getChildAt(0);
        WindowInsetsCompat insets = new WindowInsetsCompat.Builder()
                .setInsets(WindowInsetsCompat.Type.systemBars(), Insets.of(0, 24, 0, 48)).build();
        ViewCompat.dispatchApplyWindowInsets(root, insets);
        assertEquals(24, activity.findViewById(topViewId).getPaddingTop());
        assertEquals(48, activity.findViewById(bottomViewId).getPaddingBottom());
    }
}
