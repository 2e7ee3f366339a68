/*
 * Binds the Wi-Fi permission prompt layout, whose root is a FrameLayout holding a close ImageView,
 * a hint ImageView and four TextViews. Both inflate overloads create the tree from
 * R.layout.dialog_wifi_permission_prompt and send its root to bind. bind resolves the six IDs in
 * order and aborts at the first one absent. Otherwise it passes all of them to the private
 * constructor, so the public fields are never null on a built instance.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltator.link.R;

public final class DialogWifiPermissionPromptBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivWifiPermissionHintOne;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvWifiPermission;

  @NonNull
  public final TextView tvWifiPermissionHint;

  @NonNull
  public final TextView tvWifiPermissionHintOne;

  private DialogWifiPermissionPromptBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivClose, @NonNull ImageView ivWifiPermissionHintOne,
      @NonNull TextView tvOpen, @NonNull TextView tvWifiPermission,
      @NonNull TextView tvWifiPermissionHint, @NonNull TextView tvWifiPermissionHintOne) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivWifiPermissionHintOne = ivWifiPermissionHintOne;
    this.tvOpen = tvOpen;
    this.tvWifiPermission = tvWifiPermission;
    this.tvWifiPermissionHint = tvWifiPermissionHint;
    this.tvWifiPermissionHintOne = tvWifiPermissionHintOne;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWifiPermissionPromptBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root gets no container layout params until some container adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWifiPermissionPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the new FrameLayout rather than parent, so bind
    // receives the layout's own root.
    View root = inflater.inflate(R.layout.dialog_wifi_permission_prompt, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWifiPermissionPromptBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_wifi_permission_hint_one;
      ImageView ivWifiPermissionHintOne = ViewBindings.findChildViewById(rootView, id);
      if (ivWifiPermissionHintOne == null) {
        break missingId;
      }

      id = R.id.tv_open;
      TextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tv_wifi_permission;
      TextView tvWifiPermission = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiPermission == null) {
        break missingId;
      }

      id = R.id.tv_wifi_permission_hint;
      TextView tvWifiPermissionHint = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiPermissionHint == null) {
        break missingId;
      }

      id = R.id.tv_wifi_permission_hint_one;
      TextView tvWifiPermissionHintOne = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiPermissionHintOne == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other root type makes this cast throw
      // ClassCastException.
      return new DialogWifiPermissionPromptBinding((FrameLayout) rootView, ivClose,
          ivWifiPermissionHintOne, tvOpen, tvWifiPermission, tvWifiPermissionHint,
          tvWifiPermissionHintOne);
    }
    // iv_wifi_permission_hint_one and tv_wifi_permission_hint_one are distinct IDs checked in
    // turn, and the resource name in the message tells them apart: if only the TextView is absent,
    // the message names tv_wifi_permission_hint_one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
