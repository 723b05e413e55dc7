/*
 * Gives typed access to the activity_remote_test layout's ProgressBar, Toolbar, TabLayout and
 * ViewPager2. The inflate overloads build the tree and pass its root to bind. bind looks up the
 * four children by ID before calling the private constructor, so a returned binding holds all of
 * them.
 */
package com.lanvatro.projectorremote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.lanvatro.projectorremote.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityRemoteTestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final Toolbar tb;

  @NonNull
  public final TabLayout tl;

  @NonNull
  public final ViewPager2 vp2Power;

  private ActivityRemoteTestBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressBar pb,
      @NonNull Toolbar tb, @NonNull TabLayout tl, @NonNull ViewPager2 vp2Power) {
    this.rootView = rootView;
    this.pb = pb;
    this.tb = tb;
    this.tl = tl;
    this.vp2Power = vp2Power;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRemoteTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRemoteTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, so inflate returns the layout root that bind expects. When
    // attachToParent is true, the root is then added to parent, which must not be null.
    View root = inflater.inflate(R.layout.activity_remote_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRemoteTestBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks go pb, tb, tl, vp2Power, and the first missing one breaks out with its ID in id. So a
    // layout lacking both tl and vp2Power reports tl.
    missingId: {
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

      id = R.id.tl;
      TabLayout tl = ViewBindings.findChildViewById(rootView, id);
      if (tl == null) {
        break missingId;
      }

      id = R.id.vp2_power;
      ViewPager2 vp2Power = ViewBindings.findChildViewById(rootView, id);
      if (vp2Power == null) {
        break missingId;
      }

      // Requires the root element to be a ConstraintLayout; any other root type fails the cast.
      return new ActivityRemoteTestBinding((ConstraintLayout) rootView, pb, tb, tl, vp2Power);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
