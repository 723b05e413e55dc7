/*
 * Binds the views of the activity_ir_not_support layout to final fields. Both inflate methods end
 * in bind, which finds seven child views by id in a fixed order and builds the instance only when
 * all are present. The first missing id is named in a NullPointerException, and the root must be a
 * ConstraintLayout, since it is cast to one once the lookups succeed.
 */
package com.lanvatro.projectorremote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvatro.projectorremote.R;

public final class ActivityIrNotSupportBinding implements ViewBinding {
  /**
   * The layout's top view, exposed only through getRoot; it is not looked up by id, and the other
   * seven fields all come from lookups beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btTestIr;

  @NonNull
  public final ProgressBar pbTest;

  @NonNull
  public final Toolbar tb;

  @NonNull
  public final TextView tvIrInfo;

  @NonNull
  public final TextView tvNotSpIr;

  @NonNull
  public final TextView tvQuestionIr;

  @NonNull
  public final View vLineIr;

  private ActivityIrNotSupportBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btTestIr, @NonNull ProgressBar pbTest, @NonNull Toolbar tb,
      @NonNull TextView tvIrInfo, @NonNull TextView tvNotSpIr, @NonNull TextView tvQuestionIr,
      @NonNull View vLineIr) {
    // Fields are final and set only here, from values bind has already checked for null.
    this.rootView = rootView;
    this.btTestIr = btTestIr;
    this.pbTest = pbTest;
    this.tb = tb;
    this.tvIrInfo = tvIrInfo;
    this.tvNotSpIr = tvNotSpIr;
    this.tvQuestionIr = tvQuestionIr;
    this.vLineIr = vLineIr;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIrNotSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIrNotSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root even when a parent is given, so
    // bind searches the right tree; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_ir_not_support, parent, false);
    // If attachToParent is true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIrNotSupportBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Any null lookup breaks out to the throw below with id still set to the id that failed;
    // reaching the return means all seven views exist.
    missingId: {
      id = R.id.bt_test_ir;
      AppCompatButton btTestIr = ViewBindings.findChildViewById(rootView, id);
      if (btTestIr == null) {
        break missingId;
      }

      id = R.id.pb_test;
      ProgressBar pbTest = ViewBindings.findChildViewById(rootView, id);
      if (pbTest == null) {
        break missingId;
      }

      id = R.id.tb;
      Toolbar tb = ViewBindings.findChildViewById(rootView, id);
      if (tb == null) {
        break missingId;
      }

      id = R.id.tv_ir_info;
      TextView tvIrInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvIrInfo == null) {
        break missingId;
      }

      id = R.id.tv_not_sp_ir;
      TextView tvNotSpIr = ViewBindings.findChildViewById(rootView, id);
      if (tvNotSpIr == null) {
        break missingId;
      }

      id = R.id.tv_question_ir;
      TextView tvQuestionIr = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionIr == null) {
        break missingId;
      }

      id = R.id.v_line_ir;
      View vLineIr = ViewBindings.findChildViewById(rootView, id);
      if (vLineIr == null) {
        break missingId;
      }

      // The cast comes after the lookups, so a root that is not a ConstraintLayout fails here with
      // ClassCastException and not with the missing-view error.
      return new ActivityIrNotSupportBinding((ConstraintLayout) rootView, btTestIr, pbTest, tb,
          tvIrInfo, tvNotSpIr, tvQuestionIr, vLineIr);
    }
    // getResourceName expands the recorded id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
