/*
 * Binds the views of the activity_edit_remote layout to typed final fields, so callers reach each
 * one without repeated id lookups. A caller either inflates the layout through one of the two
 * inflate methods, which both end in bind, or passes an already inflated root straight to bind.
 * bind looks up twenty-eight child views by id in a fixed order and builds an instance only when
 * every one is found. The first missing id ends the search and is reported by its resource name in
 * a NullPointerException, so an instance always holds a full set of non-null views.
 */
package com.lanvatro.projectorremote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvatro.projectorremote.R;
import com.google.android.material.card.MaterialCardView;

public final class ActivityEditRemoteBinding implements ViewBinding {
  /**
   * The layout's top view, private and reached only through getRoot; bind casts it to
   * ConstraintLayout, so the layout's root element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btPaired;

  @NonNull
  public final ConstraintLayout clContainPositionDevice;

  /**
   * One of five MaterialCardView fields, each found by its own id; a missing card fails bind even
   * if the other four exist.
   */
  @NonNull
  public final MaterialCardView cvContainBedroom;

  @NonNull
  public final MaterialCardView cvContainDefault;

  @NonNull
  public final MaterialCardView cvContainDinningroom;

  @NonNull
  public final MaterialCardView cvContainLivingroom;

  @NonNull
  public final MaterialCardView cvContainOffice;

  @NonNull
  public final EditText etDeviceName;

  @NonNull
  public final ImageView ivBedRoom;

  @NonNull
  public final ImageView ivDefault;

  /**
   * Typed AppCompatImageView while ivDeleteText next to it is a plain ImageView; each field type
   * must match, or be a supertype of, the class of the view with that id.
   */
  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final ImageView ivDeleteText;

  @NonNull
  public final ImageView ivDinningRoom;

  @NonNull
  public final ImageView ivLivingRoom;

