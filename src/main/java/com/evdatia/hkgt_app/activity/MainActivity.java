/*
 * Runs the signed-in user's main screen. A drawer's header text views act as the navigation menu,
 * a content frame shows one fragment at a time, and dialogs handle changing the password and
 * logging out. onCreate sets the layout, init looks up views and fills the header from values read
 * through MApplication, and displaySelectedScreen wires most header entries to set the fragment
 * field, recolor every entry and call openFragment. The fragment field is the shared record of the
 * current screen, and onBackPressed reads it to choose between returning home and exiting. The
 * password dialog keeps its inputs in fields that serviceCallforChangePassword later sends; on
 * success that call and the logout call clear stored session values and restart at LoginActivity.
 */
package com.evdatia.hkgt_app.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.evdatia.hkgt_app.R;
import com.evdatia.hkgt_app.activity.reports.VenueBookingReportsFragment;
import com.evdatia.hkgt_app.api_interface.ForgotPasswordDataInterface;
import com.evdatia.hkgt_app.api_interface.LoginDataInterface;
import com.evdatia.hkgt_app.fragments.AboutUsFragment;
import com.evdatia.hkgt_app.fragments.HomeFragment;
import com.evdatia.hkgt_app.fragments.NotificationsFragment;
import com.evdatia.hkgt_app.fragments.PrivacyPolicyFragment;
import com.evdatia.hkgt_app.fragments.TCDepratmentREQFragment;
import com.evdatia.hkgt_app.fragments.TermsAndConditionsFragment;
import com.evdatia.hkgt_app.fragments.UsersManagementListFragment;
import com.evdatia.hkgt_app.fragments.YourProfileFragment;
import com.evdatia.hkgt_app.modal.ChangePasswordPostParams;
import com.evdatia.hkgt_app.utils.MApplication;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class MainActivity extends BaseActivity implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * Time in milliseconds of the last back press on the home screen, used for the two-second
     * double-press exit; being static, it is shared by every instance in the process.
     */
    private static long back_pressed;
    public Dialog dialog;
    TextView txtHome, txtUsrMangement, txtYourProfile, txtNotifications, txtSvadhayaReports, txtSadanaReports, txtVenueReports,
            txtAboutApp, txtTandc, txtprivacyPolicy, txtChangePswd, textName, textEmail, textMobile, textLogout, txtReports, txtForms;

    /**
     * The three password fields are filled by the dialog's OK handler and read later by
     * serviceCallforChangePassword, so they must be set before that call is made.
     */
    String oldPassword = "";
    String newPassword = "";
    String confirmPassword = "";
    /**
     * Holds the change-password dialog so the network callback can dismiss it after a successful
     * change.
     */
    AlertDialog alertDialog;
    Context context;
    View headerview;
    /**
     * The screen now shown or about to be shown; openFragment commits whatever this holds, and
     * onBackPressed checks its class to decide what Back does.
     */
    Fragment fragment = null;
    Toolbar toolbar;
    Menu nav_Menu;
    TextView toolbarHeading;
    String email;
    DrawerLayout drawer;
    NavigationView navigationView;
    CircleImageView profileImage;
    CardView carAddNewForm, cardSpinnerYear;
    LinearLayout llReports;
    View reportsLine;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView must run before init, because init finds every view by id in this layout.
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);
        context = this;

        // init assigns toolbar, which the drawer toggle below needs.
        init();

        drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        // The toggle links the toolbar's menu icon to the drawer's open and closed state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open,
                R.string.navigation_drawer_close);

        drawer.setDrawerListener(toggle);
        // syncState after setting the color makes the icon match the drawer's current state right
        // away.
        toggle.getDrawerArrowDrawable().setColor(getResources().getColor(R.color.white));
        toggle.syncState();

        navigationView.setNavigationItemSelectedListener(this);

        // A null tint list keeps the menu icons in their own colors instead of a single theme
        // tint.
        navigationView.setItemIconTintList(null);
        headerview = navigationView.getHeaderView(0);
        nav_Menu = navigationView.getMenu();

        // Any non-null SCREENLAND extra opens the profile screen first; without it the home screen
        // is shown.
        if (getIntent().getStringExtra("SCREENLAND") != null) {

            fragment = new YourProfileFragment();
            // yourProfileData highlights the profile entry and already commits this fragment
            // through openFragment before the transaction below runs.
            yourProfileData();

        } else {

            fragment = new HomeFragment();
        }

        FragmentTransaction manager = getSupportFragmentManager().beginTransaction();
        manager.replace(R.id.contentFrame, fragment);
        manager.commit();

        // Click listeners are attached last, since they use the views and the drawer found above.
        displaySelectedScreen();
    }

    public void init() {

        // Fields used by displaySelectedScreen, openFragment and onBackPressed are all assigned
        // here, so init must run before them.
        toolbar = findViewById(R.id.toolbar);
        toolbarHeading = findViewById(R.id.toolbarHeading);
        navigationView = findViewById(R.id.nav_view);
        txtHome = navigationView.getHeaderView(0).findViewById(R.id.txtHome);
        LinearLayout lytMangement = navigationView.getHeaderView(0).findViewById(R.id.lytMangement);
        txtUsrMangement = navigationView.getHeaderView(0).findViewById(R.id.txtUsrMangement);
        txtForms = navigationView.getHeaderView(0).findViewById(R.id.txtForms);
        carAddNewForm = findViewById(R.id.carAddNewForm);
        cardSpinnerYear = findViewById(R.id.cardSpinnerYear);

        try {
            // Roles is read as a JSON array of objects with an integer roleCode; the management
            // row is shown once any element has code 18, and the loop stops at that match.
            JSONArray jArryRoles = new JSONArray(MApplication.getString(MainActivity.this, "Roles"));
            for (int i = 0; i < jArryRoles.length(); i++) {
                JSONObject jsonObject = new JSONObject(String.valueOf(jArryRoles.get(i)));
                if (jsonObject.getInt("roleCode") == 18) {
                    lytMangement.setVisibility(View.VISIBLE);
                    break;
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        txtNotifications = navigationView.getHeaderView(0).findViewById(R.id.txtNotifications);
        txtYourProfile = navigationView.getHeaderView(0).findViewById(R.id.txtYourProfile);
        txtAboutApp = navigationView.getHeaderView(0).findViewById(R.id.txtAboutApp);
        txtTandc = navigationView.getHeaderView(0).findViewById(R.id.txtTandc);
        txtprivacyPolicy = navigationView.getHeaderView(0).findViewById(R.id.txtprivacyPolicy);
        txtChangePswd = navigationView.getHeaderView(0).findViewById(R.id.txtChangePswd);
        textName = navigationView.getHeaderView(0).findViewById(R.id.textName);
        profileImage = navigationView.getHeaderView(0).findViewById(R.id.profileImage);
        textEmail = navigationView.getHeaderView(0).findViewById(R.id.textEmail);
        textMobile = navigationView.getHeaderView(0).findViewById(R.id.textMobile);
        textLogout = findViewById(R.id.textLogout);
        email = MApplication.getString(MainActivity.this, "UserMailId");
        String userName = MApplication.getString(MainActivity.this, "UserName");
        String shortName = MApplication.getString(MainActivity.this, "SHORTNAME");
        String userMailId = MApplication.getString(MainActivity.this, "UserMailId");
        String mobileNumber = MApplication.getString(MainActivity.this, "MobileNumber");
        String profilePic = MApplication.getString(MainActivity.this, "PROPIC");
        Log.v("profilePic", profilePic);
        // The picture is loaded only when a path or address is stored; DiskCacheStrategy.ALL
        // caches both the fetched and the resized image.
        if (!profilePic.isEmpty()) {
            Glide.with(MainActivity.this).load(profilePic)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(profileImage);
        }

        // The name line joins the two stored values, for example "Admin" and "AD" become "Admin
        // (AD)".
        textName.setText(userName + " (" + shortName + ")");

        // The email line is hidden entirely when no address is stored, rather than shown blank.
        if (!userMailId.equals("")) {
            textEmail.setText(userMailId);
            textEmail.setVisibility(View.VISIBLE);
        } else
            textEmail.setVisibility(View.GONE);

        textMobile.setText("Mobile: " + mobileNumber);

        try {
            JSONArray jArryRoles = new JSONArray(MApplication.getString(MainActivity.this, "Roles"));
            for (int i = 0; i < jArryRoles.length(); i++) {
                JSONObject object = new JSONObject(String.valueOf(jArryRoles.get(i)));
                if (object.getInt("roleCode") == 18 || object.getInt("roleCode") == 21) {
                } else {
                    object.getInt("roleCode");
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        txtReports = navigationView.getHeaderView(0).findViewById(R.id.txtReports);
        txtVenueReports = navigationView.getHeaderView(0).findViewById(R.id.txtVenueReports);
        llReports = navigationView.getHeaderView(0).findViewById(R.id.llReports);
        reportsLine = navigationView.getHeaderView(0).findViewById(R.id.reportsLine);
        // The reports section is for the roles that see the other report cards (18 and 21).
        if (isAdminORSevak) {
            llReports.setVisibility(View.VISIBLE);
            reportsLine.setVisibility(View.VISIBLE);
        }
        // The logout listener is wired here, while the drawer entries are wired in
        // displaySelectedScreen.
        onClickListeners();
    }

    /*
     * This is where we initialize all one click listeners of this Screen
     * */

    public void onClickListeners() {

        // Logout goes straight to the server call; the stored session is cleared only after the
        // server accepts it.
        textLogout.setOnClickListener(v -> {
            serviceCallLogout();
        });
    }

    /*
     * This is where we display the fragment selected by the user
     * */

    private void displaySelectedScreen() {

        // Each entry handler follows the same order: set the fragment, set the heading, reset the
        // other entries' text to the plain color, recolor all icons, highlight the chosen one and
        // commit through openFragment.
        txtHome.setOnClickListener(v -> {

            fragment = new HomeFragment();
            toolbarHeading.setText(R.string.hare_krishna_hare_krishan);
            txtHome.setTextColor(ContextCompat.getColor(this, R.color.gradient_start));
            txtUsrMangement.setTextColor(ContextCompat.getColor(this, R.color.primary_font_color));
            txtNotifications.setTextColor(ContextCompat.getColor(this, R.color.primary_font_color));
            txtYourProfile.setTextColor(ContextCompat.getColor(this, R.color.primary_font_color));
            txtAboutApp.setTextColor(ContextCompat.getColor(this, R.color.primary_font_color));
            txtTandc.setTextColor(ContextCompat.getColor(this, R.color.primary_font_color));
            txtprivacyPolicy.setTextColor(ContextCompat.getColor(this, R.color.primary_font_color));
            txtChangePswd.setTextColor(ContextCompat.getColor(this, R.color.primary_font_color));
            txtForms.setTextColor(ContextCompat.getColor(this, R.color.primary_font_color));
            // setNavMenuIconColor resets every icon, so it must run before the chosen entry's icon
            // is highlighted, or the highlight would be overwritten.
            setNavMenuIconColor();
            setTextViewDrawableColor(txtHome, R.color.gradient_start);
            openFragment();

            // The add-form card belongs to another screen and is hidden whenever this entry is
            // chosen.
            carAddNewForm.setVisibility(View.GONE);
        });


        txtUsrMangement.setOnClickListener(v -> {

            // Here openFragment runs before the icon reset, which is fine, since the reset and
            // highlight only change colors.
            fragment = new UsersManagementListFragment();
            toolbarHeading.setText("USERS");
            txtHome.setTextColor(ContextCompat.getColor(this, R.color.primary_font_color));
            txtUsrMangement.setTextColor(ContextCompat.getColor(this, R.color.gradient_start));
            txtNotifications.setTextColor(ContextCompat.getColor(this, R.color.primary_font_color));
            txtYourProfile.setTextColor(ContextCompat.getColor(this, R.color.primary_font_color));
            txtAboutApp.setTextColor(ContextCompat.getColor(this, R.color.primary_font_color));
            txtTandc.setTextColor(ContextCompat.getColor(this, R.color.primary_font_color));
            txtprivacyPolicy.setTextColor(ContextCompat.getColor(this, R.color.primary_font_color));
            txtChangePswd.setTextColor(ContextCompat.getColor(this, R.color.primary_font_color));
            txtForms.setTextColor(ContextCompat.getColor(this, R.color.primary_font_color));
            openFragment();
            setNavMenuIconColor();
            setTextViewDrawableColor(txtUsrMangement, R.color.gradient_start);

            carAddNewForm.setVisibility(View.GONE);
        });


        txtNotifications.setOnClickListener(v -> {

            fragment = new NotificationsFragment();
            toolbarHeading.setText("NOTIFICATIONS");
            txtHome.setTextColor(ContextCompat.getColor(this, R.color.primary_font_color));
            txtUsrMangement.setTextColor(ContextCompat.getColor(this, R.color.primary_font_color));
            txtNotifications.setTextColor(ContextCompat.getColor(this, R.color.gradient_start));
            txtYourProfile.setTextColor(ContextCompat.getColor(this, R.color.primary_font_color));
            txtAboutApp.setTextColor(ContextCompat.getColor(this, R.color.primary_font_color));
            txtTandc.setTextColor(ContextCompat.getColor(this, R.color.primary_font_color));
            txtprivacyPolicy.setTextColor(ContextCompat.getColor(this, R.color.primary_font_color));
            txtChangePswd.setTextColor(ContextCompat.getColor(this, R.color.primary_font_color));
            txtForms.setTextColor(ContextCompat.getColor(this, R.color.primary_font_color));
            openFragment();
            setNavMenuIconColor();
            setTextViewDrawableColor(txtNotifications, R.color.gradient_start);

            carAddNewForm.setVisibility(View.GONE);
        });


        txtYourProfile.setOnClickListener(v -> {

            // yourProfileData does the heading, recoloring and fragment commit, the same steps the
            // other entries do inline.
            fragment = new YourProfileFragment();
            yourProfileData();
            carAddNewForm.setVisibility(View.GONE);
        });


        txtAboutApp.setOnClickListener(v -> {

            fragment = new AboutUsFragment();
            toolbarHeading.setText(R.string.about_app);
            txtHome.setTextColor(ContextCompat.getColor(this, R.color.primary_font_color));
            txtUsrMangement.setTextColor(ContextCompat.getColor(this, R.color.primary_font_color));
            txtNotifications.setTextColor(ContextCompat.getColor(this, R.color.primary_font_color));
            txtYourProfile.setTextColor(ContextCompat.getColor(this, R.color.primary_font_color));
            txtAboutApp.setTextColor(ContextCompat.getColor(this, R.color.gradient_start));
            txtTandc.setTextColor(ContextCompat.getColor(this, R.color.primary_font_color));
            txtprivacyPolicy.setTextColor(ContextCompat.getColor(this, R.color.primary_font_color));
            txtChangePswd.setTextColor(ContextCompat.getColor(this, R.color.primary_font_color));
            txtForms.setTextColor(ContextCompat.getColor(this, R.color.primary_font_color));
            openFragment();
            setNavMenuIconColor();
            setTextViewDrawableColor(txtAboutApp, R.color.gradient_start);

            carAddNewForm.setVisibility(View.GONE);
        });

        txtForms.setOnClickListener(v -> {

            // The forms entry swaps in its fragment and highlights itself but does not change the
            // toolbar heading.
            fragment = new TCDepratmentREQFragment();
            txtHome.setTextColor(ContextCompat.getColor(this, R.color.primary_font_color));
            txtUsrMangement.setTextColor(ContextCompat.getColor(this, R.color.primary_font_color));
            txtNotifications.setTextColor(ContextCompat.getColor(this, R.color.primary_font_color));
            txtYourProfile.setTextColor(ContextCompat.getColor(this, R.color.primary_font_color));
            txtAboutApp.setTextColor(ContextCompat.getColor(this, R.color.primary_font_color));
            txtForms.setTextColor(ContextCompat.getColor(this, R.color.gradient_start));
            txtTandc.setTextColor(ContextCompat.getColor(this, R.color.primary_font_color));
            txtprivacyPolicy.setTextColor(ContextCompat.getColor(this, R.color.primary_font_color));
            txtChangePswd.setTextColor(ContextCompat.getColor(this, R.color.primary_font_color));
            openFragment();
            setNavMenuIconColor();
            setTextViewDrawableColor(txtForms, R.color.gradient_start);

            carAddNewForm.setVisibility(View.GONE);
        });


        txtVenueReports.setOnClickListener(v -> {

            // setNavMenuIconColor also resets this entry's text color, so the highlight below must
            // come after that call to stay visible.
            fragment = new VenueBookingReportsFragment();
            toolbarHeading.setText("VENUE BOOKING REPORTS");
            txtHome.setTextColor(ContextCompat.getColor(this, R.color.primary_font_color));
            txtUsrMangement.setTextColor(ContextCompat.getColor(this, R.color.primary_font_color));
            txtNotifications.setTextColor(ContextCompat.getColor(this, R.color.primary_font_color));
            txtYourProfile.setTextColor(ContextCompat.getColor(this, R.color.primary_font_color));
            txtAboutApp.setTextColor(ContextCompat.getColor(this, R.color.primary_font_color));
            txtForms.setTextColor(ContextCompat.getColor(this, R.color.primary_font_color));
            txtTandc.setTextColor(ContextCompat.getColor(this, R.color.primary_font_color));
            txtprivacyPolicy.setTextColor(ContextCompat.getColor(this, R.color.primary_font_color));
            openFragment();
            setNavMenuIconColor();
            // Set after the reset in setNavMenuIconColor; moving it above that call would leave
            // this entry in the plain color.
            txtVenueReports.setTextColor(ContextCompat.getColor(this, R.color.gradient_start));
            setTextViewDrawableColor(txtVenueReports, R.color.gradient_start);

            carAddNewForm.setVisibility(View.GONE);
        });


        txtTandc.setOnClickListener(v -> {

            toolbarHeading.setText(R.string.termscnd);
            fragment = new TermsAndConditionsFragment();
            txtHome.setTextColor(ContextCompat.getColor(this, R.color.primary_font_color));
            txtUsrMangement.setTextColor(ContextCompat.getColor(this, R.color.primary_font_color));
            txtNotifications.setTextColor(ContextCompat.getColor(this, R.color.primary_font_color));
            txtYourProfile.setTextColor(ContextCompat.getColor(this, R.color.primary_font_color));
            txtAboutApp.setTextColor(ContextCompat.getColor(this, R.color.primary_font_color));
            txtTandc.setTextColor(ContextCompat.getColor(this, R.color.gradient_start));
            txtprivacyPolicy.setTextColor(ContextCompat.getColor(this, R.color.primary_font_color));
            txtChangePswd.setTextColor(ContextCompat.getColor(this, R.color.primary_font_color));
            txtForms.setTextColor(ContextCompat.getColor(this, R.color.primary_font_color));
            openFragment();
            setNavMenuIconColor();
            setTextViewDrawableColor(txtTandc, R.color.gradient_start);

            carAddNewForm.setVisibility(View.GONE);
        });


        txtprivacyPolicy.setOnClickListener(v -> {

            toolbarHeading.setText(R.string.privacy_plcy);
            fragment = new PrivacyPolicyFragment();
            txtHome.setTextColor(ContextCompat.getColor(this, R.color.primary_font_color));
            txtUsrMangement.setTextColor(ContextCompat.getColor(this, R.color.primary_font_color));
            txtNotifications.setTextColor(ContextCompat.getColor(this, R.color.primary_font_color));
            txtYourProfile.setTextColor(ContextCompat.getColor(this, R.color.primary_font_color));
            txtAboutApp.setTextColor(ContextCompat.getColor(this, R.color.primary_font_color));
            txtTandc.setTextColor(ContextCompat.getColor(this, R.color.primary_font_color));
            txtprivacyPolicy.setTextColor(ContextCompat.getColor(this, R.color.gradient_start));
            txtChangePswd.setTextColor(ContextCompat.getColor(this, R.color.primary_font_color));
            txtForms.setTextColor(ContextCompat.getColor(this, R.color.primary_font_color));
            openFragment();
            setNavMenuIconColor();
            setTextViewDrawableColor(txtprivacyPolicy, R.color.gradient_start);

            carAddNewForm.setVisibility(View.GONE);
        });


        // Change password opens a dialog over the current screen and closes the drawer, leaving
        // the selected entry and fragment unchanged.
        txtChangePswd.setOnClickListener(v -> {
            showCustomDialog(navigationView);
            drawer.closeDrawer(GravityCompat.START);
        });

    }

    /*
     * This is the common method which gets called when a fragment is opened
     *
     * */

    public void openFragment() {

        // With a null fragment nothing is committed, but the drawer is still closed below.
        if (fragment != null) {
            // The year spinner card is hidden on every screen switch; screens that need it have to
            // show it themselves.
            cardSpinnerYear.setVisibility(View.GONE);
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            // replace drops whatever is in the content frame, so only one screen fragment is shown
            // at a time.
            ft.replace(R.id.contentFrame, fragment);
            ft.commit();
        }

        drawer.closeDrawer(GravityCompat.START);
    }

    /*This method gets invoked when user clicks on the back button of the phone
     * We check whether the current screen is the home screen of if it is any other screen
     * If its home screen, a second press within two seconds exits the app.
     * If its any other fragment, we take the user to home screen*/

    @Override
    public void onBackPressed() {

        // The check compares the fully qualified class name as text, so renaming or moving
        // HomeFragment would change this branch.
        if (!(fragment.getClass().getName().equals("com.evdatia.hkgt_app.fragments.HomeFragment"))) {

            // Any screen other than home returns to a new HomeFragment, with the same highlighting
            // steps the home entry's handler uses.
            getSupportFragmentManager().popBackStack();
            fragment = new HomeFragment();
            toolbarHeading.setText(R.string.hare_krishna_hare_krishan);
            txtHome.setTextColor(ContextCompat.getColor(this, R.color.gradient_start));
            txtUsrMangement.setTextColor(ContextCompat.getColor(this, R.color.primary_font_color));
            txtNotifications.setTextColor(ContextCompat.getColor(this, R.color.primary_font_color));
            txtYourProfile.setTextColor(ContextCompat.getColor(this, R.color.primary_font_color));
            txtAboutApp.setTextColor(ContextCompat.getColor(this, R.color.primary_font_color));
            txtTandc.setTextColor(ContextCompat.getColor(this, R.color.primary_font_color));
            txtprivacyPolicy.setTextColor(ContextCompat.getColor(this, R.color.primary_font_color));
            txtChangePswd.setTextColor(ContextCompat.getColor(this, R.color.primary_font_color));
            txtForms.setTextColor(ContextCompat.getColor(this, R.color.primary_font_color));
            setNavMenuIconColor();
            setTextViewDrawableColor(txtHome, R.color.gradient_start);
            openFragment();
            carAddNewForm.setVisibility(View.GONE);
        } else {

            // On the home screen an open drawer is closed first, and exiting is considered only
            // when the drawer is already shut.
            DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
            if (drawer.isDrawerOpen(GravityCompat.START)) {
                drawer.closeDrawer(GravityCompat.START);
            } else {

                // Example: a press at 10,000 ms finds back_pressed at 0, shows the toast and
                // stores 10,000; a press at 11,500 ms gives 12,000 > 11,500 and exits; a press at
                // 12,500 ms would only show the toast again.
                if (back_pressed + 2000 > System.currentTimeMillis()) {
                    super.onBackPressed();
                } else {
                    Toast.makeText(getBaseContext(), "Press once again to exit!", Toast.LENGTH_SHORT).show();
                }
                // The time is stored after both outcomes, so each press starts a new two-second
                // window.
                back_pressed = System.currentTimeMillis();
            }
        }
    }

    /*
     * This method is to set the icon color programatically. Here we reset them to the default font color.
     * */

    private void setNavMenuIconColor() {

        // Every entry's icon goes back to the plain font color; callers then tint only the
        // selected one.
        setTextViewDrawableColor(txtHome, R.color.primary_font_color);
        setTextViewDrawableColor(txtYourProfile, R.color.primary_font_color);
        setTextViewDrawableColor(txtNotifications, R.color.primary_font_color);
        setTextViewDrawableColor(txtUsrMangement, R.color.primary_font_color);
        setTextViewDrawableColor(txtAboutApp, R.color.primary_font_color);
        setTextViewDrawableColor(txtTandc, R.color.primary_font_color);
        setTextViewDrawableColor(txtprivacyPolicy, R.color.primary_font_color);
        setTextViewDrawableColor(txtChangePswd, R.color.primary_font_color);
        setTextViewDrawableColor(txtForms, R.color.primary_font_color);
        setTextViewDrawableColor(txtVenueReports, R.color.primary_font_color);
        // The venue reports entry's text color is reset here, since the entry handlers do not
        // reset it themselves.
        txtVenueReports.setTextColor(ContextCompat.getColor(this, R.color.primary_font_color));
    }

    /*
     * This method is to handle on click action of your profile option in navigation menu
     * */

    public void yourProfileData() {
        // Icons are reset first so the profile highlight at the end of this method is the only one
        // left.
        setNavMenuIconColor();
        toolbarHeading.setText(R.string.your_profile);
        txtHome.setTextColor(ContextCompat.getColor(this, R.color.primary_font_color));
        txtUsrMangement.setTextColor(ContextCompat.getColor(this, R.color.primary_font_color));
        txtNotifications.setTextColor(ContextCompat.getColor(this, R.color.primary_font_color));
        txtYourProfile.setTextColor(ContextCompat.getColor(this, R.color.gradient_start));
        txtAboutApp.setTextColor(ContextCompat.getColor(this, R.color.primary_font_color));
        txtTandc.setTextColor(ContextCompat.getColor(this, R.color.primary_font_color));
        txtprivacyPolicy.setTextColor(ContextCompat.getColor(this, R.color.primary_font_color));
        txtChangePswd.setTextColor(ContextCompat.getColor(this, R.color.primary_font_color));
        txtForms.setTextColor(ContextCompat.getColor(this, R.color.primary_font_color));
        // Callers must set fragment to a YourProfileFragment before calling this, since
        // openFragment commits whatever the field holds.
        openFragment();
        setTextViewDrawableColor(txtYourProfile, R.color.gradient_start);
    }

    /*This method is to show the change password dialog box*/
    private void showCustomDialog(View nvMenu) {

        // The dialog view is inflated from the change_password layout, with its parent looked up
        // from the view passed in.
        ViewGroup viewGroup = nvMenu.findViewById(android.R.id.content);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.change_password, viewGroup);

        //Now we need an AlertDialog.Builder object
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(dialogView);

        TextView tvOk, tvCancel, tvTitle, special_characters, tv_old_password, tv_new_password,
                tv_confirm_password;
        ImageView iv_old_password, iv_new_password, iv_confirm_password;
        EditText edt_old_password, edt_new_password, edt_confirm_password;

        tvTitle = dialogView.findViewById(R.id.tv_alertText);
        special_characters = dialogView.findViewById(R.id.tv_special_characters);

        tv_old_password = dialogView.findViewById(R.id.tv_old_password);
        tv_new_password = dialogView.findViewById(R.id.tv_new_password);
        tv_confirm_password = dialogView.findViewById(R.id.tv_confirm_password);
        iv_old_password = dialogView.findViewById(R.id.iv_show_old_password);
        iv_new_password = dialogView.findViewById(R.id.iv_show_new_password);
        iv_confirm_password = dialogView.findViewById(R.id.iv_show_confirm_password);
        edt_old_password = dialogView.findViewById(R.id.edt_old_password);
        edt_new_password = dialogView.findViewById(R.id.edt_new_password);
        edt_confirm_password = dialogView.findViewById(R.id.edt_confirm_password);
        tvCancel = (TextView) dialogView.findViewById(R.id.button_cancel);
        tvOk = (TextView) dialogView.findViewById(R.id.button_ok);

        tvCancel.setVisibility(View.VISIBLE);
        tvOk.setVisibility(View.VISIBLE);

        // The old-password eye icon is hidden, so its touch listener below only takes effect if
        // the icon is shown again.
        iv_old_password.setVisibility(View.GONE);
        // Holding the eye icon shows the password as plain text and releasing it masks it again,
        // so the text is visible only while pressed.
        iv_old_password.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN: {

                    // The selection is saved and restored around the transformation change so the
                    // cursor does not jump while the user is typing.
                    int cursorPosition = edt_old_password.getSelectionStart();
                    int cursorEndPosition = edt_old_password.getSelectionEnd();
                    edt_old_password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    edt_old_password.setSelection(cursorPosition, cursorEndPosition);

                    // Returning true on ACTION_DOWN claims the gesture, which is what lets the
                    // matching ACTION_UP reach this listener.
                    return true;
                }
                case MotionEvent.ACTION_UP: {

                    int cursorPosition = edt_old_password.getSelectionStart();
                    int cursorEndPosition = edt_old_password.getSelectionEnd();
                    edt_old_password.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    edt_old_password.setSelection(cursorPosition, cursorEndPosition);
                    return true;
                }
                case MotionEvent.ACTION_POINTER_DOWN:
                    break;
                case MotionEvent.ACTION_POINTER_UP:
                    break;
            }
            // Other actions, such as moves and extra pointers, are not consumed and change
            // nothing.
            return false;
        });
        // Same press-to-reveal behavior as the old-password icon, applied to the new-password
        // field.
        iv_new_password.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN: {

                    int cursorPosition = edt_new_password.getSelectionStart();
                    int cursorEndPosition = edt_new_password.getSelectionEnd();
                    edt_new_password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    edt_new_password.setSelection(cursorPosition, cursorEndPosition);

                    return true;
                }
                case MotionEvent.ACTION_UP: {

                    int cursorPosition = edt_new_password.getSelectionStart();
                    int cursorEndPosition = edt_new_password.getSelectionEnd();
                    edt_new_password.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    edt_new_password.setSelection(cursorPosition, cursorEndPosition);
                    return true;
                }
                case MotionEvent.ACTION_POINTER_DOWN:
                    break;
                case MotionEvent.ACTION_POINTER_UP:
                    break;
            }
            return false;
        });
        // Same press-to-reveal behavior again, for the confirmation field.
        iv_confirm_password.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN: {

                    int cursorPosition = edt_confirm_password.getSelectionStart();
                    int cursorEndPosition = edt_confirm_password.getSelectionEnd();
                    edt_confirm_password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    edt_confirm_password.setSelection(cursorPosition, cursorEndPosition);

                    return true;
                }
                case MotionEvent.ACTION_UP: {

                    int cursorPosition = edt_confirm_password.getSelectionStart();
                    int cursorEndPosition = edt_confirm_password.getSelectionEnd();
                    edt_confirm_password.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    edt_confirm_password.setSelection(cursorPosition, cursorEndPosition);
                    return true;
                }
                case MotionEvent.ACTION_POINTER_DOWN:
                    break;
                case MotionEvent.ACTION_POINTER_UP:
                    break;
            }
            return false;
        });

        // The font is loaded from the app's assets each time the dialog opens and applied to all
        // of the dialog's text views and fields.
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/RobotoCondensed-Regular.ttf");
        tvTitle.setTypeface(typeface);
        tv_old_password.setTypeface(typeface);
        tv_new_password.setTypeface(typeface);
        edt_old_password.setTypeface(typeface);
        special_characters.setTypeface(typeface);
        edt_new_password.setTypeface(typeface);
        tvCancel.setTypeface(typeface);
        tvOk.setTypeface(typeface);
        tv_confirm_password.setTypeface(typeface);
        edt_confirm_password.setTypeface(typeface);

        // Kept in the alertDialog field so the Cancel handler and the network callback can dismiss
        // it.
        alertDialog = builder.create();
        alertDialog.show();

        tvCancel.setOnClickListener(v -> alertDialog.dismiss());
        // Inputs are trimmed first, so a field holding only spaces counts as empty.
        tvOk.setOnClickListener(v -> {
            oldPassword = edt_old_password.getText().toString().trim();
            newPassword = edt_new_password.getText().toString().trim();
            confirmPassword = edt_confirm_password.getText().toString().trim();

            // Checks run in a fixed order and stop at the first failure: old empty, new empty,
            // pattern, first character, last character, same as old, confirm empty, mismatch; only
            // input that passes all of them reaches the server.
            if (oldPassword.equals("")) {
                Boolean chk = false;
                Toast.makeText(this, "Please enter old password", Toast.LENGTH_SHORT).show();
            } else if (newPassword.equals("")) {
                Boolean isPwdValid = false;
                Toast.makeText(this, "Please enter new password!", Toast.LENGTH_SHORT).show();
            } else {
                // isValidPassword runs before the character checks, which guarantees at least 8
                // characters, so charAt in those checks never sees an empty string.
                if (isValidPassword(newPassword)) {
                    // Together with the pattern, the special character must sit inside the
                    // password: "Ab1!cdef" passes, while "!Abcdef1" and "Abcdef1!" are rejected.
                    if (!isSpecialCharacter(newPassword)) {
                        if(!isLastSpecialCharacter(newPassword)) {
                            // Compared after trimming, so old and new values that differ only in
                            // surrounding spaces count as the same.
                            if (!newPassword.equals(oldPassword)) {
                                if (!confirmPassword.equals("")) {
                                    if (newPassword.equals(confirmPassword))
                                        serviceCallforChangePassword();
                                    else
                                        Toast.makeText(this, "New Password and confirm password not matching!", Toast.LENGTH_LONG).show();
                                } else
                                    Toast.makeText(this, "Please re-enter new password to confirm!", Toast.LENGTH_LONG).show();
                            } else
                                Toast.makeText(this, "Old password and new password cannot be same!", Toast.LENGTH_LONG).show();
                        }else
                        Toast.makeText(this, "Password should not end with a special character!", Toast.LENGTH_LONG).show();
                    } else
                        Toast.makeText(this, "Password should not start with a special character!", Toast.LENGTH_LONG).show();
                } else {
                    Boolean isPwdValid = false;
                    Toast.makeText(this, "Your password must be a combination of minimum 8 characters, a number,  upper, lower case letter and a special character!", Toast.LENGTH_LONG).show();
                }
            }
        });
    }
    public static boolean isSpecialCharacter (String character){

        // Only the first character is tested, against ASCII letters and digits; '@' gives true and
        // 'a' gives false, and a non-ASCII letter such as 'é' also counts as special.
        Character ch = character.charAt(0);
        Pattern  specialCharPatten = Pattern.compile("[a-zA-Z0-9]*");
        Matcher matcher = specialCharPatten.matcher(String.valueOf(ch));
        // The pattern is matched against a one-character string, so the star never matters;
        // matches() is false exactly when that character is outside a-z, A-Z and 0-9.
        return !matcher.matches();
    }
    public static boolean isLastSpecialCharacter (String character){

        // Mirrors isSpecialCharacter for the last character: "Abcdef1!" returns true, "Abcdef1x"
        // returns false; an empty string throws, so callers pass only non-empty text.
        Character ch = character.charAt(character.length()-1);
        Pattern  specialCharPatten = Pattern.compile("[a-zA-Z0-9]*");
        Matcher matcher = specialCharPatten.matcher(String.valueOf(ch));
        return !matcher.matches();
    }

    /*
     * This method is to call API to change the user password
     * */
    private void serviceCallforChangePassword() {

        // Each branch of the callback below calls hideLoader, so the loader shown here is removed
        // on success, HTTP error or failure.
        showLoaderNew();

        // Retrofit tries converter factories in the order added: the scalars converter takes plain
        // strings and primitives, and Gson takes everything else, such as the JsonElement
        // response.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://api.service.example/hkgt/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        String userID = String.valueOf(UserId);
        Log.v("INPUT_VALUES", "  --" + UserId);
        ForgotPasswordDataInterface mapiInterface = retrofit.create(ForgotPasswordDataInterface.class);
        // The request sends the stored key and user id with the user id, old and new passwords
        // read from the fields the dialog set.
        mapiInterface.changePswd(authorityKey, UserId, new ChangePasswordPostParams(userID, oldPassword, newPassword)).enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {

                // Only HTTP 200 is parsed; any other status shows the generic error and leaves the
                // dialog open.
                if (response.code() == 200) {

                    hideLoader();

                    // The body must be an object whose "info" member carries an integer errorCode
                    // and a text errorMessage, and that message is shown whatever the code is.
                    JsonObject jObject = response.body().getAsJsonObject();
                    Log.v("RESPONSE_DATA", jObject.toString());

                    JsonObject jsonObject = jObject.get("info").getAsJsonObject();
                    int errorCode = jsonObject.get("errorCode").getAsInt();
                    String errorMsg = jsonObject.get("errorMessage").getAsString();

                    Toast.makeText(MainActivity.this, errorMsg, Toast.LENGTH_LONG).show();

                    // errorCode 0 means the change was accepted; the user is logged out and must
                    // sign in again with the new password.
                    if (errorCode == 0) {
                        alertDialog.dismiss();

                        MApplication.setString(MainActivity.this, "UserID", "");
                        MApplication.setString(MainActivity.this, "UserName", "");
                        MApplication.setString(MainActivity.this, "MobileNumber", "");
                        MApplication.setString(MainActivity.this, "UserName", "");
                        MApplication.setString(MainActivity.this, "UserMailId", "");
                        MApplication.setString(MainActivity.this, "", "");
                        MApplication.setString(MainActivity.this, "AccessToken", "");
                        MApplication.setString(MainActivity.this, "DateToExpireToken", "");
                        MApplication.setString(MainActivity.this, "PROPIC", "");
                        MApplication.setString(MainActivity.this, "SecondsToExpireToken", "");
                        // Clearing IsLoggedIn, along with the stored identity and token values, is
                        // what makes the app treat the user as signed out.
                        MApplication.setBoolean(MainActivity.this, "IsLoggedIn", false);

                        Intent intent = new Intent(MainActivity.this, LoginActivity.class);
                        // NEW_TASK with CLEAR_TASK removes this activity and everything beneath
                        // it, so Back from the login screen cannot return here.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                                Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                    }
                } else {
                    hideLoader();

                    Toast.makeText(context, R.string.something_went_wrong, Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                hideLoader();
                // Network or conversion failures only show a toast; the dialog and its entered
                // values stay in place for a retry.
                Toast.makeText(MainActivity.this, "Error connecting server", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /*
     * This method is to verify if the password set by the user has 8 to 15 characters with at least
     * one upper case letter, one lower case letter, one number and one special character
     * */

    public static boolean isValidPassword(final String password) {

        Pattern pattern;

        // Four lookaheads each demand one upper-case letter, one lower-case letter, one digit and
        // one of !@#$%^&*, and .{8,15} bounds the total length; "Abcdef1!" matches, while
        // "abcdef1!" (no capital) and "Ab1!" (too short) do not.
        final String PASSWORD_PATTERN = "^(?=.*?[A-Z])(?=.*?[a-z])(?=.*?[0-9])(?=.*?[!@#$%^&*]).{8,15}$";
        pattern = Pattern.compile(PASSWORD_PATTERN);
        // TextUtils.isEmpty covers both null and empty input before the pattern is applied.
        return !TextUtils.isEmpty(password) && pattern.matcher(password).matches();
    }

    /*
     * This is the method to set the color to the textview programmatically
     * */

    private void setTextViewDrawableColor(TextView textView, int color) {

        // getCompoundDrawables returns the start, top, end and bottom drawables, and any side
        // without one is null and skipped.
        for (Drawable drawable : textView.getCompoundDrawables()) {
            if (drawable != null) {
                // SRC_IN keeps each icon's shape and fills it with the given color resource,
                // resolved through the view's own context.
                drawable.setColorFilter(new PorterDuffColorFilter(ContextCompat.getColor(textView.getContext(), color), PorterDuff.Mode.SRC_IN));
            }
        }
    }

    /*
     * This method is to handle the Call API to logOut the usr from the app
     * */

    private void serviceCallLogout() {

        showLoaderNew();

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://api.service.example/hkgt/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        LoginDataInterface mapiInterface = retrofit.create(LoginDataInterface.class);
        // Logout sends the stored key and user id, and the local session is cleared only when the
        // server reports success.
        mapiInterface.logOUTCall(authorityKey, UserId).enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {

                if (response.code() == 200) {

                    hideLoader();

                    try {
                        // The Gson element is turned back into text and parsed with org.json, and
                        // errorCode is read as a string and compared with "0".
                        JSONObject jObject = new JSONObject(String.valueOf(response.body()));
                        Log.v("RETROFIT_DATA", jObject.toString());
                        JSONObject info = jObject.getJSONObject("info");
                        String errorCode = info.getString("errorCode");
                        // A non-zero code hides the loader and does nothing more, so the user
                        // stays signed in on this screen.
                        if (errorCode.equals("0")) {

                            // Clears the same keys as a successful password change, apart from
                            // DateToExpireToken, which this path leaves as stored.
                            MApplication.setString(MainActivity.this, "UserID", "");
                            MApplication.setString(MainActivity.this, "UserName", "");
                            MApplication.setString(MainActivity.this, "MobileNumber", "");
                            MApplication.setString(MainActivity.this, "UserName", "");
                            MApplication.setString(MainActivity.this, "UserMailId", "");
                            MApplication.setString(MainActivity.this, "", "");
                            MApplication.setString(MainActivity.this, "AccessToken", "");
                            MApplication.setString(MainActivity.this, "PROPIC", "");
                            MApplication.setString(MainActivity.this, "SecondsToExpireToken", "");
                            MApplication.setBoolean(MainActivity.this, "IsLoggedIn", false);

                            Intent intent = new Intent(MainActivity.this, LoginActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                                    Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else if (response.code() == 401) {

                    hideLoader();

                    MApplication.setBoolean(context, "IsSessionExpired", true);
                    Intent intent = new Intent(context, TokenExpireActivity.class);
                    startActivity(intent);
                } else {
                    hideLoader();

                    Toast.makeText(context, R.string.something_went_wrong, Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                hideLoader();

                // Connection failures give the same generic message as unexpected HTTP statuses.
                Toast.makeText(context, R.string.something_went_wrong, Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Menu item taps are consumed with no action, since navigation comes from the header text
     * views wired in displaySelectedScreen.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        return true;
    }
}
