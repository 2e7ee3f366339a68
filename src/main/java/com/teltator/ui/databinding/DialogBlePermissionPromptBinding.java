/*
 * Binds the dialog_ble_permission_prompt layout, whose root is a FrameLayout, to three ImageView
 * and six TextView fields. inflate builds the hierarchy, optionally adds it to a parent, and hands
 * the root to bind. bind resolves each required id in turn, builds an instance only when all nine
 * views are present, and otherwise throws an exception naming the first id it could not find.
 * Callers get the same result whether they inflate fresh views or bind views that already exist.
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

/**
 * Instances are immutable holders: every field is final and set once by the constructor. getRoot
 * hands back the same FrameLayout that bind received.
 */
public final class DialogBlePermissionPromptBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBlePermissionHintOne;

  @NonNull
  public final ImageView ivBlePermissionHintTwo;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvBlePermission;

  @NonNull
  public final TextView tvBlePermissionHint;

  @NonNull
  public final TextView tvBlePermissionHintOne;

  @NonNull
  public final TextView tvBlePermissionHintTwo;

  @NonNull
  public final TextView tvGoSetting;

  @NonNull
  public final TextView tvGoToOpen;

  /**
   * Parameter order matches the lookup order in bind, so adding a view to the layout means
   * updating the fields, this signature and the call in bind together.
   */
  private DialogBlePermissionPromptBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivBlePermissionHintOne, @NonNull ImageView ivBlePermissionHintTwo,
      @NonNull ImageView ivClose, @NonNull TextView tvBlePermission,
      @NonNull TextView tvBlePermissionHint, @NonNull TextView tvBlePermissionHintOne,
      @NonNull TextView tvBlePermissionHintTwo, @NonNull TextView tvGoSetting,
      @NonNull TextView tvGoToOpen) {
    this.rootView = rootView;
    this.ivBlePermissionHintOne = ivBlePermissionHintOne;
    this.ivBlePermissionHintTwo = ivBlePermissionHintTwo;
    this.ivClose = ivClose;
    this.tvBlePermission = tvBlePermission;
    this.tvBlePermissionHint = tvBlePermissionHint;
    this.tvBlePermissionHintOne = tvBlePermissionHintOne;
    this.tvBlePermissionHintTwo = tvBlePermissionHintTwo;
    this.tvGoSetting = tvGoSetting;
    this.tvGoToOpen = tvGoToOpen;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBlePermissionPromptBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached with no parent; the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBlePermissionPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself; addView on the next line does it. That
    // makes a null parent with attachToParent true fail with NullPointerException before bind
    // runs.
    View root = inflater.inflate(R.layout.dialog_ble_permission_prompt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBlePermissionPromptBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is declared outside the labeled block so that the code after the block can still read the
    // last id tried. A break skips straight to the error path, and only the return inside the
    // block produces a binding.
    missingId: {
      id = R.id.iv_ble_permission_hint_one;
      ImageView ivBlePermissionHintOne = ViewBindings.findChildViewById(rootView, id);
      if (ivBlePermissionHintOne == null) {
        break missingId;
      }

      id = R.id.iv_ble_permission_hint_two;
      ImageView ivBlePermissionHintTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivBlePermissionHintTwo == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // Each lookup assigns its result to a specific widget type, so a view with this id that is
      // not a TextView fails with ClassCastException rather than returning null.
      id = R.id.tv_ble_permission;
      TextView tvBlePermission = ViewBindings.findChildViewById(rootView, id);
      if (tvBlePermission == null) {
        break missingId;
      }

      id = R.id.tv_ble_permission_hint;
      TextView tvBlePermissionHint = ViewBindings.findChildViewById(rootView, id);
      if (tvBlePermissionHint == null) {
        break missingId;
      }

      id = R.id.tv_ble_permission_hint_one;
      TextView tvBlePermissionHintOne = ViewBindings.findChildViewById(rootView, id);
      if (tvBlePermissionHintOne == null) {
        break missingId;
      }

      id = R.id.tv_ble_permission_hint_two;
      TextView tvBlePermissionHintTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvBlePermissionHintTwo == null) {
        break missingId;
      }

      id = R.id.tv_go_setting;
      TextView tvGoSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvGoSetting == null) {
        break missingId;
      }

      id = R.id.tv_go_to_open;
      TextView tvGoToOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvGoToOpen == null) {
        break missingId;
      }

      // The root must be a FrameLayout; binding a hierarchy with a different root type throws
      // ClassCastException here.
      return new DialogBlePermissionPromptBinding((FrameLayout) rootView, ivBlePermissionHintOne,
          ivBlePermissionHintTwo, ivClose, tvBlePermission, tvBlePermissionHint,
          tvBlePermissionHintOne, tvBlePermissionHintTwo, tvGoSetting, tvGoToOpen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed text with the resource name of the missing id, for example the
    // name of iv_close if that view was the first one absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
