/*
 * Gives typed access to the fragment_aboutus tree under a RelativeLayout root: a WebView, a
 * LinearLayout row and two UserTextView views. inflate creates the tree and bind resolves the four
 * children in order. The binding is built only when all four are found; otherwise bind throws with
 * the first absent id.
 */
package com.evdatia.hkgt_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evdatia.hkgt_app.R;
import com.evdatia.hkgt_app.utils.UserTextView;

public final class FragmentAboutusBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llAppVersion;

  @NonNull
  public final UserTextView txtAppVersion;

  @NonNull
  public final UserTextView txtVersionNumber;

  /**
   * Only a reference is held; loading content and any WebView settings are left to the caller.
   */
  @NonNull
  public final WebView webview;

  private FragmentAboutusBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llAppVersion, @NonNull UserTextView txtAppVersion,
      @NonNull UserTextView txtVersionNumber, @NonNull WebView webview) {
    this.rootView = rootView;
    this.llAppVersion = llAppVersion;
    this.txtAppVersion = txtAppVersion;
    this.txtVersionNumber = txtVersionNumber;
    this.webview = webview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the about tree is returned rather than parent. Attaching is the
    // separate addView step, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_aboutus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutusBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.llAppVersion;
      LinearLayout llAppVersion = (LinearLayout) rootView.findViewById(id);
      if (llAppVersion == null) {
        break missingId;
      }

      id = R.id.txtAppVersion;
      UserTextView txtAppVersion = (UserTextView) rootView.findViewById(id);
      if (txtAppVersion == null) {
        break missingId;
      }

      id = R.id.txtVersionNumber;
      UserTextView txtVersionNumber = (UserTextView) rootView.findViewById(id);
      if (txtVersionNumber == null) {
        break missingId;
      }

      // Last lookup: reaching it means the other three views were found, so an exception at this
      // point names webview alone.
      id = R.id.webview;
      WebView webview = (WebView) rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      // The root cast to RelativeLayout happens only after all four lookups succeed.
      return new FragmentAboutusBinding((RelativeLayout) rootView, llAppVersion, txtAppVersion,
          txtVersionNumber, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
