/*
 * Binds the views of the activity_main layout, whose root is a DrawerLayout, to final fields. Both
 * inflate methods end in bind, which casts the root, then finds eleven child views by id in a
 * fixed order. The instance is built only when every lookup succeeds; the first missing id is
 * named in a NullPointerException. The root is held twice, as rootView behind getRoot and as the
 * public dlMain.
 */
package com.lanvatro.projectorremote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvatro.projectorremote.R;
import com.google.android.material.navigation.NavigationView;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Returned by getRoot and typed DrawerLayout, so callers get the drawer without a cast.
   */
  @NonNull
  private final DrawerLayout rootView;

  /**
   * The same object as rootView: bind assigns the cast root to both, so this field comes from no
   * id lookup.
   */
  @NonNull
  public final DrawerLayout dlMain;

  @NonNull
  public final FrameLayout flAdPlaceholder;

  @NonNull
  public final ImageView ibAddRemoteMini;

  @NonNull
  public final AppCompatImageView ivHelp;

  @NonNull
  public final LinearLayout llAddRemote;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SearchView sv;

  @NonNull
  public final Toolbar tb;

  @NonNull
  public final TextView tvDisplayNoDevice;

  @NonNull
  public final TextView tvFavouriteRemote;

  /**
   * Private, so every instance comes from bind and holds only non-null views; it stores references
   * and checks nothing.
   */
  private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout dlMain,
      @NonNull FrameLayout flAdPlaceholder, @NonNull ImageView ibAddRemoteMini,
      @NonNull AppCompatImageView ivHelp, @NonNull LinearLayout llAddRemote,
      @NonNull NavigationView navView, @NonNull ProgressBar pb, @NonNull RecyclerView rv,
      @NonNull SearchView sv, @NonNull Toolbar tb, @NonNull TextView tvDisplayNoDevice,
      @NonNull TextView tvFavouriteRemote) {
    this.rootView = rootView;
    this.dlMain = dlMain;
    this.flAdPlaceholder = flAdPlaceholder;
    this.ibAddRemoteMini = ibAddRemoteMini;
    this.ivHelp = ivHelp;
    this.llAddRemote = llAddRemote;
    this.navView = navView;
    this.pb = pb;
    this.rv = rv;
    this.sv = sv;
    this.tb = tb;
    this.tvDisplayNoDevice = tvDisplayNoDevice;
    this.tvFavouriteRemote = tvFavouriteRemote;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the call returns the layout's own root, not the parent, while the parent,
    // if any, still supplies layout params.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // attachToParent true with a null parent fails at addView, so a parent is required in that
    // case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // The cast runs before any id is recorded: a root that is not a DrawerLayout fails here with
      // ClassCastException, before any lookup.
      DrawerLayout dlMain = (DrawerLayout) rootView;

      // From here each id is stored before its lookup, so a break leaves id naming the view that
      // was not found.
      id = R.id.fl_ad_placeholder;
      FrameLayout flAdPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (flAdPlaceholder == null) {
        break missingId;
      }

      id = R.id.ib_add_remote_mini;
      ImageView ibAddRemoteMini = ViewBindings.findChildViewById(rootView, id);
      if (ibAddRemoteMini == null) {
        break missingId;
      }

      id = R.id.iv_help;
      AppCompatImageView ivHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivHelp == null) {
        break missingId;
      }

      id = R.id.ll_add_remote;
      LinearLayout llAddRemote = ViewBindings.findChildViewById(rootView, id);
      if (llAddRemote == null) {
        break missingId;
      }

      // This id constant is navView, camel case unlike the snake-case ids around it; a layout id
      // spelled differently would fail this lookup.
      id = R.id.navView;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.pb;
      ProgressBar pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.sv;
      SearchView sv = ViewBindings.findChildViewById(rootView, id);
      if (sv == null) {
        break missingId;
      }

      id = R.id.tb;
      Toolbar tb = ViewBindings.findChildViewById(rootView, id);
      if (tb == null) {
        break missingId;
      }

      id = R.id.tv_display_no_device;
      TextView tvDisplayNoDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvDisplayNoDevice == null) {
        break missingId;
      }

      id = R.id.tv_favourite_remote;
      TextView tvFavouriteRemote = ViewBindings.findChildViewById(rootView, id);
      if (tvFavouriteRemote == null) {
        break missingId;
      }

      // The root is cast to DrawerLayout a second time; both casts give the same object that
      // dlMain holds.
      return new ActivityMainBinding((DrawerLayout) rootView, dlMain, flAdPlaceholder,
          ibAddRemoteMini, ivHelp, llAddRemote, navView, pb, rv, sv, tb, tvDisplayNoDevice,
          tvFavouriteRemote);
    }
    // Reached only through a break, never after the return; getResourceName expands the recorded
    // id into the name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
