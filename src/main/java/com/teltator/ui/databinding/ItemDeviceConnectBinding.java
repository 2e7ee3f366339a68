/*
 * Binds the device-connect item layout, whose root is a ConstraintLayout, to six typed children: a
 * device icon, a prompt image, a PowerPairingView, a guideline, and name and status labels. Both
 * inflate overloads create the root detached, optionally add it to a parent, and then pass it to
 * bind. bind finds each child by ID and throws a NullPointerException naming the first one
 * missing.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltator.link.R;
import com.teltator.ui.view.PowerPairingView;

public final class ItemDeviceConnectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDeviceIcon;

  @NonNull
  public final ImageView ivNormalPrompt;

  @NonNull
  public final PowerPairingView ppvPairing;

  @NonNull
  public final Guideline tempGuideLine;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvDeviceStatus;

  private ItemDeviceConnectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDeviceIcon, @NonNull ImageView ivNormalPrompt,
      @NonNull PowerPairingView ppvPairing, @NonNull Guideline tempGuideLine,
      @NonNull TextView tvDeviceName, @NonNull TextView tvDeviceStatus) {
    this.rootView = rootView;
    this.ivDeviceIcon = ivDeviceIcon;
    this.ivNormalPrompt = ivNormalPrompt;
    this.ppvPairing = ppvPairing;
    this.tempGuideLine = tempGuideLine;
    this.tvDeviceName = tvDeviceName;
    this.tvDeviceStatus = tvDeviceStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceConnectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets LayoutInflater build layout params from the
    // parent without adding the view, so attaching happens only through the flag below.
    View root = inflater.inflate(R.layout.item_device_connect, parent, false);
    // parent must be non-null whenever attachToParent is true, otherwise addView is called on
    // null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceConnectBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the view that was not found; lookups
    // stop at the first failure.
    missingId: {
      id = R.id.iv_device_icon;
      ImageView ivDeviceIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceIcon == null) {
        break missingId;
      }

      id = R.id.iv_normal_prompt;
      ImageView ivNormalPrompt = ViewBindings.findChildViewById(rootView, id);
      if (ivNormalPrompt == null) {
        break missingId;
      }

      id = R.id.ppv_pairing;
      PowerPairingView ppvPairing = ViewBindings.findChildViewById(rootView, id);
      if (ppvPairing == null) {
        break missingId;
      }

      id = R.id.temp_guide_line;
      Guideline tempGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (tempGuideLine == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_device_status;
      TextView tvDeviceStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceStatus == null) {
        break missingId;
      }

      // The root is cast only after all six children are found, so a root that is not a
      // ConstraintLayout fails here with ClassCastException rather than the missing-ID error.
      return new ItemDeviceConnectBinding((ConstraintLayout) rootView, ivDeviceIcon, ivNormalPrompt,
          ppvPairing, tempGuideLine, tvDeviceName, tvDeviceStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
