/*
 * Gives typed access to the dialog_feedback layout: a ConstraintLayout root holding an inner
 * ConstraintLayout, two EditText and two TextView views, an ImageButton, two LinearLayouts and a
 * plain View. The inflate overloads build the tree and hand its root to bind. bind resolves all
 * nine children by ID before the private constructor runs, so every field of a returned binding is
 * non-null.
 */
package com.lanvatro.projectorremote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvatro.projectorremote.R;

public final class DialogFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final EditText etDeviceNameUser;

  @NonNull
  public final EditText etModelNameUser;

  @NonNull
  public final ImageButton ibCloseFeedback;

  @NonNull
  public final LinearLayout llContainTitle;

  @NonNull
  public final LinearLayout llSubmit;

  @NonNull
  public final TextView tvDeviceNameUser;

  @NonNull
  public final TextView tvModelNameUser;

  /**
   * Typed as plain View, so callers get only View methods on it, and any widget type in the layout
   * with this ID satisfies the lookup.
   */
  @NonNull
  public final View vLine;

  /**
   * Several parameters share types (two EditTexts, two LinearLayouts, two TextViews). The argument
   * order in bind's constructor call must match this list, or fields would be silently swapped.
   */
  private DialogFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull EditText etDeviceNameUser,
      @NonNull EditText etModelNameUser, @NonNull ImageButton ibCloseFeedback,
      @NonNull LinearLayout llContainTitle, @NonNull LinearLayout llSubmit,
      @NonNull TextView tvDeviceNameUser, @NonNull TextView tvModelNameUser, @NonNull View vLine) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.etDeviceNameUser = etDeviceNameUser;
    this.etModelNameUser = etModelNameUser;
    this.ibCloseFeedback = ibCloseFeedback;
    this.llContainTitle = llContainTitle;
    this.llSubmit = llSubmit;
    this.tvDeviceNameUser = tvDeviceNameUser;
    this.tvModelNameUser = tvModelNameUser;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's own root, which bind casts to
    // ConstraintLayout. When attachToParent is true, the root is added to parent, which then must
    // not be null.
    View root = inflater.inflate(R.layout.dialog_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFeedbackBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Nine lookups run in a fixed order, and the first null leaves the block with id holding that
    // view's ID. For example, if ib_close_feedback is absent, clContent and both EditTexts have
    // already been found. The exception names ib_close_feedback, and the remaining five views are
    // not searched.
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.et_device_name_user;
      EditText etDeviceNameUser = ViewBindings.findChildViewById(rootView, id);
      if (etDeviceNameUser == null) {
        break missingId;
      }

      id = R.id.et_model_name_user;
      EditText etModelNameUser = ViewBindings.findChildViewById(rootView, id);
      if (etModelNameUser == null) {
        break missingId;
      }

      id = R.id.ib_close_feedback;
      ImageButton ibCloseFeedback = ViewBindings.findChildViewById(rootView, id);
      if (ibCloseFeedback == null) {
        break missingId;
      }

      id = R.id.ll_contain_title;
      LinearLayout llContainTitle = ViewBindings.findChildViewById(rootView, id);
      if (llContainTitle == null) {
        break missingId;
      }

      id = R.id.ll_submit;
      LinearLayout llSubmit = ViewBindings.findChildViewById(rootView, id);
      if (llSubmit == null) {
        break missingId;
      }

      id = R.id.tv_device_name_user;
      TextView tvDeviceNameUser = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceNameUser == null) {
        break missingId;
      }

      id = R.id.tv_model_name_user;
      TextView tvModelNameUser = ViewBindings.findChildViewById(rootView, id);
      if (tvModelNameUser == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      return new DialogFeedbackBinding((ConstraintLayout) rootView, clContent, etDeviceNameUser,
          etModelNameUser, ibCloseFeedback, llContainTitle, llSubmit, tvDeviceNameUser,
          tvModelNameUser, vLine);
    }
    // Reached only through a break, so id is the first missing view. getResourceName makes the
    // message show its resource name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
