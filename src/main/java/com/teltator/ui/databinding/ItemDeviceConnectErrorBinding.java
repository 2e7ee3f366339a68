/*
 * Binds the device-connect error item: a ConstraintLayout root holding a retry frame, a device
 * icon, name and status labels, and an AppCompatTextView retry label. inflate creates the root
 * detached and adds it to the parent only on request. bind then finds the five children by ID in
 * order and throws a NullPointerException naming the first that is absent.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltator.link.R;

public final class ItemDeviceConnectErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flDeviceRetry;

  @NonNull
  public final ImageView ivDeviceIcon;

  @NonNull
  public final TextView tvDeviceName;

  /**
   * Typed AppCompatTextView, narrower than the other labels; if the layout's view with this ID
   * were a plain TextView, the assignment from findChildViewById would throw ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvDeviceRetry;

  @NonNull
  public final TextView tvDeviceStatus;

  private ItemDeviceConnectErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flDeviceRetry, @NonNull ImageView ivDeviceIcon,
      @NonNull TextView tvDeviceName, @NonNull AppCompatTextView tvDeviceRetry,
      @NonNull TextView tvDeviceStatus) {
    this.rootView = rootView;
    this.flDeviceRetry = flDeviceRetry;
    this.ivDeviceIcon = ivDeviceIcon;
    this.tvDeviceName = tvDeviceName;
    this.tvDeviceRetry = tvDeviceRetry;
    this.tvDeviceStatus = tvDeviceStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceConnectErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceConnectErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given, but the view is added only if
    // attachToParent is true, in which case parent must not be null.
    View root = inflater.inflate(R.layout.item_device_connect_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceConnectErrorBinding bind(@NonNull View rootView) {
    int id;
    // Because id is updated before each search, a break leaves it holding the ID of the first
    // child not found, e.g. tv_device_retry if the three views searched before it exist but it
    // does not.
    missingId: {
      id = R.id.fl_device_retry;
      FrameLayout flDeviceRetry = ViewBindings.findChildViewById(rootView, id);
      if (flDeviceRetry == null) {
        break missingId;
      }

      id = R.id.iv_device_icon;
      ImageView ivDeviceIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceIcon == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_device_retry;
      AppCompatTextView tvDeviceRetry = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceRetry == null) {
        break missingId;
      }

      id = R.id.tv_device_status;
      TextView tvDeviceStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceStatus == null) {
        break missingId;
      }

      return new ItemDeviceConnectErrorBinding((ConstraintLayout) rootView, flDeviceRetry,
          ivDeviceIcon, tvDeviceName, tvDeviceRetry, tvDeviceStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
