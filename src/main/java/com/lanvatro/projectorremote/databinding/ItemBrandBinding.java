/*
 * Wraps the brand list item layout: a LinearLayout root holding a button and two text views. Both
 * inflate overloads produce the root and delegate to bind. bind resolves the three children in a
 * fixed order and stores them through the private constructor, or throws a NullPointerException
 * naming the first child it cannot find.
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

public final class ItemBrandBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btNeedTv;

  @NonNull
  public final TextView tvBrand;

  @NonNull
  public final TextView tvSupport;

  private ItemBrandBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btNeedTv,
      @NonNull TextView tvBrand, @NonNull TextView tvSupport) {
    this.rootView = rootView;
    this.btNeedTv = btNeedTv;
    this.tvBrand = tvBrand;
    this.tvSupport = tvSupport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBrandBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for callers with no parent: the root is not attached and gets no
    // parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the item root, which bind requires. The
    // optional attach below requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBrandBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Children are checked in the order bt_need_tv, tv_brand, tv_support. If tv_brand is missing,
    // id equals R.id.tv_brand at the break, and tv_support is never looked up.
    missingId: {
      id = R.id.bt_need_tv;
      AppCompatButton btNeedTv = ViewBindings.findChildViewById(rootView, id);
      if (btNeedTv == null) {
        break missingId;
      }

      id = R.id.tv_brand;
      TextView tvBrand = ViewBindings.findChildViewById(rootView, id);
      if (tvBrand == null) {
        break missingId;
      }

      id = R.id.tv_support;
      TextView tvSupport = ViewBindings.findChildViewById(rootView, id);
      if (tvSupport == null) {
        break missingId;
      }

      // Runs only after all three lookups succeed; the root is cast to LinearLayout to match the
      // field type.
      return new ItemBrandBinding((LinearLayout) rootView, btNeedTv, tvBrand, tvSupport);
    }
    // Converts the remembered ID into its package:type/name resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
