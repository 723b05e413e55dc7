/*
 * Wraps the color item layout, whose ConstraintLayout root is itself the clItemColor view and
 * contains a card with an image inside. The inflate overloads produce the root and delegate to
 * bind. bind takes clItemColor directly from the root and looks up the card and image by ID. Both
 * lookups must succeed before the private constructor stores the four references.
 */
package com.lanvatro.projectorremote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvatro.projectorremote.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemColorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Always the same object as rootView, because bind passes the cast root for both arguments.
   */
  @NonNull
  public final ConstraintLayout clItemColor;

  @NonNull
  public final MaterialCardView cvContainIv;

  @NonNull
  public final ImageView ivColor;

  private ItemColorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItemColor, @NonNull MaterialCardView cvContainIv,
      @NonNull ImageView ivColor) {
    this.rootView = rootView;
    this.clItemColor = clItemColor;
    this.cvContainIv = cvContainIv;
    this.ivColor = ivColor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemColorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays unattached and without parent-derived
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the item root. The manual attach below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemColorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root view carries this ID itself, so it is obtained by casting instead of a child
      // lookup. Because id is not assigned here, this step never leads to the missing-view
      // exception; a wrong root type throws ClassCastException instead.
      ConstraintLayout clItemColor = (ConstraintLayout) rootView;

      // Lookups run in the order cv_contain_iv, then iv_color. If the card is absent, the image is
      // never searched for.
      id = R.id.cv_contain_iv;
      MaterialCardView cvContainIv = ViewBindings.findChildViewById(rootView, id);
      if (cvContainIv == null) {
        break missingId;
      }

      id = R.id.iv_color;
      ImageView ivColor = ViewBindings.findChildViewById(rootView, id);
      if (ivColor == null) {
        break missingId;
      }

      // rootView is cast a second time to fill the private root field, so rootView and clItemColor
      // end up referring to the same view.
      return new ItemColorBinding((ConstraintLayout) rootView, clItemColor, cvContainIv, ivColor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
