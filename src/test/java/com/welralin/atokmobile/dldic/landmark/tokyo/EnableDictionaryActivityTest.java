/*
 * Checks that tapping the launcher screen's button starts the details screen, with exactly the
 * new-task and clear-top flags.
 */
package com.welralin.atokmobile.dldic.landmark.tokyo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EnableDictionaryActivityTest {

    @Test
    public void tappingShowContentStartsTheDetailsScreen() {
        final EnableDictionaryActivity activity = Robolectric.setupActivity(EnableDictionaryActivity.class);
        activity.findViewById(R.id.showContent).performClick();

        final Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(DictionaryDetails.class.getName(), started.getComponent().getClassName());
        // The flags are compared for equality, so any extra flag on the intent also fails the
        // test.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP, started.getFlags());
    }
}
