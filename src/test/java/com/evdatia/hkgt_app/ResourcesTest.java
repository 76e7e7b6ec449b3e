/*
 * Opens TokenExpireActivity under Robolectric without AppTest, so no backend is started, and
 * checks that its toolbar title is the app_name string resource.
 */
package com.evdatia.hkgt_app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.graphics.Typeface;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.evdatia.hkgt_app.activity.TokenExpireActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The build's R, resource package, fonts and manifest work: a first-commit screen opens on its layout. */
@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    @Test
    public void tokenExpireScreenOpensOnItsLayout() {
        TokenExpireActivity activity = Robolectric.buildActivity(TokenExpireActivity.class).setup().get();
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        assertEquals(activity.getString(R.string.app_name), toolbar.getTitle().toString());
        TextView link = activity.findViewById(R.id.tv_click_here);
        // The link must end up with a typeface other than Typeface.DEFAULT, so a custom font from
        // the build's assets was applied.
        assertNotEquals(Typeface.DEFAULT, link.getTypeface());
    }
}
