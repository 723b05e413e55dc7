/*
 * Wraps the top-of-brand-list layout: a ConstraintLayout root with six buttons and two
 * LinearLayout containers. The inflate overloads build the tree and delegate to bind. bind looks
 * up all eight children by ID in a fixed order, and the private constructor stores them as final
 * fields. A binding exists only if every one of the eight views was found.
 */
package com.lanvatro.projectorremote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvatro.projectorremote.R;

public final class ItemBrandTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The six buttons bt_dh1 to bt_dh6 are stored as separate fields, not as an array, so code that
   * treats them as a group must refer to each one by name.
   */
  @NonNull
  public final AppCompatButton btDh1;

  @NonNull
  public final AppCompatButton btDh2;

  @NonNull
  public final AppCompatButton btDh3;

  @NonNull
  public final AppCompatButton btDh4;

  @NonNull
  public final AppCompatButton btDh5;

  @NonNull
  public final AppCompatButton btDh6;

  /**
   * Both containers are required, so bind still fails if either is absent after all six buttons
   * have been found.
   */
  @NonNull
  public final LinearLayout llContainList1;

  @NonNull
  public final LinearLayout llContainList2;

  private ItemBrandTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btDh1, @NonNull AppCompatButton btDh2,
      @NonNull AppCompatButton btDh3, @NonNull AppCompatButton btDh4,
      @NonNull AppCompatButton btDh5, @NonNull AppCompatButton btDh6,
      @NonNull LinearLayout llContainList1, @NonNull LinearLayout llContainList2) {
    this.rootView = rootView;
    this.btDh1 = btDh1;
    this.btDh2 = btDh2;
    this.btDh3 = btDh3;
    this.btDh4 = btDh4;
    this.btDh5 = btDh5;
    this.btDh6 = btDh6;
    this.llContainList1 = llContainList1;
    this.llContainList2 = llContainList2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBrandTopBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is returned unattached and without LayoutParams derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBrandTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the new root rather than the parent.
    // Attaching happens manually afterwards, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_brand_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBrandTopBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Buttons are checked from bt_dh1 to bt_dh6, followed by ll_contain_list1 and
    // ll_contain_list2. For example, if bt_dh4 is missing, the first three lookups succeed, id is
    // left at R.id.bt_dh4, and bt_dh5, bt_dh6 and both containers are never checked.
    missingId: {
      id = R.id.bt_dh1;
      AppCompatButton btDh1 = ViewBindings.findChildViewById(rootView, id);
      if (btDh1 == null) {
        break missingId;
      }

      id = R.id.bt_dh2;
      AppCompatButton btDh2 = ViewBindings.findChildViewById(rootView, id);
      if (btDh2 == null) {
        break missingId;
      }

      id = R.id.bt_dh3;
      AppCompatButton btDh3 = ViewBindings.findChildViewById(rootView, id);
      if (btDh3 == null) {
        break missingId;
      }

      id = R.id.bt_dh4;
      AppCompatButton btDh4 = ViewBindings.findChildViewById(rootView, id);
      if (btDh4 == null) {
        break missingId;
      }

      id = R.id.bt_dh5;
      AppCompatButton btDh5 = ViewBindings.findChildViewById(rootView, id);
      if (btDh5 == null) {
        break missingId;
      }

      id = R.id.bt_dh6;
      AppCompatButton btDh6 = ViewBindings.findChildViewById(rootView, id);
      if (btDh6 == null) {
        break missingId;
      }

      id = R.id.ll_contain_list1;
      LinearLayout llContainList1 = ViewBindings.findChildViewById(rootView, id);
      if (llContainList1 == null) {
        break missingId;
      }

      id = R.id.ll_contain_list2;
      LinearLayout llContainList2 = ViewBindings.findChildViewById(rootView, id);
      if (llContainList2 == null) {
        break missingId;
      }

      // Reached only when all eight children are non-null; the root is cast to ConstraintLayout,
      // the type declared for rootView.
      return new ItemBrandTopBinding((ConstraintLayout) rootView, btDh1, btDh2, btDh3, btDh4, btDh5,
          btDh6, llContainList1, llContainList2);
    }
    // The message names the first missing ID in package:type/name form, taken from the value id
    // held when the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
