/*
 * Binds pop_network_configuration, whose LinearLayout root holds a FrameLayout and a TextView.
 * Callers either inflate it or bind an existing tree; either way bind must find both children
 * before an instance is built, and the final fields then stay tied to those views.
 */
package com.teltator.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltator.link.R;

public final class PopNetworkConfigurationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flDeviceConnectMode;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so each instance comes from bind with both children already checked.
   */
  private PopNetworkConfigurationBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flDeviceConnectMode, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flDeviceConnectMode = flDeviceConnectMode;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopNetworkConfigurationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopNetworkConfigurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent by hand only when attachToParent is true, so bind always
    // receives the inflated root; parent must then be non-null.
    View root = inflater.inflate(R.layout.pop_network_configuration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopNetworkConfigurationBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id, which is reported below.
    int id;
    // If fl_device_connect_mode is missing, tv_title is never looked up and the error names
    // fl_device_connect_mode.
    missingId: {
      id = R.id.fl_device_connect_mode;
      FrameLayout flDeviceConnectMode = ViewBindings.findChildViewById(rootView, id);
      if (flDeviceConnectMode == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new PopNetworkConfigurationBinding((LinearLayout) rootView, flDeviceConnectMode,
          tvTitle);
    }
    // The message uses the resource name of whichever id was stored last before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
