/*
 * Binds the pairing item layout to typed fields. inflate builds the view tree from
 * R.layout.view_pairing_item and passes it to bind. bind looks up a FrameLayout, an ImageView and
 * a PowerPairingProgressBar by id and keeps them with the ConstraintLayout root, or throws if any
 * of them is absent. getRoot returns the view to place on screen.
 */
package com.teltator.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltator.link.R;
import com.teltator.ui.view.PowerPairingProgressBar;

public final class ViewPairingItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final FrameLayout flDeviceConnectCircle;

  public final ImageView ivConnectStatus;

  public final PowerPairingProgressBar pbDeviceConnect;

  private ViewPairingItemBinding(ConstraintLayout rootView, FrameLayout flDeviceConnectCircle,
      ImageView ivConnectStatus, PowerPairingProgressBar pbDeviceConnect) {
    this.rootView = rootView;
    this.flDeviceConnectCircle = flDeviceConnectCircle;
    this.ivConnectStatus = ivConnectStatus;
    this.pbDeviceConnect = pbDeviceConnect;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ViewPairingItemBinding inflate(LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  public static ViewPairingItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params here but is not attached to yet; attachToParent true with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_pairing_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewPairingItemBinding bind(View rootView) {
    int id;
    // id is updated before each lookup so it always holds the id being searched when a break
    // happens.
    missingId: {
      id = R.id.fl_device_connect_circle;
      FrameLayout flDeviceConnectCircle = ViewBindings.findChildViewById(rootView, id);
      if (flDeviceConnectCircle == null) {
        break missingId;
      }

      id = R.id.iv_connect_status;
      ImageView ivConnectStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivConnectStatus == null) {
        break missingId;
      }

      id = R.id.pb_device_connect;
      PowerPairingProgressBar pbDeviceConnect = ViewBindings.findChildViewById(rootView, id);
      if (pbDeviceConnect == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the root is a ConstraintLayout.
      return new ViewPairingItemBinding((ConstraintLayout) rootView, flDeviceConnectCircle,
          ivConnectStatus, pbDeviceConnect);
    }
    // For example, if fl_device_connect_circle is found but iv_connect_status is not, the search
    // stops there, pb_device_connect is never looked up, and the message names iv_connect_status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
