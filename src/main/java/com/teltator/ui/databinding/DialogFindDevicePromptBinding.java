/*
 * Wraps the views of the dialog_find_device_prompt layout in typed final fields. The inflate
 * methods create the tree and pass its root to bind, which finds six children by id in order and
 * builds the binding only when all exist; otherwise it throws naming the first missing id.
 */
package com.teltator.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltator.link.R;

/**
 * Only bind creates instances, after all six lookups succeed, so every field is non-null once the
 * binding exists.
 */
public final class DialogFindDevicePromptBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivWifiLan;

  @NonNull
  public final TextView tvFindDevice;

  @NonNull
  public final TextView tvFindDeviceHint;

  @NonNull
  public final TextView tvGotIt;

  @NonNull
  public final TextView tvWifiLanV2Name;

  @NonNull
  public final View viewVirtual;

  private DialogFindDevicePromptBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivWifiLan,
      @NonNull TextView tvFindDevice, @NonNull TextView tvFindDeviceHint, @NonNull TextView tvGotIt,
      @NonNull TextView tvWifiLanV2Name, @NonNull View viewVirtual) {
    this.rootView = rootView;
    this.ivWifiLan = ivWifiLan;
    this.tvFindDevice = tvFindDevice;
    this.tvFindDeviceHint = tvFindDeviceHint;
    this.tvGotIt = tvGotIt;
    this.tvWifiLanV2Name = tvWifiLanV2Name;
    this.viewVirtual = viewVirtual;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFindDevicePromptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFindDevicePromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attach stays false; the manual add below runs only
    // when requested and throws if parent is null then.
    View root = inflater.inflate(R.layout.dialog_find_device_prompt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A view of the wrong class at any id fails with ClassCastException from the generic lookup, not
   * the missing-view message.
   */
  @NonNull
  public static DialogFindDevicePromptBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name below.
    int id;
    // A failed lookup breaks out here with id still set to the view that was not found.
    missingId: {
      id = R.id.iv_wifi_lan;
      ImageView ivWifiLan = ViewBindings.findChildViewById(rootView, id);
      if (ivWifiLan == null) {
        break missingId;
      }

      id = R.id.tv_find_device;
      TextView tvFindDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvFindDevice == null) {
        break missingId;
      }

      id = R.id.tv_find_device_hint;
      TextView tvFindDeviceHint = ViewBindings.findChildViewById(rootView, id);
      if (tvFindDeviceHint == null) {
        break missingId;
      }

      id = R.id.tv_got_it;
      TextView tvGotIt = ViewBindings.findChildViewById(rootView, id);
      if (tvGotIt == null) {
        break missingId;
      }

      id = R.id.tv_wifi_lan_v2_name;
      TextView tvWifiLanV2Name = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiLanV2Name == null) {
        break missingId;
      }

      id = R.id.view_virtual;
      View viewVirtual = ViewBindings.findChildViewById(rootView, id);
      if (viewVirtual == null) {
        break missingId;
      }

      // The root is cast last, so it must be a LinearLayout.
      return new DialogFindDevicePromptBinding((LinearLayout) rootView, ivWifiLan, tvFindDevice,
          tvFindDeviceHint, tvGotIt, tvWifiLanV2Name, viewVirtual);
    }
    // The numeric id is converted to its resource name so the exception message identifies the
    // layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
