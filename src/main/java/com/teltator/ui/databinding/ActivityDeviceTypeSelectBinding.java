/*
 * Binds the activity_device_type_select view tree to seventeen typed child-view fields: two
 * Guideline views and a nested ConstraintLayout, plus image, text, RelativeLayout and RecyclerView
 * children. Callers either inflate through one of the two inflate methods or pass an existing root
 * to bind, and both paths end in bind's checked lookups. A successful bind returns an unchanging
 * holder whose fields are all non-null. A missing ID stops it with a NullPointerException that
 * names that ID.
 */
package com.teltator.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltator.link.R;

/**
 * Represents a class that holds the layout, ID and content of the layout component.
 * @see com.teltator.link.R.layout#activity_device_type_select
 */
@SuppressWarnings("all")
public final class ActivityDeviceTypeSelectBinding implements ViewBinding {
  /**
   * The tree's root, which bind has already cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A separate child found by its own ID; it is not the root, even though it shares the root's
   * type.
   */
  @NonNull
  public final ConstraintLayout clMoreAndCollapse;

  /**
   * The Guideline fields are required like any other view, so a layout variant without
   * guideline_end or guideline_start fails to bind.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final AppCompatImageView ivMoreAndCollapse;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final RelativeLayout rlDangle;

  @NonNull
  public final RelativeLayout rlDirectConnectDevice;

  @NonNull
  public final RelativeLayout rlGateway;

  @NonNull
  public final RecyclerView rvDangle;

  @NonNull
  public final RecyclerView rvDirectConnectDevice;

  @NonNull
  public final RecyclerView rvGateway;

  @NonNull
  public final TextView tvDangle;

  @NonNull
  public final TextView tvDirectConnectDevice;

  @NonNull
  public final TextView tvGateway;

  @NonNull
  public final TextView tvManuallyAdd;

  @NonNull
  public final TextView tvMoreAndCollapse;

  /**
   * Only bind calls this, after every argument has passed its null check; the constructor only
   * stores them.
   */
  private ActivityDeviceTypeSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMoreAndCollapse, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull ImageView ivBack,
      @NonNull AppCompatImageView ivMoreAndCollapse, @NonNull ImageView ivScan,
      @NonNull RelativeLayout rlDangle, @NonNull RelativeLayout rlDirectConnectDevice,
      @NonNull RelativeLayout rlGateway, @NonNull RecyclerView rvDangle,
      @NonNull RecyclerView rvDirectConnectDevice, @NonNull RecyclerView rvGateway,
      @NonNull TextView tvDangle, @NonNull TextView tvDirectConnectDevice,
      @NonNull TextView tvGateway, @NonNull TextView tvManuallyAdd,
      @NonNull TextView tvMoreAndCollapse) {
    this.rootView = rootView;
    this.clMoreAndCollapse = clMoreAndCollapse;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.ivBack = ivBack;
    this.ivMoreAndCollapse = ivMoreAndCollapse;
    this.ivScan = ivScan;
    this.rlDangle = rlDangle;
    this.rlDirectConnectDevice = rlDirectConnectDevice;
    this.rlGateway = rlGateway;
    this.rvDangle = rvDangle;
    this.rvDirectConnectDevice = rvDirectConnectDevice;
    this.rvGateway = rvGateway;
    this.tvDangle = tvDangle;
    this.tvDirectConnectDevice = tvDirectConnectDevice;
    this.tvGateway = tvGateway;
    this.tvManuallyAdd = tvManuallyAdd;
    this.tvMoreAndCollapse = tvMoreAndCollapse;
  }

  /**
   * Returns the same root view every time; the binding never replaces it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attachment, leaving the root detached for the caller to place.
   */
  @NonNull
  public static ActivityDeviceTypeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceTypeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root rather than the parent, while
    // parent, if given, still supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_device_type_select, parent, false);
    // A true flag with a null parent would fail here, so callers asking for attachment must supply
    // a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree built from this layout, whether this class inflated it or not, as long as
   * the root is a ConstraintLayout and all seventeen IDs are present beneath it.
   */
  @NonNull
  public static ActivityDeviceTypeSelectBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Any break leaves the block without reaching the return, so control falls to the exception
    // below with id still set.
    missingId: {
      // The order of these assignments decides which ID is reported when several are missing:
      // cl_more_and_collapse is checked first and tv_more_and_collapse last.
      id = R.id.cl_more_and_collapse;
      // A view of the wrong class under this ID fails with ClassCastException at this assignment,
      // not with the missing-view error.
      ConstraintLayout clMoreAndCollapse = ViewBindings.findChildViewById(rootView, id);
      if (clMoreAndCollapse == null) {
        break missingId;
      }

      id = R.id.guideline_end;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_more_and_collapse;
      AppCompatImageView ivMoreAndCollapse = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreAndCollapse == null) {
        break missingId;
      }

      id = R.id.iv_scan;
      ImageView ivScan = ViewBindings.findChildViewById(rootView, id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.rl_dangle;
      RelativeLayout rlDangle = ViewBindings.findChildViewById(rootView, id);
      if (rlDangle == null) {
        break missingId;
      }

      id = R.id.rl_direct_connect_device;
      RelativeLayout rlDirectConnectDevice = ViewBindings.findChildViewById(rootView, id);
      if (rlDirectConnectDevice == null) {
        break missingId;
      }

      id = R.id.rl_gateway;
      RelativeLayout rlGateway = ViewBindings.findChildViewById(rootView, id);
      if (rlGateway == null) {
        break missingId;
      }

      id = R.id.rv_dangle;
      RecyclerView rvDangle = ViewBindings.findChildViewById(rootView, id);
      if (rvDangle == null) {
        break missingId;
      }

      id = R.id.rv_direct_connect_device;
      RecyclerView rvDirectConnectDevice = ViewBindings.findChildViewById(rootView, id);
      if (rvDirectConnectDevice == null) {
        break missingId;
      }

      id = R.id.rv_gateway;
      RecyclerView rvGateway = ViewBindings.findChildViewById(rootView, id);
      if (rvGateway == null) {
        break missingId;
      }

      id = R.id.tv_dangle;
      TextView tvDangle = ViewBindings.findChildViewById(rootView, id);
      if (tvDangle == null) {
        break missingId;
      }

      id = R.id.tv_direct_connect_device;
      TextView tvDirectConnectDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvDirectConnectDevice == null) {
        break missingId;
      }

      id = R.id.tv_gateway;
      TextView tvGateway = ViewBindings.findChildViewById(rootView, id);
      if (tvGateway == null) {
        break missingId;
      }

      id = R.id.tv_manually_add;
      TextView tvManuallyAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvManuallyAdd == null) {
        break missingId;
      }

      id = R.id.tv_more_and_collapse;
      TextView tvMoreAndCollapse = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreAndCollapse == null) {
        break missingId;
      }

      // Every lookup succeeded, so all fields passed to the constructor are non-null.
      return new ActivityDeviceTypeSelectBinding((ConstraintLayout) rootView, clMoreAndCollapse,
          guidelineEnd, guidelineStart, ivBack, ivMoreAndCollapse, ivScan, rlDangle,
          rlDirectConnectDevice, rlGateway, rvDangle, rvDirectConnectDevice, rvGateway, tvDangle,
          tvDirectConnectDevice, tvGateway, tvManuallyAdd, tvMoreAndCollapse);
    }
    // Example: if everything up to rv_direct_connect_device is found but rv_gateway is absent, id
    // equals R.id.rv_gateway, and the message ends with a name of the form package:id/rv_gateway.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing ID is reported; later IDs were never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
