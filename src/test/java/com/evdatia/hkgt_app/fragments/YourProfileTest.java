/*
 * Opens Your Profile through the drawer and checks the account's shown details. A saved edit of
 * first name, short name and email finishes MainActivity with a toast. The next MainActivity then
 * shows the new name in the drawer header and on the profile. An empty first name is refused with
 * a toast, and the progress dialog is not left showing. A picked gallery image is uploaded and
 * stored as PROPIC under files/profile_2_, and removing the photo stores an empty PROPIC with its
 * toast.
 */
package com.evdatia.hkgt_app.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.TextView;

import com.evdatia.hkgt_app.AppTest;
import com.evdatia.hkgt_app.R;
import com.evdatia.hkgt_app.StandIn;
import com.evdatia.hkgt_app.activity.MainActivity;
import com.evdatia.hkgt_app.utils.MApplication;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

/** Your Profile: its details, the edit and the photo. */
public class YourProfileTest extends AppTest {
    /** Opens the screen from the drawer and waits for the account's details. */
    static YourProfileFragment open(MainActivity main) {
        main.findViewById(R.id.txtYourProfile).performClick();
        waitFor(() -> main.getSupportFragmentManager().findFragmentById(R.id.contentFrame) instanceof YourProfileFragment);
        // Waits for the fragment to be in contentFrame before reading it, then for its details.
        return loaded(main);
    }

    static YourProfileFragment loaded(MainActivity main) {
        YourProfileFragment profile = (YourProfileFragment) main.getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        // A non-empty mobile field is taken as the sign that the account's details have arrived.
        waitFor(() -> profile.binding.txtMobile.length() > 0);
        return profile;
    }

    static String header(MainActivity main) {
        return ((TextView) main.findViewById(R.id.textName)).getText() + " " + ((TextView) main.findViewById(R.id.textEmail)).getText();
    }

    @Test
    public void showsTheAccountsDetails() {
        YourProfileFragment profile = open(signIn(ADMIN));
        // The pieces join directly because each texts result ends in a newline, as the expected
        // string shows.
        assertEquals("Admin User\nMobile: 9000000001\nadmin@temple.example\nRole: Devotee, Admin\nADM\n",
                texts(profile.binding.txtName) + texts(profile.binding.txtMobile) + texts(profile.binding.txtEmail)
                        + texts(profile.binding.txtRole) + texts(profile.binding.txtShortName));
        // The last name is read from its edit field, which is not among the shown texts.
        assertEquals("User", profile.binding.etLastName.getText().toString());
    }

    @Test
    public void editIsSavedAndShowsInTheDrawerHeader() {
        MainActivity main = signIn(DEVOTEE);
        YourProfileFragment profile = open(main);
        profile.binding.etFirstName.setText("Bhakta");
        profile.binding.etShortName.setText("BK1");
        profile.binding.etEmailAdrs.setText("bhakta@temple.example");
        profile.binding.cardUpdateBtn.performClick();
        // A successful save finishes MainActivity, and next then picks up the MainActivity started
        // in its place.
        waitFor(main::isFinishing);
        assertEquals("Profile updated successfully", toast());
        MainActivity again = next(main, MainActivity.class);
        // The last name "One" comes from the account itself, since only the first name was edited.
        assertEquals("Bhakta One (BK1) bhakta@temple.example", header(again));
        assertEquals("Bhakta One", loaded(again).binding.txtName.getText().toString());
    }

    @Test
    public void emptyFirstNameIsRefused() {
        YourProfileFragment profile = open(signIn(DEVOTEE));
        profile.binding.etFirstName.setText("");
        profile.binding.cardUpdateBtn.performClick();
        assertEquals("Enter First Name", toast());
        // The dialog field must exist for this check, and it is not showing after the refusal.
        assertFalse(profile.dialog.isShowing());
    }

    @Test
    public void pickedPhotoIsUploadedAndRemoved() throws Exception {
        MainActivity main = signIn(DEVOTEE);
        open(main).binding.imgUser.performClick();
        // Tapping the photo opens a dialog, and its gallery entry starts the pick intent checked
        // below.
        ShadowDialog.getLatestDialog().findViewById(R.id.llGallery).performClick();
        Intent pick = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, pick.getData());
        Uri image = Uri.parse("content://media/external/images/media/7");
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // Encodes a real 4x4 PNG so that the bytes the app reads decode as an image.
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        // Registers the bytes under the URI so the app's content resolver can open them.
        shadowOf(main.getContentResolver()).registerInputStream(image, new ByteArrayInputStream(png.toByteArray()));
        // Returns the picked URI to the activity as the picker's result.
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(image));
        waitFor(main::isFinishing);
        String url = MApplication.getString(app(), "PROPIC");
        // The URL is passed as the failure message so a wrong value shows in the report.
        assertTrue(url, url.startsWith("https://service.example/hkgt/files/profile_2_"));
        // Strips the base URL to get the path form StandIn.call takes, such as files/profile_2_
        // followed by the rest of the name.
        assertEquals(200, StandIn.call("GET", url.substring("https://service.example/hkgt/".length())));

        MainActivity again = next(main, MainActivity.class);
        loaded(again).binding.imgUser.performClick();
        // The same photo dialog offers llRemovePhot, which clears the picture.
        ShadowDialog.getLatestDialog().findViewById(R.id.llRemovePhot).performClick();
        waitFor(again::isFinishing);
        assertEquals("", MApplication.getString(app(), "PROPIC"));
        assertEquals("Profile photo removed", toast());
    }
}
