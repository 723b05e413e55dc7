/*
 * Gives typed access to the activity_remote_control layout: two ConstraintLayout containers, a
 * DPadView, two Guideline views, seven image views, a ProgressBar and a Toolbar. The inflate
 * overloads create the tree and hand its root to bind. bind looks up all fourteen children by ID
 * before the private constructor runs, so an instance never exists with a missing view.
 */
package com.lanvatro.projectorremote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvatro.projectorremote.R;
import com.lanvatro.projectorremote.custom.DPadView;

public final class ActivityRemoteControlBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContainPower;

  @NonNull
  public final DPadView dpad;

  /**
   * Guidelines only position other views, but they are still fields, and bind treats every ID
   * listed here as required. Removing gl1 or gl2 from the layout makes bind throw.
   */
  @NonNull
  public final Guideline gl1;

  @NonNull
  public final Guideline gl2;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivPower;

  /**
   * ivSetting is typed AppCompatImageView, unlike the other image fields, so code reading it gets
   * the AppCompat subclass API without a cast.
   */
  @NonNull
  public final AppCompatImageView ivSetting;

  @NonNull
  public final ImageView ivVolumeDown;

  @NonNull
  public final ImageView ivVolumeMute;

  @NonNull
  public final ImageView ivVolumeUp;

  @NonNull
  public final ConstraintLayout llContainVolume;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final Toolbar tb;

  /**
   * Every argument has already passed bind's null checks. The order here must match the call in
   * bind, because several parameters share a type and a swap would still compile.
   */
  private ActivityRemoteControlBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainPower, @NonNull DPadView dpad, @NonNull Guideline gl1,
      @NonNull Guideline gl2, @NonNull ImageView ivMenu, @NonNull ImageView ivMore,
      @NonNull ImageView ivPower, @NonNull AppCompatImageView ivSetting,
      @NonNull ImageView ivVolumeDown, @NonNull ImageView ivVolumeMute,
      @NonNull ImageView ivVolumeUp, @NonNull ConstraintLayout llContainVolume,
      @NonNull ProgressBar pb, @NonNull Toolbar tb) {
    this.rootView = rootView;
    this.clContainPower = clContainPower;
    this.dpad = dpad;
    this.gl1 = gl1;
    this.gl2 = gl2;
    this.ivMenu = ivMenu;
    this.ivMore = ivMore;
    this.ivPower = ivPower;
    this.ivSetting = ivSetting;
    this.ivVolumeDown = ivVolumeDown;
    this.ivVolumeMute = ivVolumeMute;
    this.ivVolumeUp = ivVolumeUp;
    this.llContainVolume = llContainVolume;
    this.pb = pb;
    this.tb = tb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRemoteControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRemoteControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root rather than parent; otherwise
    // bind would cast the parent to ConstraintLayout. When attachToParent is true, parent must not
    // be null.
    View root = inflater.inflate(R.layout.activity_remote_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRemoteControlBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Fourteen lookups run in a fixed order, and the first null breaks out with id still holding
    // that view's ID; later views are not searched. For example, if dpad is absent, id is
    // R.id.dpad and the message names that resource, even if other views are missing too.
    missingId: {
      id = R.id.cl_contain_power;
      ConstraintLayout clContainPower = ViewBindings.findChildViewById(rootView, id);
      if (clContainPower == null) {
        break missingId;
      }

      id = R.id.dpad;
      DPadView dpad = ViewBindings.findChildViewById(rootView, id);
      if (dpad == null) {
        break missingId;
      }

      id = R.id.gl1;
      Guideline gl1 = ViewBindings.findChildViewById(rootView, id);
      if (gl1 == null) {
        break missingId;
      }

      id = R.id.gl2;
      Guideline gl2 = ViewBindings.findChildViewById(rootView, id);
      if (gl2 == null) {
        break missingId;
      }

      id = R.id.iv_menu;
      ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_power;
      ImageView ivPower = ViewBindings.findChildViewById(rootView, id);
      if (ivPower == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      AppCompatImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.iv_volume_down;
      ImageView ivVolumeDown = ViewBindings.findChildViewById(rootView, id);
      if (ivVolumeDown == null) {
        break missingId;
      }

      id = R.id.iv_volume_mute;
      ImageView ivVolumeMute = ViewBindings.findChildViewById(rootView, id);
      if (ivVolumeMute == null) {
        break missingId;
      }

      id = R.id.iv_volume_up;
      ImageView ivVolumeUp = ViewBindings.findChildViewById(rootView, id);
      if (ivVolumeUp == null) {
        break missingId;
      }

      id = R.id.ll_contain_volume;
      ConstraintLayout llContainVolume = ViewBindings.findChildViewById(rootView, id);
      if (llContainVolume == null) {
        break missingId;
      }

      id = R.id.pb;
      ProgressBar pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.tb;
      Toolbar tb = ViewBindings.findChildViewById(rootView, id);
      if (tb == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout whose root element is another type fails
      // here with ClassCastException rather than the missing-view error.
      return new ActivityRemoteControlBinding((ConstraintLayout) rootView, clContainPower, dpad,
          gl1, gl2, ivMenu, ivMore, ivPower, ivSetting, ivVolumeDown, ivVolumeMute, ivVolumeUp,
          llContainVolume, pb, tb);
    }
    // getResourceName turns the numeric ID back into its package:type/entry name so the exception
    // text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
