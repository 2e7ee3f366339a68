/*
 * Holds typed references to the children of the item_identified_device layout: two FrameLayouts,
 * four ImageViews, a TextView and a plain View under a ConstraintLayout root. Callers either call
 * inflate, which builds the view tree and passes its root to bind, or call bind directly on a tree
 * that already exists. bind is the only place children are looked up and checked, and only when
 * all eight are found does the private constructor store them. After that the fields are final, so
 * the instance always points at the tree it was built from.
 */
package com.teltator.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltator.link.R;

public final class ItemIdentifiedDeviceBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flDelete;

  @NonNull
  public final FrameLayout flDeleteUnited;

  @NonNull
  public final ImageView ivItemPairing4g;

  @NonNull
  public final ImageView ivItemPairingLan;

  @NonNull
  public final ImageView ivItemPairingWifi;

  @NonNull
  public final ImageView ivItemRegistrationNumDelete;

  @NonNull
  public final TextView tvItemRegistrationNumber;

  @NonNull
  public final View viewSpan;

  /**
   * Private so that only bind creates instances, which means every field was found non-null before
   * it was stored.
   */
  private ItemIdentifiedDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flDelete, @NonNull FrameLayout flDeleteUnited,
      @NonNull ImageView ivItemPairing4g, @NonNull ImageView ivItemPairingLan,
      @NonNull ImageView ivItemPairingWifi, @NonNull ImageView ivItemRegistrationNumDelete,
      @NonNull TextView tvItemRegistrationNumber, @NonNull View viewSpan) {
    this.rootView = rootView;
    this.flDelete = flDelete;
    this.flDeleteUnited = flDeleteUnited;
    this.ivItemPairing4g = ivItemPairing4g;
    this.ivItemPairingLan = ivItemPairingLan;
    this.ivItemPairingWifi = ivItemPairingWifi;
    this.ivItemRegistrationNumDelete = ivItemRegistrationNumDelete;
    this.tvItemRegistrationNumber = tvItemRegistrationNumber;
    this.viewSpan = viewSpan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's XML layout attributes get no LayoutParams until the caller adds it
   * to a container.
   */
  @NonNull
  public static ItemIdentifiedDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIdentifiedDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false still builds LayoutParams of parent's type, and returns
    // the inflated root itself; attaching here would return parent instead, which bind cannot use.
    View root = inflater.inflate(R.layout.item_identified_device, parent, false);
    // A non-null parent is required whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIdentifiedDeviceBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id, which is reported below.
    int id;
    // The labeled block lets any failed lookup jump to the error path with id still naming that
    // child; checks run in field order, so only the first missing child is reported.
    missingId: {
      id = R.id.fl_delete;
      FrameLayout flDelete = ViewBindings.findChildViewById(rootView, id);
      if (flDelete == null) {
        break missingId;
      }

      id = R.id.fl_delete_united;
      FrameLayout flDeleteUnited = ViewBindings.findChildViewById(rootView, id);
      if (flDeleteUnited == null) {
        break missingId;
      }

      id = R.id.iv_item_pairing_4g;
      ImageView ivItemPairing4g = ViewBindings.findChildViewById(rootView, id);
      if (ivItemPairing4g == null) {
        break missingId;
      }

      id = R.id.iv_item_pairing_lan;
      ImageView ivItemPairingLan = ViewBindings.findChildViewById(rootView, id);
      if (ivItemPairingLan == null) {
        break missingId;
      }

      id = R.id.iv_item_pairing_wifi;
      ImageView ivItemPairingWifi = ViewBindings.findChildViewById(rootView, id);
      if (ivItemPairingWifi == null) {
        break missingId;
      }

      id = R.id.iv_item_registration_num_delete;
      ImageView ivItemRegistrationNumDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivItemRegistrationNumDelete == null) {
        break missingId;
      }

      id = R.id.tv_item_registration_number;
      TextView tvItemRegistrationNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvItemRegistrationNumber == null) {
        break missingId;
      }

      id = R.id.view_span;
      View viewSpan = ViewBindings.findChildViewById(rootView, id);
      if (viewSpan == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when all
      // children were found.
      return new ItemIdentifiedDeviceBinding((ConstraintLayout) rootView, flDelete, flDeleteUnited,
          ivItemPairing4g, ivItemPairingLan, ivItemPairingWifi, ivItemRegistrationNumDelete,
          tvItemRegistrationNumber, viewSpan);
    }
    // getResourceName turns the numeric id into its qualified resource name, so a missing
    // view_span is reported as a name ending in id/view_span rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
