/*
 * Gives typed access to the dialog_device_working layout: a LinearLayout root holding two
 * AppCompatButton views and a TextView. Either inflate overload builds the tree and passes its
 * root to bind. bind finds all three children by ID before constructing the binding, so no field
 * is ever null.
 */
package com.lanvatro.projectorremote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvatro.projectorremote.R;

public final class DialogDeviceWorkingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btNotWorking;

  @NonNull
  public final AppCompatButton btWorking;

  @NonNull
  public final TextView tvTitleQuestion;

  /**
   * btNotWorking and btWorking share a type, so their order here and in bind's call must stay
   * matched. Otherwise the two buttons would be silently swapped.
   */
  private DialogDeviceWorkingBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btNotWorking, @NonNull AppCompatButton btWorking,
      @NonNull TextView tvTitleQuestion) {
    this.rootView = rootView;
    this.btNotWorking = btNotWorking;
    this.btWorking = btWorking;
    this.tvTitleQuestion = tvTitleQuestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeviceWorkingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeviceWorkingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the LinearLayout root that bind casts. When attachToParent is
    // true, the root is added to parent, which then must not be null.
    View root = inflater.inflate(R.layout.dialog_device_working, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeviceWorkingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first missing ID ends the block with id still set to it. The cast below needs the root
    // element to be a LinearLayout.
    missingId: {
      id = R.id.bt_not_working;
      AppCompatButton btNotWorking = ViewBindings.findChildViewById(rootView, id);
      if (btNotWorking == null) {
        break missingId;
      }

      id = R.id.bt_working;
      AppCompatButton btWorking = ViewBindings.findChildViewById(rootView, id);
      if (btWorking == null) {
        break missingId;
      }

      id = R.id.tv_title_question;
      TextView tvTitleQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleQuestion == null) {
        break missingId;
      }

      return new DialogDeviceWorkingBinding((LinearLayout) rootView, btNotWorking, btWorking,
          tvTitleQuestion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
