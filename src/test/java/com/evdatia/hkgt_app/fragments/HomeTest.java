/*
 * Tests the HomeFragment shown in contentFrame. A devotee sees three banner URLs and tiles in a
 * fixed order, and the arrows step through today's specials, hiding an arrow at an end. A banner
 * call that fails shows rlServerError instead of the main layout, and the retry button brings them
 * back. A 401 that answers after Home was replaced still starts TokenExpireActivity.
 */
package com.evdatia.hkgt_app.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.evdatia.hkgt_app.AppTest;
import com.evdatia.hkgt_app.R;
import com.evdatia.hkgt_app.activity.MainActivity;
import com.evdatia.hkgt_app.activity.TokenExpireActivity;
import com.evdatia.hkgt_app.modal.DashboardModel;
import com.evdatia.hkgt_app.modal.SliderData;
import com.evdatia.hkgt_app.utils.MApplication;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/** The dashboard: banners, tiles by role, today's specials and the server-error view. */
public class HomeTest extends AppTest {
    static HomeFragment home(MainActivity main) {
        // Casts whatever fragment is in contentFrame, so this throws ClassCastException if another
        // page is shown.
        return (HomeFragment) main.getSupportFragmentManager().findFragmentById(R.id.contentFrame);
    }

    @Test
    public void devoteeSeesTheBannersAndTheTilesOfTheRoles() {
        MainActivity main = signIn(DEVOTEE);
        HomeFragment home = home(main);
        // The adapter is set once the banners have loaded, and its presence is the test's sign
        // that the banner call has answered.
        waitFor(() -> home.adapter != null);
        List<String> urls = new ArrayList<>();
        for (SliderData d : home.sliderDataArrayList) urls.add(d.getImgUrl());
        assertEquals(List.of("https://service.example/hkgt/files/banner1.png", "https://service.example/hkgt/files/banner2.png",
                "https://service.example/hkgt/files/banner3.png"), urls);
        // The slider has a single child view even with three banners.
        assertEquals(1, home.sliderView.getChildCount());

        List<String> tiles = new ArrayList<>();
        for (DashboardModel m : home.listOfPrograms) tiles.add(m.getName());
        // Labels include their newlines and keep this order for a devotee.
        assertEquals(List.of("Sadhana\nDetails", "Svadhyaya\nStatus", "Devotee\nStatus", "Master\nCalendar", "Festival\nDetails",
                "Event\nBooking", "Event Request Progress", "USER\nDIRECTORY"), tiles);
    }

    @Test
    public void todaysSpecialsStepWithTheArrows() {
        HomeFragment home = home(signIn(DEVOTEE));
        home.imgRightArrow.performClick();
        // One click right moves from the first special to the second, and the left arrow appears.
        assertEquals("Utthan Ekadashi2", home.txtName.getText().toString());
        assertEquals(View.VISIBLE, home.imgleftArrow.getVisibility());
        home.imgRightArrow.performClick();
        home.imgRightArrow.performClick();
        // Two more clicks reach the fourth special, where the right arrow is hidden.
        assertEquals(View.GONE, home.imgRightArrow.getVisibility());
        home.imgleftArrow.performClick();
        // One click left goes back to the third special, and the right arrow shows again.
        assertEquals("Utthan Ekadashi3", home.txtName.getText().toString());
        assertEquals(View.VISIBLE, home.imgRightArrow.getVisibility());
    }

    @Test
    public void failedBannerCallShowsTheServerErrorAndRetryLoadsThem() {
        MainActivity main = signIn(ADMIN);
        // The valid token is kept so the retry can be given a working header later.
        String token = MApplication.getString(main, "AccessToken");
        // A token no header may carry makes the call fail before it is sent, as a lost connection does.
        MApplication.setString(main, "AccessToken", "bad\ntoken");
        // Reopening Home makes its banner call read the bad token.
        main.findViewById(R.id.txtHome).performClick();
        waitFor(() -> home(main).rlServerError.getVisibility() == View.VISIBLE);
        HomeFragment home = home(main);
        assertEquals(View.GONE, home.llMainlayout.getVisibility());
        assertEquals(0, home.sliderView.getChildCount());

        // The retry uses the fragment's authorityKey field, so the test restores that field rather
        // than the stored AccessToken, which still holds the bad value.
        home.authorityKey = "Bearer " + token;
        home.btnServerConnect.performClick();
        // The main layout is shown as soon as retry is clicked, before the banners arrive.
        assertEquals(View.VISIBLE, home.llMainlayout.getVisibility());
        waitFor(() -> home.adapter != null);
        assertEquals(3, home.sliderDataArrayList.size());
        assertTrue(home.sliderView.getChildCount() > 0);
    }

    @Test
    public void homeLeftBeforeItsBannersGet401StillOpensTokenExpire() {
        MainActivity main = signIn(ADMIN);
        // A token the server never issued, so Home's banner call is refused.
        MApplication.setString(main, "AccessToken", "revoked");
        main.findViewById(R.id.txtHome).performClick();
        // Makes Home the current fragment before its call can answer.
        main.getSupportFragmentManager().executePendingTransactions();
        // Another page replaces Home before its banner call answers.
        main.findViewById(R.id.txtTandc).performClick();
        // Commits the T&C page at once, so Home is already replaced when the refusal arrives.
        main.getSupportFragmentManager().executePendingTransactions();
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        assertEquals(TokenExpireActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
