/*
 * Connects the activity_request_new_password layout to typed, final references for its root and
 * eight child views. Both inflate overloads end in bind, and bind can also take a root that was
 * inflated elsewhere. bind resolves every view once, by id, in a fixed order. It either returns a
 * fully populated object or throws, so no field of a returned binding is null. getRoot hands back
 * the private root typed as a RelativeLayout.
 */
package com.evdatia.hkgt_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evdatia.hkgt_app.R;
import com.evdatia.hkgt_app.utils.UserTextView;

public final class ActivityRequestNewPasswordBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout bottomLyt;

    @NonNull
    public final EditText edtName;

    @NonNull
    public final UserTextView tvAlreadyHaveAccount;

    @NonNull
    public final UserTextView tvButtonReqPassword;

    @NonNull
    public final UserTextView tvClickHere;

    @NonNull
    public final TextView tvPoweredBy;

    @NonNull
    public final UserTextView tvRequestHeading;

    @NonNull
    public final TextView tvTech;

    private ActivityRequestNewPasswordBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout bottomLyt, @NonNull EditText edtName,
            @NonNull UserTextView tvAlreadyHaveAccount, @NonNull UserTextView tvButtonReqPassword,
            @NonNull UserTextView tvClickHere, @NonNull TextView tvPoweredBy,
            @NonNull UserTextView tvRequestHeading, @NonNull TextView tvTech) {
        this.rootView = rootView;
        this.bottomLyt = bottomLyt;
        this.edtName = edtName;
        this.tvAlreadyHaveAccount = tvAlreadyHaveAccount;
        this.tvButtonReqPassword = tvButtonReqPassword;
        this.tvClickHere = tvClickHere;
        this.tvPoweredBy = tvPoweredBy;
        this.tvRequestHeading = tvRequestHeading;
        this.tvTech = tvTech;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRequestNewPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root has no parent until the caller adds it somewhere, and
        // its own layout_ attributes are not turned into layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRequestNewPasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here so that inflate returns this layout's own root, which
        // bind needs; the parent is still passed so the inflater can create layout parameters of
        // that container's type.
        View root = inflater.inflate(R.layout.activity_request_new_password, parent, false);
        // A true attachToParent requires a non-null parent, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRequestNewPasswordBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one breaks out
        // so that its resource name can be reported.
        int id;
        // Lookups run in constructor-argument order and stop at the first absent view, so if both
        // tv_click_here and tv_tech are missing, only tv_click_here is reported.
        missingId: {
            id = R.id.bottomLyt;
            // findViewById is generic, so this assignment carries an implicit cast: a view with
            // this id but another type throws ClassCastException instead of breaking out.
            LinearLayout bottomLyt = rootView.findViewById(id);
            if (bottomLyt == null) {
                break missingId;
            }

            id = R.id.edt_name;
            EditText edtName = rootView.findViewById(id);
            if (edtName == null) {
                break missingId;
            }

            id = R.id.tv_already_have_account;
            UserTextView tvAlreadyHaveAccount = rootView.findViewById(id);
            if (tvAlreadyHaveAccount == null) {
                break missingId;
            }

            id = R.id.tv_button_req_password;
            UserTextView tvButtonReqPassword = rootView.findViewById(id);
            if (tvButtonReqPassword == null) {
                break missingId;
            }

            id = R.id.tv_click_here;
            UserTextView tvClickHere = rootView.findViewById(id);
            if (tvClickHere == null) {
                break missingId;
            }

            id = R.id.tv_powered_by;
            TextView tvPoweredBy = rootView.findViewById(id);
            if (tvPoweredBy == null) {
                break missingId;
            }

            id = R.id.tv_request_heading;
            UserTextView tvRequestHeading = rootView.findViewById(id);
            if (tvRequestHeading == null) {
                break missingId;
            }

            id = R.id.tv_tech;
            TextView tvTech = rootView.findViewById(id);
            if (tvTech == null) {
                break missingId;
            }

            // Requires the layout's root element to be a RelativeLayout; any other root type fails
            // here with ClassCastException.
            return new ActivityRequestNewPasswordBinding((RelativeLayout) rootView, bottomLyt,
                    edtName, tvAlreadyHaveAccount, tvButtonReqPassword, tvClickHere, tvPoweredBy,
                    tvRequestHeading, tvTech);
        }
        // id still holds the constant whose lookup failed, and getResourceName gives it in
        // package:type/entry form, so a missing edt_name yields a name ending in id/edt_name. The
        // block label and this local share a spelling, which Java allows because labels live in
        // their own namespace.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
