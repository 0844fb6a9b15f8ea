/*
 * Tests how the activity splits system bar insets. When a toolbar is present, the top inset
 * becomes the toolbar's top padding. The decor view then keeps its own top padding and takes the
 * left, right and bottom insets. When no toolbar is registered, the decor view takes all four.
 * Insets are dispatched by hand to the decor view, and the resulting paddings are read back.
 */
package com.welralin.atokmobile.dldic.landmark.tokyo;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EdgeToEdgeActivityTest {

    /**
     * The four sides get distinct values (left 1, top 2, right 3, bottom 4), so each assertion
     * shows exactly which inset landed on which side.
     */
    private static void applyInsets(final View decor) {
        decor.dispatchApplyWindowInsets(new WindowInsetsCompat.Builder()
                .setInsets(WindowInsetsCompat.Type.systemBars(), Insets.of(1, 2, 3, 4)).build().toWindowInsets());
    }

    @Test
    public void topInsetGoesToTheToolbarAndTheOthersToTheDecorView() {
        final EnableDictionaryActivity activity = Robolectric.setupActivity(EnableDictionaryActivity.class);
        final View decor = activity.getWindow().getDecorView();
        // The decor's top padding is recorded before dispatch because the toolbar case requires it
        // to stay unchanged.
        final int decorTop = decor.getPaddingTop();
        applyInsets(decor);

        final Toolbar toolbar = activity.findViewById(R.id.tool_bar);
        assertEquals(2, toolbar.getPaddingTop());
        assertEquals(decorTop, decor.getPaddingTop());
        assertEquals(1, decor.getPaddingLeft());
        assertEquals(3, decor.getPaddingRight());
        assertEquals(4, decor.getPaddingBottom());

        // A later toolbar gets the last insets at once.
        final Toolbar later = new Toolbar(activity);
        // No insets are dispatched after this toolbar is registered, so its top padding of 2 can
        // only come from insets the support kept from the earlier dispatch.
        activity.edgeToEdgeSupport.setEdgeToEdgePaddings(activity, later);
        assertEquals(2, later.getPaddingTop());
    }

    @Test
    public void withoutAToolbarTheDecorViewTakesAllFourInsets() {
        final EnableDictionaryActivity activity = Robolectric.setupActivity(EnableDictionaryActivity.class);
        final View decor = activity.getWindow().getDecorView();
        // A fresh Support registered with a null toolbar before dispatch stands for the no-toolbar
        // case; the expected top padding of 2 on the decor shows the top inset is not dropped.
        new EdgeToEdgeActivity.Support().setEdgeToEdgePaddings(activity, null);
        applyInsets(decor);

        assertEquals(1, decor.getPaddingLeft());
        assertEquals(2, decor.getPaddingTop());
        assertEquals(3, decor.getPaddingRight());
        assertEquals(4, decor.getPaddingBottom());
    }
}
