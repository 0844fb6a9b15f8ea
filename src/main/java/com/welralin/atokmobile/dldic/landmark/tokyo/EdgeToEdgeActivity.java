/*
 * Pads activity content so it is not drawn under the system bars or the display cutout on
 * VANILLA_ICE_CREAM and later. Subclasses call setSupportActionBar, which also has the Support
 * helper listen for window insets on the decor view. The toolbar takes the top inset, and the
 * decor view takes the left, right and bottom insets.
 */
package com.welralin.atokmobile.dldic.landmark.tokyo;

import android.app.Activity;
import android.os.Build;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

public class EdgeToEdgeActivity extends AppCompatActivity {

    protected final Support edgeToEdgeSupport = new Support();

    @Override
    public void setSupportActionBar(final Toolbar toolbar) {
        super.setSupportActionBar(toolbar);
        edgeToEdgeSupport.setEdgeToEdgePaddings(this, toolbar);
    }

    /**
     * Edge to Edge 対応機能を提供する。
     *
     */
    public static class Support {

        /**
         * Holds the last insets seen, reused so that a toolbar set after insets were already
         * delivered gets its padding at once.
         */
        private Insets cached;

        public void setEdgeToEdgePaddings(final Activity activity, final Toolbar toolbar) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                return;
            }

            final View decor = activity.getWindow().getDecorView();
            if (cached != null) {
                setEdgeToEdgePaddings(cached, toolbar, decor);
            }
            ViewCompat.setOnApplyWindowInsetsListener(decor, (v, windowInsets) -> {
                cached = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.displayCutout());
                setEdgeToEdgePaddings(cached, toolbar, v);
                // Returning CONSUMED stops the insets from reaching child views, so they are not
                // padded a second time.
                return WindowInsetsCompat.CONSUMED;
            });
        }

        private void setEdgeToEdgePaddings(final Insets insets, final Toolbar toolbar, final View v) {
            if (toolbar == null) {
                v.setPadding(insets.left, insets.top, insets.right, insets.bottom);
            } else {
                toolbar.setPadding(toolbar.getPaddingLeft(), insets.top, toolbar.getPaddingRight(), toolbar.getPaddingBottom());
                v.setPadding(insets.left, v.getPaddingTop(), insets.right, insets.bottom);
            }
        }
    }
}
