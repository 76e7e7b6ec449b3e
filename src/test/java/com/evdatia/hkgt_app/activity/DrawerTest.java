/*
 * Tests MainActivity's navigation drawer: an entry replaces the fragment in contentFrame, sets the
 * toolbar heading and colors the chosen entry, and back returns to HomeFragment. The About page
 * must load the server's HTML into its web view. One test routes every connection through a proxy
 * that refuses it, then checks that leaving a page early still leaves that page's error toast.
 */
package com.evdatia.hkgt_app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.evdatia.hkgt_app.AppTest;
import com.evdatia.hkgt_app.R;
import com.evdatia.hkgt_app.fragments.AboutUsFragment;
import com.evdatia.hkgt_app.fragments.HomeFragment;
import com.evdatia.hkgt_app.fragments.TermsAndConditionsFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.List;

/** The drawer of MainActivity and the content pages it opens. */
public class DrawerTest extends AppTest {
    static Fragment shown(MainActivity main) {
        // Runs pending transactions first, so the fragment just committed is the one found in
        // contentFrame.
        main.getSupportFragmentManager().executePendingTransactions();
        return main.getSupportFragmentManager().findFragmentById(R.id.contentFrame);
    }

    @Test
    public void drawerEntrySwapsItsFragmentAndHeadingAndBackReturnsHomeAndDevoteeHasNoUsers() {
        MainActivity main = signIn(DEVOTEE);
        // The management section of the drawer header is hidden for a devotee.
        assertEquals(View.GONE, main.navigationView.getHeaderView(0).findViewById(R.id.lytMangement).getVisibility());
        main.txtTandc.performClick();
        assertTrue(shown(main) instanceof TermsAndConditionsFragment);
        assertEquals("Terms & Conditions", main.toolbarHeading.getText().toString());
        // The chosen entry takes gradient_start, and Home goes back to primary_font_color.
        assertEquals(ContextCompat.getColor(main, R.color.gradient_start), main.txtTandc.getCurrentTextColor());
        assertEquals(ContextCompat.getColor(main, R.color.primary_font_color), main.txtHome.getCurrentTextColor());

        main.onBackPressed();
        assertTrue(shown(main) instanceof HomeFragment);
        assertEquals("Hare Krishna Hare Krishna", main.toolbarHeading.getText().toString());
    }

    @Test
    public void aboutShowsTheServersHtml() {
        MainActivity main = signIn(DEVOTEE);
        main.txtAboutApp.performClick();
        assertEquals("About App", main.toolbarHeading.getText().toString());
        WebView web = shown(main).getView().findViewById(R.id.webview);
        // The page arrives through loadDataWithBaseURL after a server call, so the test waits for
        // it.
        waitFor(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("<h2>About the app</h2>"));
        assertTrue(shown(main) instanceof AboutUsFragment);
    }

    @Test
    public void termsLeftBeforeItsCallFailsStillShowsTheError() {
        MainActivity main = signIn(DEVOTEE);
        // The default selector is JVM-wide, so it is saved and restored in finally; otherwise
        // later tests would keep failing to connect.
        ProxySelector direct = ProxySelector.getDefault();
        // A proxy that refuses every connection: the calls fail as on a lost connection.
        ProxySelector.setDefault(new ProxySelector() {
            @Override
            public List<Proxy> select(URI uri) {
                // Every uri is routed to port 1 on the loopback address, where connections are
                // refused.
                return List.of(new Proxy(Proxy.Type.HTTP, new InetSocketAddress(InetAddress.getLoopbackAddress(), 1)));
            }

            @Override
            public void connectFailed(URI uri, SocketAddress sa, IOException ioe) {
            }
        });
        try {
            main.txtTandc.performClick();
            shown(main);
            // Back to Home before the page's call has failed; Home's own call fails too.
            main.onBackPressed();
            assertTrue(shown(main) instanceof HomeFragment);
            // Exactly two toasts: the terms page's error still shows after it was left, alongside
            // Home's.
            waitFor(() -> ShadowToast.shownToastCount() == 2);
        } finally {
            ProxySelector.setDefault(direct);
        }
    }
}
