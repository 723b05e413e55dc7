/*
 * Gives typed access to the activity_splash_screen layout, whose root is a FrameLayout holding an
 * ImageView, a ProgressBar and three TextViews. Both inflate overloads build the tree and pass its
 * root to bind. bind resolves the five children by ID and only then calls the private constructor,
 * so each binding refers to all of them and getRoot returns that same FrameLayout.
 */
package com.lanvatro.projectorremote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvatro.projectorremote.R;

public final class ActivitySplashScreenBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivLogSplash;

  @NonNull
  public final ProgressBar pbLoader;

  @NonNull
  public final TextView tvContainAds;

  @NonNull
  public final TextView tvContentSplash;

  @NonNull
  public final TextView tvTitleSplash;

  private ActivitySplashScreenBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivLogSplash,
      @NonNull ProgressBar pbLoader, @NonNull TextView tvContainAds,
      @NonNull TextView tvContentSplash, @NonNull TextView tvTitleSplash) {
    this.rootView = rootView;
    this.ivLogSplash = ivLogSplash;
    this.pbLoader = pbLoader;
    this.tvContainAds = tvContainAds;
    this.tvContentSplash = tvContentSplash;
    this.tvTitleSplash = tvTitleSplash;
  }

  /**
   * Returns FrameLayout rather than View as a covariant override of ViewBinding.getRoot, so
   * callers can use FrameLayout methods without casting.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root even when parent is given,
    // which keeps the FrameLayout cast in bind valid. addView then attaches the root if asked,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_splash_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashScreenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The five lookups run in order and stop at the first null, leaving id set to that view's ID.
    // If only tv_content_splash is missing, the exception names it and tv_title_splash is never
    // searched.
    missingId: {
      id = R.id.iv_log_splash;
      ImageView ivLogSplash = ViewBindings.findChildViewById(rootView, id);
      if (ivLogSplash == null) {
        break missingId;
      }

      id = R.id.pb_loader;
      ProgressBar pbLoader = ViewBindings.findChildViewById(rootView, id);
      if (pbLoader == null) {
        break missingId;
      }

      id = R.id.tv_contain_ads;
      TextView tvContainAds = ViewBindings.findChildViewById(rootView, id);
      if (tvContainAds == null) {
        break missingId;
      }

      id = R.id.tv_content_splash;
      TextView tvContentSplash = ViewBindings.findChildViewById(rootView, id);
      if (tvContentSplash == null) {
        break missingId;
      }

      id = R.id.tv_title_splash;
      TextView tvTitleSplash = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSplash == null) {
        break missingId;
      }

      return new ActivitySplashScreenBinding((FrameLayout) rootView, ivLogSplash, pbLoader,
          tvContainAds, tvContentSplash, tvTitleSplash);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
