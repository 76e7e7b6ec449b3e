/*
 * Binds the activity_svadhyaya_status_history layout to an object with a final, non-null reference
 * for each of its fifteen identified views and the RelativeLayout root. inflate builds the tree
 * from the layout resource and passes it to bind, and bind can also be called on a tree the caller
 * already has. bind checks each id in a fixed order and builds the object only when all are found.
 * Otherwise it throws, naming the first missing id.
 */
package com.evdatia.hkgt_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.evdatia.hkgt_app.R;
import com.evdatia.hkgt_app.utils.UserTextView;

public final class ActivitySvadhyayaStatusHistoryBinding implements ViewBinding {
  /**
   * Exposed only via getRoot. bind fills it by casting the given view, so the layout's top element
   * must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Button btnServerConnect;

  @NonNull
  public final ImageView imagBackArrow;

  @NonNull
  public final LinearLayout llBottomLyt;

  @NonNull
  public final LinearLayout llMainlayout;

  @NonNull
  public final WebView mwebViews;

  @NonNull
  public final RecyclerView recycalrViewSavidya;

  @NonNull
  public final RecyclerView recyclarViewMonthList;

  @NonNull
  public final RelativeLayout rlServerError;

  @NonNull
  public final Spinner spinnerYear;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final UserTextView toolbarHeading;

  /**
   * Bound from R.id.tv_data_not_found. Like appBar (R.id.app_bar) and txtServerError
   * (R.id.txt_serverError), its field name is a camel-case form of an id spelled differently.
   */
  @NonNull
  public final UserTextView tvDataNotFound;

  @NonNull
  public final UserTextView txtGenerateRpt;

  @NonNull
  public final UserTextView txtServerError;

  /**
   * Only bind calls this, after every lookup returned non-null. It stores the references and does
   * no checks of its own.
   */
  private ActivitySvadhyayaStatusHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull Button btnServerConnect,
      @NonNull ImageView imagBackArrow, @NonNull LinearLayout llBottomLyt,
      @NonNull LinearLayout llMainlayout, @NonNull WebView mwebViews,
      @NonNull RecyclerView recycalrViewSavidya, @NonNull RecyclerView recyclarViewMonthList,
      @NonNull RelativeLayout rlServerError, @NonNull Spinner spinnerYear, @NonNull Toolbar toolbar,
      @NonNull UserTextView toolbarHeading, @NonNull UserTextView tvDataNotFound,
      @NonNull UserTextView txtGenerateRpt, @NonNull UserTextView txtServerError) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnServerConnect = btnServerConnect;
    this.imagBackArrow = imagBackArrow;
    this.llBottomLyt = llBottomLyt;
    this.llMainlayout = llMainlayout;
    this.mwebViews = mwebViews;
    this.recycalrViewSavidya = recycalrViewSavidya;
    this.recyclarViewMonthList = recyclarViewMonthList;
    this.rlServerError = rlServerError;
    this.spinnerYear = spinnerYear;
    this.toolbar = toolbar;
    this.toolbarHeading = toolbarHeading;
    this.tvDataNotFound = tvDataNotFound;
    this.txtGenerateRpt = txtGenerateRpt;
    this.txtServerError = txtServerError;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySvadhyayaStatusHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySvadhyayaStatusHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so that it returns the new root rather than parent, which is the
    // view bind must search. parent still supplies the root's layout params, and attaching happens
    // below. A true flag therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_svadhyaya_status_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching comes before bind, so a missing view throws after the root is already in parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySvadhyayaStatusHistoryBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    // The block ends in a return, so control reaches the lines after it only by a break on a
    // failed lookup.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btnServerConnect;
      Button btnServerConnect = rootView.findViewById(id);
      if (btnServerConnect == null) {
        break missingId;
      }

      id = R.id.imagBackArrow;
      ImageView imagBackArrow = rootView.findViewById(id);
      if (imagBackArrow == null) {
        break missingId;
      }

      id = R.id.llBottomLyt;
      LinearLayout llBottomLyt = rootView.findViewById(id);
      if (llBottomLyt == null) {
        break missingId;
      }

      id = R.id.llMainlayout;
      LinearLayout llMainlayout = rootView.findViewById(id);
      if (llMainlayout == null) {
        break missingId;
      }

      id = R.id.mwebViews;
      WebView mwebViews = rootView.findViewById(id);
      if (mwebViews == null) {
        break missingId;
      }

      id = R.id.recycalrViewSavidya;
      RecyclerView recycalrViewSavidya = rootView.findViewById(id);
      if (recycalrViewSavidya == null) {
        break missingId;
      }

      id = R.id.recyclarViewMonthList;
      RecyclerView recyclarViewMonthList = rootView.findViewById(id);
      if (recyclarViewMonthList == null) {
        break missingId;
      }

      id = R.id.rlServerError;
      RelativeLayout rlServerError = rootView.findViewById(id);
      if (rlServerError == null) {
        break missingId;
      }

      id = R.id.spinnerYear;
      Spinner spinnerYear = rootView.findViewById(id);
      if (spinnerYear == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarHeading;
      UserTextView toolbarHeading = rootView.findViewById(id);
      if (toolbarHeading == null) {
        break missingId;
      }

      // Order decides which id is reported. If both tv_data_not_found and txt_serverError are
      // absent, the break here leaves id at R.id.tv_data_not_found, and txt_serverError is never
      // checked.
      id = R.id.tv_data_not_found;
      UserTextView tvDataNotFound = rootView.findViewById(id);
      if (tvDataNotFound == null) {
        break missingId;
      }

      id = R.id.txtGenerateRpt;
      UserTextView txtGenerateRpt = rootView.findViewById(id);
      if (txtGenerateRpt == null) {
        break missingId;
      }

      id = R.id.txt_serverError;
      UserTextView txtServerError = rootView.findViewById(id);
      if (txtServerError == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be a RelativeLayout, or it throws
      // ClassCastException after all lookups passed.
      return new ActivitySvadhyayaStatusHistoryBinding((RelativeLayout) rootView, appBar,
          btnServerConnect, imagBackArrow, llBottomLyt, llMainlayout, mwebViews,
          recycalrViewSavidya, recyclarViewMonthList, rlServerError, spinnerYear, toolbar,
          toolbarHeading, tvDataNotFound, txtGenerateRpt, txtServerError);
    }
    // The message carries the resource name of the id left by the break, such as one ending in
    // id/spinnerYear when the spinner is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
