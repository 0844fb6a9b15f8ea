/*
 * Tests the details screen in two ways. The first test waits for background extraction to finish,
 * then checks three things: the WebView loaded index.html from a .dldic_details folder under the
 * files directory, the stylesheet was extracted beside it, and the progress dialog is hidden. The
 * second test checks that cancelling the progress dialog finishes the activity.
 */
package com.welralin.atokmobile.dldic.landmark.tokyo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class DictionaryDetailsTest {

    @Test
    public void showsTheExtractedIndexOnceTheTaskIsDone() throws Exception {
        final DictionaryDetails activity = Robolectric.setupActivity(DictionaryDetails.class);
        // The dialog is captured straight after setup, before extraction completes, so the later
        // isShowing check covers its dismissal.
        final Dialog progress = ShadowDialog.getLatestDialog();

        final String url = DictionaryHost.awaitLoadedUrl(activity.findViewById(R.id.webview));
        final File dir = new File(activity.getFilesDir(), ".dldic_details");
        assertEquals("file://" + new File(dir, "index.html").getAbsolutePath(), url);
        assertTrue(new File(dir, "css/style.css").isFile());
        assertFalse(progress.isShowing());
    }

    @Test
    public void cancellingTheProgressDialogClosesTheScreen() {
        final DictionaryDetails activity = Robolectric.setupActivity(DictionaryDetails.class);
        ShadowDialog.getLatestDialog().cancel();
        // Idling the main looper runs whatever the cancel posted, including the listener that
        // finishes the activity.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}
