/*
 * Binds the manual Wi-Fi connection layout to typed fields. inflate builds the tree from the
 * layout resource and passes its root to bind, which looks up the six required children by id. An
 * instance is created only when every lookup succeeds; otherwise bind throws an exception naming
 * the first missing view.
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

public final class ActivityManualConnectWifiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final AppCompatImageView ivManualConnectWifi;

  @NonNull
  public final TextView tvConnectToDevicesWifi;

  @NonNull
  public final TextView tvManualConnectAp;

  @NonNull
  public final TextView tvManualConnectTips;

  @NonNull
  public final TextView tvSkip;

  /**
   * Reached only through bind, so each field is non-null, as its annotation states.
   */
  private ActivityManualConnectWifiBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCancel, @NonNull AppCompatImageView ivManualConnectWifi,
      @NonNull TextView tvConnectToDevicesWifi, @NonNull TextView tvManualConnectAp,
      @NonNull TextView tvManualConnectTips, @NonNull TextView tvSkip) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.ivManualConnectWifi = ivManualConnectWifi;
    this.tvConnectToDevicesWifi = tvConnectToDevicesWifi;
    this.tvManualConnectAp = tvManualConnectAp;
    this.tvManualConnectTips = tvManualConnectTips;
    this.tvSkip = tvSkip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and attachToParent false; the caller places
   * getRoot() itself.
   */
  @NonNull
  public static ActivityManualConnectWifiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManualConnectWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the branch below adds the root by hand, which requires a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_manual_connect_wifi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityManualConnectWifiBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before trying it, so a break exits with id naming the missing
    // view. For example, with tv_skip absent but all others present, id ends as R.id.tv_skip.
    missingId: {
      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.iv_manual_connect_wifi;
      AppCompatImageView ivManualConnectWifi = ViewBindings.findChildViewById(rootView, id);
      if (ivManualConnectWifi == null) {
        break missingId;
      }

      id = R.id.tv_connect_to_devices_wifi;
      TextView tvConnectToDevicesWifi = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectToDevicesWifi == null) {
        break missingId;
      }

      id = R.id.tv_manual_connect_ap;
      TextView tvManualConnectAp = ViewBindings.findChildViewById(rootView, id);
      if (tvManualConnectAp == null) {
        break missingId;
      }

      id = R.id.tv_manual_connect_tips;
      TextView tvManualConnectTips = ViewBindings.findChildViewById(rootView, id);
      if (tvManualConnectTips == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type fails here
      // with ClassCastException.
      return new ActivityManualConnectWifiBinding((ConstraintLayout) rootView, ivCancel,
          ivManualConnectWifi, tvConnectToDevicesWifi, tvManualConnectAp, tvManualConnectTips,
          tvSkip);
    }
    // Reports the resource name, such as "com.teltator.link:id/tv_skip", rather than the raw integer
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
