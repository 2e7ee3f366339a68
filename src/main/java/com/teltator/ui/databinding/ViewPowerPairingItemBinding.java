/*
 * Binds the power pairing item layout to typed fields. inflate builds
 * R.layout.view_power_pairing_item and hands it to bind. bind finds a FrameLayout, an ImageView, a
 * PowerPairingProgressBar and three RelativeLayouts by id and keeps them with the LinearLayout
 * root. It reuses the fl_device_connect_circle and pb_device_connect ids that
 * ViewPairingItemBinding also looks up, but each bind searches only under the root it is given.
 * Any missing view stops the bind with a NullPointerException that names it.
 */
package com.teltator.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltator.link.R;
import com.teltator.ui.view.PowerPairingProgressBar;

public final class ViewPowerPairingItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final FrameLayout flDeviceConnectCircle;

  public final ImageView ivDeviceConnect;

  public final PowerPairingProgressBar pbDeviceConnect;

  public final RelativeLayout rlPoint1;

  public final RelativeLayout rlPoint2;

  public final RelativeLayout rlPoint3;

  private ViewPowerPairingItemBinding(LinearLayout rootView, FrameLayout flDeviceConnectCircle,
      ImageView ivDeviceConnect, PowerPairingProgressBar pbDeviceConnect,
      RelativeLayout rlPoint1, RelativeLayout rlPoint2, RelativeLayout rlPoint3) {
    this.rootView = rootView;
    this.flDeviceConnectCircle = flDeviceConnectCircle;
    this.ivDeviceConnect = ivDeviceConnect;
    this.pbDeviceConnect = pbDeviceConnect;
    this.rlPoint1 = rlPoint1;
    this.rlPoint2 = rlPoint2;
    this.rlPoint3 = rlPoint3;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ViewPowerPairingItemBinding inflate(LayoutInflater inflater) {
    // Delegates with a null parent, leaving the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  public static ViewPowerPairingItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent only shapes the root's layout params here; attaching happens next, so a true flag
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.view_power_pairing_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewPowerPairingItemBinding bind(View rootView) {
    int id;
    // The labeled block gives one shared failure path: each lookup records its id, and a break
    // jumps past the return to report it.
    missingId: {
      id = R.id.fl_device_connect_circle;
      FrameLayout flDeviceConnectCircle = ViewBindings.findChildViewById(rootView, id);
      if (flDeviceConnectCircle == null) {
        break missingId;
      }

      id = R.id.iv_device_connect;
      ImageView ivDeviceConnect = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceConnect == null) {
        break missingId;
      }

      id = R.id.pb_device_connect;
      PowerPairingProgressBar pbDeviceConnect = ViewBindings.findChildViewById(rootView, id);
      if (pbDeviceConnect == null) {
        break missingId;
      }

      // The three RelativeLayouts are required in order, so a missing rl_point_2 is reported even
      // if rl_point_3 is missing too.
      id = R.id.rl_point_1;
      RelativeLayout rlPoint1 = ViewBindings.findChildViewById(rootView, id);
      if (rlPoint1 == null) {
        break missingId;
      }

      id = R.id.rl_point_2;
      RelativeLayout rlPoint2 = ViewBindings.findChildViewById(rootView, id);
      if (rlPoint2 == null) {
        break missingId;
      }

      id = R.id.rl_point_3;
      RelativeLayout rlPoint3 = ViewBindings.findChildViewById(rootView, id);
      if (rlPoint3 == null) {
        break missingId;
      }

      // Built only after all six views are found; the root cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ViewPowerPairingItemBinding((LinearLayout) rootView, flDeviceConnectCircle,
          ivDeviceConnect, pbDeviceConnect, rlPoint1, rlPoint2, rlPoint3);
    }
    // The message gives the resource name of the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
