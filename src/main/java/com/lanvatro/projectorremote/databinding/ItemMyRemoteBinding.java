/*
 * Wraps the saved-remote list item layout: a LinearLayout root with an icon, a nested LinearLayout
 * and three text views. Both inflate overloads build the tree and delegate to bind. bind resolves
 * the five children by ID in a fixed order and builds an immutable binding. If any child is
 * absent, bind throws a NullPointerException that names the first one missing.
 */
package com.lanvatro.projectorremote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvatro.projectorremote.R;

public final class ItemMyRemoteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIconModel;

  /**
   * A LinearLayout nested inside the root, looked up by its own ID; it is not the root itself.
   */
  @NonNull
  public final LinearLayout llOpenControl;

  @NonNull
  public final TextView tvDateCreated;

  @NonNull
  public final TextView tvModelName;

  @NonNull
  public final TextView tvNotResult;

  private ItemMyRemoteBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIconModel,
      @NonNull LinearLayout llOpenControl, @NonNull TextView tvDateCreated,
      @NonNull TextView tvModelName, @NonNull TextView tvNotResult) {
    this.rootView = rootView;
    this.ivIconModel = ivIconModel;
    this.llOpenControl = llOpenControl;
    this.tvDateCreated = tvDateCreated;
    this.tvModelName = tvModelName;
    this.tvNotResult = tvNotResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyRemoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is not attached and its XML layout_ attributes are not turned
    // into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyRemoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot set to false so the return value is the item root and not the
    // parent. A true attachToParent must come with a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.item_my_remote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyRemoteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order of checks: iv_icon_model, ll_open_control, tv_date_created, tv_model_name,
    // tv_not_result. For example, with tv_date_created absent, two lookups succeed, id holds
    // R.id.tv_date_created, and the last two IDs are never searched.
    missingId: {
      id = R.id.iv_icon_model;
      ImageView ivIconModel = ViewBindings.findChildViewById(rootView, id);
      if (ivIconModel == null) {
        break missingId;
      }

      id = R.id.ll_open_control;
      LinearLayout llOpenControl = ViewBindings.findChildViewById(rootView, id);
      if (llOpenControl == null) {
        break missingId;
      }

      id = R.id.tv_date_created;
      TextView tvDateCreated = ViewBindings.findChildViewById(rootView, id);
      if (tvDateCreated == null) {
        break missingId;
      }

      id = R.id.tv_model_name;
      TextView tvModelName = ViewBindings.findChildViewById(rootView, id);
      if (tvModelName == null) {
        break missingId;
      }

      id = R.id.tv_not_result;
      TextView tvNotResult = ViewBindings.findChildViewById(rootView, id);
      if (tvNotResult == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast requires the layout's root element
      // to be a LinearLayout.
      return new ItemMyRemoteBinding((LinearLayout) rootView, ivIconModel, llOpenControl,
          tvDateCreated, tvModelName, tvNotResult);
    }
    // Turns the remembered numeric ID into a readable package:type/name string for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
