/*
 * Wraps the rate-us dialog layout so callers get typed references to its views instead of repeated
 * findViewById calls. Both inflate overloads build the view tree from the layout resource and hand
 * its root to bind. bind resolves all nine required children by ID, and the private constructor
 * stores them with the RelativeLayout root as final fields. If any child is absent, bind throws
 * rather than returning a partly filled object, so every public field is non-null once a binding
 * exists.
 */
package com.lanvatro.projectorremote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.lanvatro.projectorremote.R;
import com.lanvatro.projectorremote.rating.ScaleRatingBar;

public final class DialogRateUsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows ViewBinding's View return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText et;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivCloseRate;

  @NonNull
  public final LottieAnimationView lav;

  @NonNull
  public final ScaleRatingBar rbRate;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvNotNow;

  @NonNull
  public final TextView tvRate;

  private DialogRateUsBinding(@NonNull RelativeLayout rootView, @NonNull EditText et,
      @NonNull ImageView iv, @NonNull ImageView ivCloseRate, @NonNull LottieAnimationView lav,
      @NonNull ScaleRatingBar rbRate, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tvNotNow, @NonNull TextView tvRate) {
    this.rootView = rootView;
    this.et = et;
    this.iv = iv;
    this.ivCloseRate = ivCloseRate;
    this.lav = lav;
    this.rbRate = rbRate;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvNotNow = tvNotNow;
    this.tvRate = tvRate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRateUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is left unattached. With no parent,
    // LayoutInflater cannot build LayoutParams, so the root's layout_ attributes in the XML are
    // not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRateUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot set to false, because with true LayoutInflater returns the
    // parent rather than the new root, and bind needs the root. A given parent is used only to
    // supply layout params. Attaching is done by hand on the next lines, which requires a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_rate_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRateUsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before every lookup, so a break leaves it holding the first ID found missing.
    // Lookups run in constructor order, so if both tv_1 and tv_rate are absent, only tv_1 is
    // reported.
    missingId: {
      id = R.id.et;
      EditText et = ViewBindings.findChildViewById(rootView, id);
      if (et == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_close_rate;
      ImageView ivCloseRate = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseRate == null) {
        break missingId;
      }

      id = R.id.lav;
      LottieAnimationView lav = ViewBindings.findChildViewById(rootView, id);
      if (lav == null) {
        break missingId;
      }

      id = R.id.rb_rate;
      ScaleRatingBar rbRate = ViewBindings.findChildViewById(rootView, id);
      if (rbRate == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_not_now;
      TextView tvNotNow = ViewBindings.findChildViewById(rootView, id);
      if (tvNotNow == null) {
        break missingId;
      }

      id = R.id.tv_rate;
      TextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null; the cast assumes the layout's root
      // element is a RelativeLayout.
      return new DialogRateUsBinding((RelativeLayout) rootView, et, iv, ivCloseRate, lav, rbRate,
          tv1, tv2, tvNotNow, tvRate);
    }
    // getResourceName turns the numeric ID into package:type/name form. For example, a missing
    // iv_close_rate yields a message ending in ":id/iv_close_rate".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