  /**
   * Typed ImageButton, unlike the ImageView fields beside it; bind assigns the lookup to an
   * ImageButton variable, so a view with this id of any other class fails there with
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final ImageButton ivOffice;

  @NonNull
  public final LinearLayout llContainEdit;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final RecyclerView rvColor;

  @NonNull
  public final Toolbar tb;

  @NonNull
  public final TextView tvDefault;

  @NonNull
  public final TextView tvDinningRoom;

  @NonNull
  public final TextView tvLivingRoom;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvSelectColor;

  @NonNull
  public final TextView tvTitleDevice;

  @NonNull
  public final View vLineColor;

  @NonNull
  public final View vLineEdit;

  @NonNull
  public final View vLinePosition;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor just stores references and checks nothing itself.
   */
  private ActivityEditRemoteBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btPaired, @NonNull ConstraintLayout clContainPositionDevice,
      @NonNull MaterialCardView cvContainBedroom, @NonNull MaterialCardView cvContainDefault,
      @NonNull MaterialCardView cvContainDinningroom,
      @NonNull MaterialCardView cvContainLivingroom, @NonNull MaterialCardView cvContainOffice,
      @NonNull EditText etDeviceName, @NonNull ImageView ivBedRoom, @NonNull ImageView ivDefault,
      @NonNull AppCompatImageView ivDelete, @NonNull ImageView ivDeleteText,
      @NonNull ImageView ivDinningRoom, @NonNull ImageView ivLivingRoom,
      @NonNull ImageButton ivOffice, @NonNull LinearLayout llContainEdit, @NonNull ProgressBar pb,
      @NonNull RecyclerView rvColor, @NonNull Toolbar tb, @NonNull TextView tvDefault,
      @NonNull TextView tvDinningRoom, @NonNull TextView tvLivingRoom, @NonNull TextView tvPosition,
      @NonNull TextView tvSelectColor, @NonNull TextView tvTitleDevice, @NonNull View vLineColor,
      @NonNull View vLineEdit, @NonNull View vLinePosition) {
    // Every field is final and set only here, so the references never change even if views are
    // later removed from the tree.
    this.rootView = rootView;
    this.btPaired = btPaired;
    this.clContainPositionDevice = clContainPositionDevice;
    this.cvContainBedroom = cvContainBedroom;
    this.cvContainDefault = cvContainDefault;
    this.cvContainDinningroom = cvContainDinningroom;
    this.cvContainLivingroom = cvContainLivingroom;
    this.cvContainOffice = cvContainOffice;
    this.etDeviceName = etDeviceName;
    this.ivBedRoom = ivBedRoom;
    this.ivDefault = ivDefault;
    this.ivDelete = ivDelete;
    this.ivDeleteText = ivDeleteText;
    this.ivDinningRoom = ivDinningRoom;
    this.ivLivingRoom = ivLivingRoom;
    this.ivOffice = ivOffice;
    this.llContainEdit = llContainEdit;
    this.pb = pb;
    this.rvColor = rvColor;
    this.tb = tb;
    this.tvDefault = tvDefault;
    this.tvDinningRoom = tvDinningRoom;
    this.tvLivingRoom = tvLivingRoom;
    this.tvPosition = tvPosition;
    this.tvSelectColor = tvSelectColor;
    this.tvTitleDevice = tvTitleDevice;
    this.vLineColor = vLineColor;
    this.vLineEdit = vLineEdit;
    this.vLinePosition = vLinePosition;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the very view given to bind, so every view held in the fields is a descendant of it.
    return rootView;
  }

  @NonNull
  public static ActivityEditRemoteBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater cannot resolve the root's layout_* attributes against a
    // container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static ActivityEditRemoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when a parent is given: the parent still supplies layout
    // params, and the call returns the layout's own root rather than the parent, which is the view
    // bind must search.
    View root = inflater.inflate(R.layout.activity_edit_remote, parent, false);
    if (attachToParent) {
      // Adding the view here gives the same tree as letting the inflater attach it, while root
      // still points at the inflated view.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree that already holds this layout; each id is looked up once, and a caller
   * can bind the same tree again to get a second, independent instance.
   */
  @NonNull
  public static ActivityEditRemoteBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this labelled block, skipping the constructor and falling
    // through to the throw; reaching the return means all twenty-eight views were found.
    missingId: {
      // The lookups run in this order, so when several ids are absent, only the first one checked
      // is named; with bt_paired and tv_position both gone, the error names bt_paired.
      id = R.id.bt_paired;
      AppCompatButton btPaired = ViewBindings.findChildViewById(rootView, id);
      if (btPaired == null) {
        break missingId;
      }

      id = R.id.cl_contain_position_device;
      ConstraintLayout clContainPositionDevice = ViewBindings.findChildViewById(rootView, id);
      if (clContainPositionDevice == null) {
        break missingId;
      }

      id = R.id.cv_contain_bedroom;
      MaterialCardView cvContainBedroom = ViewBindings.findChildViewById(rootView, id);
      if (cvContainBedroom == null) {
        break missingId;
      }

      id = R.id.cv_contain_default;
      MaterialCardView cvContainDefault = ViewBindings.findChildViewById(rootView, id);
      if (cvContainDefault == null) {
        break missingId;
      }

      id = R.id.cv_contain_dinningroom;
      MaterialCardView cvContainDinningroom = ViewBindings.findChildViewById(rootView, id);
      if (cvContainDinningroom == null) {
        break missingId;
      }

      id = R.id.cv_contain_livingroom;
      MaterialCardView cvContainLivingroom = ViewBindings.findChildViewById(rootView, id);
      if (cvContainLivingroom == null) {
        break missingId;
      }

      id = R.id.cv_contain_office;
      MaterialCardView cvContainOffice = ViewBindings.findChildViewById(rootView, id);
      if (cvContainOffice == null) {
        break missingId;
      }

      id = R.id.et_device_name;
      EditText etDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (etDeviceName == null) {
        break missingId;
      }

      id = R.id.iv_bed_room;
      ImageView ivBedRoom = ViewBindings.findChildViewById(rootView, id);
      if (ivBedRoom == null) {
        break missingId;
      }

      id = R.id.iv_default;
      ImageView ivDefault = ViewBindings.findChildViewById(rootView, id);
      if (ivDefault == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      AppCompatImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_delete_text;
      ImageView ivDeleteText = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteText == null) {
        break missingId;
      }

      id = R.id.iv_dinning_room;
      ImageView ivDinningRoom = ViewBindings.findChildViewById(rootView, id);
      if (ivDinningRoom == null) {
        break missingId;
      }

      id = R.id.iv_living_room;
      ImageView ivLivingRoom = ViewBindings.findChildViewById(rootView, id);
      if (ivLivingRoom == null) {
        break missingId;
      }

      id = R.id.iv_office;
      ImageButton ivOffice = ViewBindings.findChildViewById(rootView, id);
      if (ivOffice == null) {
        break missingId;
      }

      id = R.id.ll_contain_edit;
      LinearLayout llContainEdit = ViewBindings.findChildViewById(rootView, id);
      if (llContainEdit == null) {
        break missingId;
      }

      id = R.id.pb;
      ProgressBar pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.rv_color;
      RecyclerView rvColor = ViewBindings.findChildViewById(rootView, id);
      if (rvColor == null) {
        break missingId;
      }

      id = R.id.tb;
      Toolbar tb = ViewBindings.findChildViewById(rootView, id);
      if (tb == null) {
        break missingId;
      }

      id = R.id.tv_default;
      TextView tvDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvDefault == null) {
        break missingId;
      }

      id = R.id.tv_dinning_room;
      TextView tvDinningRoom = ViewBindings.findChildViewById(rootView, id);
      if (tvDinningRoom == null) {
        break missingId;
      }

      id = R.id.tv_living_room;
      TextView tvLivingRoom = ViewBindings.findChildViewById(rootView, id);
      if (tvLivingRoom == null) {
        break missingId;
      }

      id = R.id.tv_position;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tv_select_color;
      TextView tvSelectColor = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectColor == null) {
        break missingId;
      }

      id = R.id.tv_title_device;
      TextView tvTitleDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDevice == null) {
        break missingId;
      }

      id = R.id.v_line_color;
      View vLineColor = ViewBindings.findChildViewById(rootView, id);
      if (vLineColor == null) {
        break missingId;
      }

      id = R.id.v_line_edit;
      View vLineEdit = ViewBindings.findChildViewById(rootView, id);
      if (vLineEdit == null) {
        break missingId;
      }

      id = R.id.v_line_position;
      View vLinePosition = ViewBindings.findChildViewById(rootView, id);
      if (vLinePosition == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a root of another type gets through
      // all the lookups and then fails here with ClassCastException.
      return new ActivityEditRemoteBinding((ConstraintLayout) rootView, btPaired,
          clContainPositionDevice, cvContainBedroom, cvContainDefault, cvContainDinningroom,
          cvContainLivingroom, cvContainOffice, etDeviceName, ivBedRoom, ivDefault, ivDelete,
          ivDeleteText, ivDinningRoom, ivLivingRoom, ivOffice, llContainEdit, pb, rvColor, tb,
          tvDefault, tvDinningRoom, tvLivingRoom, tvPosition, tvSelectColor, tvTitleDevice,
          vLineColor, vLineEdit, vLinePosition);
    }
    // Reached only through a break, so id still holds the id whose lookup returned null;
    // getResourceName turns it into its full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing at once with the id named means a field can never be left null for a later caller to
    // trip over.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
