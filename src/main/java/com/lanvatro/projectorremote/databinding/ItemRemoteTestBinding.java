/*
 * Wraps the remote-test item layout: a ConstraintLayout root with two buttons, three image views,
 * two nested containers and three text views. The inflate overloads build the tree and pass its
 * root to bind. bind looks up the ten children by ID in constructor order and stores them through
 * the private constructor. Any missing child makes bind throw, so every public field of a returned
 * binding is non-null.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvatro.projectorremote.R;

public final class ItemRemoteTestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btNotWorking;

  @NonNull
  public final AppCompatButton btWorking;

  /**
   * A ConstraintLayout nested inside the root, found by its own ID, so it is a separate view from
   * rootView.
   */
  @NonNull
  public final ConstraintLayout clContainPower;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPower;

  @NonNull
  public final ImageView ivPrev;

  /**
   * A nested LinearLayout; like every other child, it is required and cannot be left out of the
   * layout without bind failing.
   */
  @NonNull
  public final LinearLayout llContainWorking;

  @NonNull
  public final TextView tvGuide1;

  @NonNull
  public final TextView tvGuide2;

  @NonNull
  public final TextView tvTitleQuestion;

  private ItemRemoteTestBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btNotWorking, @NonNull AppCompatButton btWorking,
      @NonNull ConstraintLayout clContainPower, @NonNull ImageView ivNext,
      @NonNull ImageView ivPower, @NonNull ImageView ivPrev,
      @NonNull LinearLayout llContainWorking, @NonNull TextView tvGuide1,
      @NonNull TextView tvGuide2, @NonNull TextView tvTitleQuestion) {
    this.rootView = rootView;
    this.btNotWorking = btNotWorking;
    this.btWorking = btWorking;
    this.clContainPower = clContainPower;
    this.ivNext = ivNext;
    this.ivPower = ivPower;
    this.ivPrev = ivPrev;
    this.llContainWorking = llContainWorking;
    this.tvGuide1 = tvGuide1;
    this.tvGuide2 = tvGuide2;
    this.tvTitleQuestion = tvTitleQuestion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRemoteTestBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent form: the root comes back unattached and without parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRemoteTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot set to false, because true would make inflate return the
    // parent instead of the item root that bind needs. The manual attach that follows needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_remote_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRemoteTestBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The ten lookups run in this order: bt_not_working, bt_working, cl_contain_power, iv_next,
    // iv_power, iv_prev, ll_contain_working, tv_guide_1, tv_guide_2, tv_title_question. For
    // example, if iv_power is missing, four lookups succeed first, id stays at R.id.iv_power, and
    // the remaining five are skipped.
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

      id = R.id.cl_contain_power;
      ConstraintLayout clContainPower = ViewBindings.findChildViewById(rootView, id);
      if (clContainPower == null) {
        break missingId;
      }

      id = R.id.iv_next;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.iv_power;
      ImageView ivPower = ViewBindings.findChildViewById(rootView, id);
      if (ivPower == null) {
        break missingId;
      }

      id = R.id.iv_prev;
      ImageView ivPrev = ViewBindings.findChildViewById(rootView, id);
      if (ivPrev == null) {
        break missingId;
      }

      id = R.id.ll_contain_working;
      LinearLayout llContainWorking = ViewBindings.findChildViewById(rootView, id);
      if (llContainWorking == null) {
        break missingId;
      }

      id = R.id.tv_guide_1;
      TextView tvGuide1 = ViewBindings.findChildViewById(rootView, id);
      if (tvGuide1 == null) {
        break missingId;
      }

      id = R.id.tv_guide_2;
      TextView tvGuide2 = ViewBindings.findChildViewById(rootView, id);
      if (tvGuide2 == null) {
        break missingId;
      }

      id = R.id.tv_title_question;
      TextView tvTitleQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleQuestion == null) {
        break missingId;
      }

      // Reached only when all ten children were found; the root is cast to ConstraintLayout to
      // match rootView's declared type.
      return new ItemRemoteTestBinding((ConstraintLayout) rootView, btNotWorking, btWorking,
          clContainPower, ivNext, ivPower, ivPrev, llContainWorking, tvGuide1, tvGuide2,
          tvTitleQuestion);
    }
    // The exception message names only the first missing ID, in package:type/name form, even if
    // later children are absent as well.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
