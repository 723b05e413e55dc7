/*
 * Binds the views of the activity_main_first layout, whose root is a DrawerLayout, to final
 * fields. Both inflate methods end in bind, which casts the root, then finds five child views by
 * id in a fixed order. The first missing id is named in a NullPointerException; otherwise all six
 * fields are filled, with dlMain holding the same object as the root.
 */
package com.lanvatro.projectorremote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvatro.projectorremote.R;
import com.google.android.material.navigation.NavigationView;

public final class ActivityMainFirstBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Holds the same object as rootView, taken from the cast root, not found by an id.
   */
  @NonNull
  public final DrawerLayout dlMain;

  @NonNull
  public final AppCompatImageView ivAddRemote;

  @NonNull
  public final AppCompatImageView ivHelp;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final Toolbar tb;

  @NonNull
  public final TextView tvAdd;

  private ActivityMainFirstBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout dlMain,
      @NonNull AppCompatImageView ivAddRemote, @NonNull AppCompatImageView ivHelp,
      @NonNull NavigationView navView, @NonNull Toolbar tb, @NonNull TextView tvAdd) {
    // All fields are final and set only here, from arguments bind has checked for null.
    this.rootView = rootView;
    this.dlMain = dlMain;
    this.ivAddRemote = ivAddRemote;
    this.ivHelp = ivHelp;
    this.navView = navView;
    this.tb = tb;
    this.tvAdd = tvAdd;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so root is the layout's own top view, the one bind must search, not the
    // parent.
    View root = inflater.inflate(R.layout.activity_main_first, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainFirstBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // A root that is not a DrawerLayout fails here with ClassCastException before any id is
      // recorded, so it never reaches the missing-view message.
      DrawerLayout dlMain = (DrawerLayout) rootView;

      // Lookups run in this order; when several ids are absent, only the first checked is named.
      id = R.id.iv_add_remote;
      AppCompatImageView ivAddRemote = ViewBindings.findChildViewById(rootView, id);
      if (ivAddRemote == null) {
        break missingId;
      }

      id = R.id.iv_help;
      AppCompatImageView ivHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivHelp == null) {
        break missingId;
      }

      id = R.id.navView;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.tb;
      Toolbar tb = ViewBindings.findChildViewById(rootView, id);
      if (tb == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      // Reached only when all five lookups found a view.
      return new ActivityMainFirstBinding((DrawerLayout) rootView, dlMain, ivAddRemote, ivHelp,
          navView, tb, tvAdd);
    }
    // id still holds the failed lookup's id, and getResourceName turns it into the name shown in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
