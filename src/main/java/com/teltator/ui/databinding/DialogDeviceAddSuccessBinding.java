/*
 * Wraps the dialog_device_add_success layout, whose root is a ConstraintLayout holding one
 * required ImageView. inflate builds the views and passes the root to bind, which returns an
 * instance only if that image is present.
 */
package com.teltator.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltator.link.R;

public final class DialogDeviceAddSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDeviceSuccess;

  private DialogDeviceAddSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDeviceSuccess) {
    this.rootView = rootView;
    this.ivDeviceSuccess = ivDeviceSuccess;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeviceAddSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is attached with
   * addView rather than by the inflater.
   */
  @NonNull
  public static DialogDeviceAddSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_device_add_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeviceAddSuccessBinding bind(@NonNull View rootView) {
    // With a single required view, the check and the throw sit inline instead of in a labeled
    // block; the outcome is the same, an exception naming iv_device_success when that view is
    // absent.
    int id = R.id.iv_device_success;
    ImageView ivDeviceSuccess = ViewBindings.findChildViewById(rootView, id);
    if (ivDeviceSuccess == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if the layout root is not a ConstraintLayout.
    return new DialogDeviceAddSuccessBinding((ConstraintLayout) rootView, ivDeviceSuccess);
  }
}
