/*
 * Tests the admin's user management screens on a tall screen, so every list row is laid out. It
 * covers the users list and its role filter, deactivating a user and the effect on that user's
 * sign-in, adding a user, refusing an add without a name, saving a user who has no level, and
 * changing roles in the details popup. The users helper opens the drawer entry and waits until the
 * list has settled. The row helper finds one laid-out row by short name, and addScreen chains
 * users with the add button. The add and level tests create their account under the phone number
 * NEW_USER.
 */
package com.evdatia.hkgt_app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evdatia.hkgt_app.AppTest;
import com.evdatia.hkgt_app.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The drawer's Users entry: the list, deactivation, adding and editing users, and their roles. */
@Config(qualifiers = "h3000dp") // tall enough for every row of the list to be laid out
public class UsersManagementTest extends AppTest {
    /**
     * Phone number of the account that the add and level tests create; the added user later signs
     * in with it.
     */
    static final String NEW_USER = "9000000088";

    /** Opens the Users entry of the admin's drawer and waits for its list. */
    static RecyclerView users(MainActivity main) {
        // The fragment shown before the click is kept so the wait below can tell when the users
        // fragment has replaced it.
        FragmentManager fm = main.getSupportFragmentManager();
        Fragment before = fm.findFragmentById(R.id.contentFrame);
        main.findViewById(R.id.txtUsrMangement).performClick();
        waitFor(() -> fm.findFragmentById(R.id.contentFrame) != before);
        RecyclerView list = fm.findFragmentById(R.id.contentFrame).requireView().findViewById(R.id.recyclarview);
        // Opening asks for the list twice (onCreateView, then onResume); each answer replaces the rows.
        waitFor(() -> texts(list).contains("\nADM\n"));
        // The pause gives the second load a chance to begin before the count check below runs.
        try {
            Thread.sleep(300);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
        // Splitting on the ADM short name gives two pieces only when ADM appears once, so a
        // doubled list fails this wait.
        waitFor(() -> texts(list).split("\nADM\n").length == 2);
        return list;
    }

    /** The list's row that shows the short name. */
    static View row(RecyclerView list, String shortName) {
        // Only laid-out children are searched, which is why the class asks for a tall screen; a
        // row outside the layout ends in the AssertionError below.
        waitFor(() -> texts(list).contains(shortName));
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (((TextView) row.findViewById(R.id.txtShortName)).getText().toString().equals(shortName)) return row;
        }
        throw new AssertionError("no row " + shortName + " in " + texts(list));
    }

    @Test
    public void listShowsTheUsersAndFiltersByRole() {
        MainActivity main = signIn(ADMIN);
        RecyclerView list = users(main);
        // The row's texts come in this order: name, short name, phone, email, role, level.
        View devotee = row(list, "DV1");
        assertEquals("Devotee One\nDV1\n9000000002\ndevotee@temple.example\nDevotee\nLevel-1\n", texts(devotee));
        // A user with several roles shows them joined by a comma and a space.
        assertEquals("Devotee, Admin", ((TextView) row(list, "ADM").findViewById(R.id.txtRole)).getText().toString());

        Spinner roles = main.findViewById(R.id.spinnerbyRoles);
        // Waiting for all six entries makes sure the roles have loaded before an index is picked.
        // Position 3 then keeps APR while dropping ADM and DV1.
        waitFor(() -> roles.getAdapter().getCount() == 6);
        roles.setSelection(3);
        waitFor(() -> !texts(list).contains("ADM"));
        assertTrue(texts(list).contains("APR"));
        assertFalse(texts(list).contains("DV1"));
    }

    @Test
    public void deactivatedUserLeavesTheListAndCannotSignIn() {
        MainActivity main = signIn(ADMIN);
        RecyclerView list = users(main);
        // Deleting first asks for confirmation, in a dialog headed with the name and, in brackets,
        // the short name.
        row(list, "DV1").findViewById(R.id.imgDelete).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("Devotee One (DV1)", ((TextView) confirm.findViewById(R.id.txtHeaderName)).getText().toString());
        confirm.findViewById(R.id.txtYesCancel).performClick();
        // Requiring ADM to be present while DV1 is absent tells a reloaded list apart from one
        // that was merely emptied.
        waitFor(() -> "User deactivated".equals(toast()) && texts(list).contains("ADM") && !texts(list).contains("DV1"));

        // A fresh login screen is built directly, so the deactivated devotee's own credentials are
        // tried and refused.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.binding.edtName.setText(DEVOTEE);
        login.binding.edtPassword.setText(password(DEVOTEE));
        login.binding.tvLoginButton.performClick();
        waitFor(() -> "Your account is inactive".equals(toast()));
    }

    /**
     * Reopens the users list, then taps its add button and returns the add screen that this
     * starts.
     */
    static AddNewUserManagementActivity addScreen(MainActivity main) {
        users(main);
        main.findViewById(R.id.carAddNewForm).performClick();
        return next(main, AddNewUserManagementActivity.class);
    }

