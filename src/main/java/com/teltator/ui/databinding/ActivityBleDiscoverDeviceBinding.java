/*
 * Binds activity_ble_discover_device, which holds a back image, a question-mark image, a
 * RecyclerView and a text view. inflate builds the tree and passes its root to bind. bind finds
 * the four children by id and returns a binding that holds them together with the root. A missing
 * child stops binding with a NullPointerException naming that view.
 */
package com.teltator.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltator.link.R;

public final class ActivityBleDiscoverDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivQuestionMask;

  @NonNull
  public final RecyclerView rvDiscover;

  @NonNull
  public final TextView tvDiscoverDevice;

  private ActivityBleDiscoverDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack, @NonNull ImageView ivQuestionMask,
      @NonNull RecyclerView rvDiscover, @NonNull TextView tvDiscoverDevice) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivQuestionMask = ivQuestionMask;
    this.rvDiscover = rvDiscover;
    this.tvDiscoverDevice = tvDiscoverDevice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBleDiscoverDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBleDiscoverDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attach here, so the inflater returns the layout root. When
    // attachToParent is true, the root is added to parent afterwards, so parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.activity_ble_discover_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBleDiscoverDeviceBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with the id of the first view that is not found.
    int id;
    // Lookups run in the order iv_back, iv_question_mask, rv_discover, tv_discover_device. id is
    // set before each one, so a break carries the id of the first absent view to the message
    // below.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_question_mask;
      ImageView ivQuestionMask = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestionMask == null) {
        break missingId;
      }

      id = R.id.rv_discover;
      RecyclerView rvDiscover = ViewBindings.findChildViewById(rootView, id);
      if (rvDiscover == null) {
        break missingId;
      }

      id = R.id.tv_discover_device;
      TextView tvDiscoverDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscoverDevice == null) {
        break missingId;
      }

      // Unlike the children, the root is cast without a check, so a root that is not a
      // ConstraintLayout throws ClassCastException rather than the missing-view exception.
      return new ActivityBleDiscoverDeviceBinding((ConstraintLayout) rootView, ivBack,
          ivQuestionMask, rvDiscover, tvDiscoverDevice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
