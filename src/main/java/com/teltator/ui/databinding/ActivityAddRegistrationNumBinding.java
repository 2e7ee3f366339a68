/*
 * Binds activity_add_registration_num to typed view fields. inflate builds the tree from the
 * layout and hands its root to bind, which looks up each required child by id and builds the
 * binding only after all are found. The root itself becomes both rootView and clRootView, so those
 * two fields hold the same ConstraintLayout. bind checks the children in a fixed order and reports
 * only the first missing one, naming it by its resource name in a NullPointerException.
 */
package com.teltator.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltator.link.R;

public final class ActivityAddRegistrationNumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnRegistrationNext;

  @NonNull
  public final ConstraintLayout clRootView;

  @NonNull
  public final ConstraintLayout clScan;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final AppCompatImageView ivDiagram;

  @NonNull
  public final AppCompatImageView ivScan;

  @NonNull
  public final TextView tvDeviceConnection;

  @NonNull
  public final TextView tvDeviceConnectionTips;

  @NonNull
  public final TextView tvScan;

  private ActivityAddRegistrationNumBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnRegistrationNext, @NonNull ConstraintLayout clRootView,
      @NonNull ConstraintLayout clScan, @NonNull ImageView ivCancel,
      @NonNull AppCompatImageView ivDiagram, @NonNull AppCompatImageView ivScan,
      @NonNull TextView tvDeviceConnection, @NonNull TextView tvDeviceConnectionTips,
      @NonNull TextView tvScan) {
    this.rootView = rootView;
    this.btnRegistrationNext = btnRegistrationNext;
    this.clRootView = clRootView;
    this.clScan = clScan;
    this.ivCancel = ivCancel;
    this.ivDiagram = ivDiagram;
    this.ivScan = ivScan;
    this.tvDeviceConnection = tvDeviceConnection;
    this.tvDeviceConnectionTips = tvDeviceConnectionTips;
    this.tvScan = tvScan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddRegistrationNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddRegistrationNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout's own root rather than
    // parent. When attachToParent is true, the root is added by hand, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_add_registration_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddRegistrationNumBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with the id of the first view that is not found.
    int id;
    // Each lookup assigns id first, so when a break leaves the block, id still holds the view that
    // was not found. For example, if tv_scan were absent, the seven earlier lookups would succeed,
    // id would equal R.id.tv_scan, and the message would end with its resource name.
    missingId: {
      id = R.id.btn_registration_next;
      TextView btnRegistrationNext = ViewBindings.findChildViewById(rootView, id);
      if (btnRegistrationNext == null) {
        break missingId;
      }

      // Needs no lookup: the root is cast to ConstraintLayout, so it cannot be missing. A root of
      // another type throws ClassCastException here instead of reaching the missing-view message.
      ConstraintLayout clRootView = (ConstraintLayout) rootView;

      id = R.id.cl_scan;
      ConstraintLayout clScan = ViewBindings.findChildViewById(rootView, id);
      if (clScan == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.iv_diagram;
      AppCompatImageView ivDiagram = ViewBindings.findChildViewById(rootView, id);
      if (ivDiagram == null) {
        break missingId;
      }

      id = R.id.iv_scan;
      AppCompatImageView ivScan = ViewBindings.findChildViewById(rootView, id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.tv_device_connection;
      TextView tvDeviceConnection = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceConnection == null) {
        break missingId;
      }

      id = R.id.tv_device_connection_tips;
      TextView tvDeviceConnectionTips = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceConnectionTips == null) {
        break missingId;
      }

      id = R.id.tv_scan;
      TextView tvScan = ViewBindings.findChildViewById(rootView, id);
      if (tvScan == null) {
        break missingId;
      }

      // Is reached only when all eight lookups have returned non-null views.
      return new ActivityAddRegistrationNumBinding((ConstraintLayout) rootView,
          btnRegistrationNext, clRootView, clScan, ivCancel, ivDiagram, ivScan,
          tvDeviceConnection, tvDeviceConnectionTips, tvScan);
    }
    // getResourceName gives the full package:type/entry name for the message; for an id unknown to
    // these resources, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
