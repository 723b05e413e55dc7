/*
 * Holds typed references to the views of the navigation header layout. inflate builds the tree
 * from R.layout.layout_navigation_header without attaching it, adds it to parent only when
 * attachToParent is true, and passes the root to bind. bind looks up the five ConstraintLayout
 * rows by id and throws at once if any is absent. Callers then reach each row through its public
 * field and the whole header through getRoot.
 */
package com.lanvatro.projectorremote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvatro.projectorremote.R;

/**
 * Binds R.layout.layout_navigation_header, the drawer's header: a LinearLayout root holding the
 * five menu rows.
 */
public final class LayoutNavigationHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clContainMnAddApp;

  @NonNull
  public final ConstraintLayout clContainMnFeedback;

  @NonNull
  public final ConstraintLayout clContainMnPrivacy;

  @NonNull
  public final ConstraintLayout clContainMnReviews;

  @NonNull
  public final ConstraintLayout clContainMnShare;

  private LayoutNavigationHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clContainMnAddApp, @NonNull ConstraintLayout clContainMnFeedback,
      @NonNull ConstraintLayout clContainMnPrivacy, @NonNull ConstraintLayout clContainMnReviews,
      @NonNull ConstraintLayout clContainMnShare) {
    this.rootView = rootView;
    this.clContainMnAddApp = clContainMnAddApp;
    this.clContainMnFeedback = clContainMnFeedback;
    this.clContainMnPrivacy = clContainMnPrivacy;
    this.clContainMnReviews = clContainMnReviews;
    this.clContainMnShare = clContainMnShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNavigationHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params that the root declares in XML are not generated.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNavigationHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view by hand, so the returned root is the inflated view
    // rather than parent. attachToParent true needs a non-null parent, since addView is called on
    // it.
    View root = inflater.inflate(R.layout.layout_navigation_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNavigationHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching. When break missingId leaves the block, id names
    // the first row not found and the later lookups are skipped.
    missingId: {
      id = R.id.cl_contain_mn_add_app;
      ConstraintLayout clContainMnAddApp = ViewBindings.findChildViewById(rootView, id);
      if (clContainMnAddApp == null) {
        break missingId;
      }

      id = R.id.cl_contain_mn_feedback;
      ConstraintLayout clContainMnFeedback = ViewBindings.findChildViewById(rootView, id);
      if (clContainMnFeedback == null) {
        break missingId;
      }

      id = R.id.cl_contain_mn_privacy;
      ConstraintLayout clContainMnPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (clContainMnPrivacy == null) {
        break missingId;
      }

      id = R.id.cl_contain_mn_reviews;
      ConstraintLayout clContainMnReviews = ViewBindings.findChildViewById(rootView, id);
      if (clContainMnReviews == null) {
        break missingId;
      }

      id = R.id.cl_contain_mn_share;
      ConstraintLayout clContainMnShare = ViewBindings.findChildViewById(rootView, id);
      if (clContainMnShare == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new LayoutNavigationHeaderBinding((LinearLayout) rootView, clContainMnAddApp,
          clContainMnFeedback, clContainMnPrivacy, clContainMnReviews, clContainMnShare);
    }
    // getResourceName gives the full name of the missing id for the message, in the form
    // package:id/cl_contain_mn_privacy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
