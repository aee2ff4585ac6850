/*
 * Tests WallpaerPagerActivity on the same 411 by 891 dp, xxhdpi screen as SecongPageTest, so the
 * banner and insets helpers shared from that class check the same numbers here. Each test builds
 * the activity through open. open feeds a three-URL list under "list" and "pos", the same extras
 * the grid's click sends.
 */
package com.Telsalor.flamingo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class WallpaerPagerActivityTest {

    /**
     * Passing a null pos leaves the extra out entirely, which tests the default start page.
     */
    private static WallpaerPagerActivity open(Integer pos) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WallpaerPagerActivity.class);
        intent.putStringArrayListExtra("list", new ArrayList<>(Arrays.asList(
                "https://www.images.example/a.jpg", "https://www.images.example/b.jpg",
                "https://www.images.example/c.jpg")));
        if (pos != null) {
            intent.putExtra("pos", pos);
        }
        WallpaerPagerActivity activity =
                Robolectric.buildActivity(WallpaerPagerActivity.class, intent).setup().visible().get();
        // Lets the pager and any posted work settle before the test reads the current item and the
        // children.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void pagerShowsAPageAnImageOpenedAtPosOrTheFirst() {
        ViewPager pager = open(2).findViewById(R.id.viewPager);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(2, pager.getCurrentItem());
        // The first child is a page from PagerAdapter, which adds a bare ImageView for each page.
        assertTrue(pager.getChildAt(0) instanceof ImageView);

        ViewPager fromStart = open(null).findViewById(R.id.viewPager);
        // Without "pos", the pager is expected to open at page 0.
        assertEquals(0, fromStart.getCurrentItem());
    }

    @Test
    public void backControlLeavesTheScreen() {
        WallpaerPagerActivity activity = open(1);
        activity.findViewById(R.id.linerImageBack).performClick();
        // Clicking linerImageBack must call finish, and isFinishing shows that it did.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void storeLinkOpensTheDeveloperPageInThePlayStore() {
        WallpaerPagerActivity activity = open(0);
        activity.findViewById(R.id.textButton2).performClick();
        SecongPageTest.assertStoreIntent(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void spaceReservesTheStickyBannerHeightForTheScreenWidth() {
        SecongPageTest.assertSpaceReservesBanner(open(0), R.id.spaceAdFullWallpaper);
    }

    @Test
    public void systemBarInsetsPadTheTitleAndTheBannerFrame() {
        SecongPageTest.assertInsetsPad(open(0), R.id.textMore2, R.id.frame2);
    }
}