    @Test
    public void addedUserAppearsAndSignsIn() throws Exception {
        MainActivity main = signIn(ADMIN);
        AddNewUserManagementActivity add = addScreen(main);
        // The role spinner needs its five names loaded before selecting position 4 means anything.
        waitFor(() -> add.roleTypename.size() == 5);
        add.binding.inputFirstName.setText("Added Sevak");
        add.binding.inputShortName.setText("ASV");
        add.binding.inputPhoneNum.setText(NEW_USER);
        add.binding.spinnerSelectLevel.setSelection(2);
        add.binding.spinnerSelectRole.setSelection(4);
        // Position 2 of the level spinner yields level id 2, and position 4 of the role spinner
        // yields role id 21. Waiting for both ids shows the selections were handled before the add
        // is submitted.
        waitFor(() -> "2".equals(add.levelId) && "21".equals(add.roleId));
        add.binding.txtAddNewUser.performClick();
        // The add screen finishing marks a successful save; only then is its toast read.
        waitFor(add::isFinishing);
        assertEquals("User added successfully", toast());
        // users reopens the list. The new row has no email line, since no email was entered.
        assertEquals("Added Sevak\nASV\n" + NEW_USER + "\nSevak\nLevel-2\n", texts(row(users(main), "ASV")));

        // The new account is given a password through AccountJobsTest, so signIn can use it.
        AccountJobsTest.setPassword(NEW_USER, "Sevak@456");
        signIn(NEW_USER, "Sevak@456");
    }

    @Test
    public void addWithoutANameIsRefusedWithItsMessage() {
        AddNewUserManagementActivity add = addScreen(signIn(ADMIN));
        add.binding.inputShortName.setText("ASV");
        add.binding.inputPhoneNum.setText(NEW_USER);
        add.binding.txtAddNewUser.performClick();
        assertEquals("Enter Name", toast());
        // The refusal keeps the add screen open.
        assertFalse(add.isFinishing());
    }

    @Test
    public void userWithoutALevelOpensAndSaves() {
        // The account is registered outside the admin screens and so has no level; the list shows
        // that as a dash.
        AccountJobsTest.register("Level Less", "LVL", NEW_USER);
        MainActivity main = signIn(ADMIN);
        RecyclerView list = users(main);
        assertEquals("-", ((TextView) row(list, "LVL").findViewById(R.id.txtLevel)).getText().toString());
        row(list, "LVL").performClick();
        ManageAccountUserDetailsActivity details = next(main, ManageAccountUserDetailsActivity.class);
        // Position 3 of the level spinner yields level id 3, which the list then shows as Level-3.
        details.binding.spinnerSelectLevel.setSelection(3);
        waitFor(() -> "3".equals(details.levelId));
        details.binding.cardUpdateBtn.performClick();
        waitFor(details::isFinishing);
        assertEquals("User details updated", toast());
        assertEquals("Level-3", ((TextView) row(users(main), "LVL").findViewById(R.id.txtLevel)).getText().toString());
    }

    @Test
    public void changedRolesShowInTheDetails() {
        MainActivity main = signIn(ADMIN);
        row(users(main), "DV1").performClick();
        ManageAccountUserDetailsActivity details = next(main, ManageAccountUserDetailsActivity.class);
        // The details line joins its label and the roles with two spaces. The wait lets the user's
        // current roles load first.
        waitFor(() -> details.binding.txtRole.getText().toString().equals("Role:  Devotee"));
        details.binding.txtRole.performClick();
        Dialog popup = ShadowDialog.getLatestDialog();
        RecyclerView roles = popup.findViewById(R.id.recyclarviewRoles);
        waitFor(() -> texts(roles).contains("Approver"));
        // With no role left chosen, the submit is refused and the roles stay.
        for (int i = 0; i < roles.getChildCount(); i++) {
            // Each row click toggles its role. This loop deselects Devotee, the only chosen role,
            // which leaves none chosen.
            if (texts(roles.getChildAt(i)).startsWith("Devotee")) roles.getChildAt(i).performClick();
        }
        popup.findViewById(R.id.cardSubmit).performClick();
        assertEquals("Please select Roles", toast());
        for (int i = 0; i < roles.getChildCount(); i++) {
            // Clicking Devotee again reselects it, and clicking Approver adds it, so two roles are
            // chosen for the second submit.
            if (texts(roles.getChildAt(i)).startsWith("Devotee") || texts(roles.getChildAt(i)).startsWith("Approver")) {
                roles.getChildAt(i).performClick();
            }
        }
        popup.findViewById(R.id.cardSubmit).performClick();
        // A valid submit closes the choice and rewrites the details line with both roles.
        waitFor(() -> details.binding.txtRole.getText().toString().equals("Role:  Devotee, Approver"));
    }
}
