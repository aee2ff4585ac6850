/*
 * Checks the launch path. MainActivity must start SecongPage and finish, and SecongPage, built
 * from that same intent, must show the full wallpaper grid.
 */
package com.Telsalor.flamingo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startOpensTheGridOfAllWallpapersInThreeColumns() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(SecongPage.class.getName(), next.getComponent().getClassName());
        // finish only marks the activity as finishing; Robolectric does not destroy it at this
        // point.
        assertTrue(main.isFinishing());

        SecongPage page = Robolectric.buildActivity(SecongPage.class, next).setup().get();
        RecyclerView grid = page.findViewById(R.id.rcvMain);
        // The grid should show 99 URLs in three columns, so any change to the URL list or the span
        // count must update these numbers.
        assertEquals(99, grid.getAdapter().getItemCount());
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
    }
}
