/*
 * Drives the user directory as a signed-in devotee, starting from its dashboard tile. The test
 * waits for the full list, searches by name through the keyboard's search action, and checks the
 * one matching row. It then checks the dial and mailto intents that row's call and mail parts
 * start, and finally the message shown when no name matches.
 */
package com.evdatia.hkgt_app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.evdatia.hkgt_app.AppTest;
import com.evdatia.hkgt_app.R;

import org.junit.Test;

/** The user directory from its dashboard tile: search, and the call and mail rows. */
public class UserDirectoryTest extends AppTest {
    @Test
    public void findsAnAccountByNameAndNotANameNobodyHas() {
        MainActivity main = signIn(DEVOTEE);
        WebContentTest.tap(main, "USER\nDIRECTORY");
        UserDirectoryActivity dir = next(main, UserDirectoryActivity.class);
        // The unfiltered directory holds five accounts, so the search below has to narrow a loaded
        // list down to one.
        waitFor(() -> dir.userDirectoryModalData.size() == 5);

        dir.binding.inputSearchByName.setText("sevak");
        dir.binding.inputSearchByName.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Both the data list and the laid-out rows must reach one, because the row is read next
        // through getChildAt(0).
        waitFor(() -> dir.userDirectoryModalData.size() == 1 && dir.binding.recyclarview.getChildCount() == 1);
        assertEquals("Sevak User\nPhone: \n" + SEVAK + "\nEmail: \nsevak@temple.example\n", texts(dir.binding.recyclarview));
        View row = dir.binding.recyclarview.getChildAt(0);
        row.findViewById(R.id.llPhoneCall).performClick();
        // Robolectric records the started intent instead of opening a dialer, so the test can read
        // back its action and its tel: data.
        Intent dial = shadowOf(dir).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + SEVAK, dial.getDataString());
        row.findViewById(R.id.llEmail).performClick();
        assertEquals("mailto:sevak@temple.example", shadowOf(dir).getNextStartedActivity().getDataString());

        // A name with no match empties the list and shows the not-found text in place of rows.
        dir.binding.inputSearchByName.setText("Nobody Here");
        dir.binding.inputSearchByName.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> dir.binding.tvDataNotFound.getVisibility() == View.VISIBLE);
        assertEquals("No Records found", dir.binding.tvDataNotFound.getText().toString());
        assertTrue(dir.userDirectoryModalData.isEmpty());
    }
}
