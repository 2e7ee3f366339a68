/*
 * Binds the wheel dialog layout to typed fields. inflate builds the view tree from
 * R.layout.view_dialog_wheel and hands it to bind, which finds the WheelView and both TextViews by
 * id and wraps them with the LinearLayout root. Callers show getRoot and reach the children
 * through the public fields.
 */
package com.teltator.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltator.link.R;
import com.teltator.ui.view.wheelview.WheelView;

public final class ViewDialogWheelBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final WheelView WheelViewDialog;

  public final TextView tvWheelDialogLeft;

  public final TextView tvWheelDialogRight;

  private ViewDialogWheelBinding(LinearLayout rootView, WheelView WheelViewDialog,
      TextView tvWheelDialogLeft, TextView tvWheelDialogRight) {
    this.rootView = rootView;
    this.WheelViewDialog = WheelViewDialog;
    this.tvWheelDialogLeft = tvWheelDialogLeft;
    this.tvWheelDialogRight = tvWheelDialogRight;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ViewDialogWheelBinding inflate(LayoutInflater inflater) {
    // With no parent, the root gets no layout params from one and stays detached.
    return inflate(inflater, null, false);
  }

  public static ViewDialogWheelBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Parent is passed only so the root gets layout params that suit it. The attach is done by
    // hand below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_dialog_wheel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewDialogWheelBinding bind(View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the first missing view in
    // lookup order.
    missingId: {
      id = R.id.WheelView_dialog;
      WheelView WheelViewDialog = ViewBindings.findChildViewById(rootView, id);
      if (WheelViewDialog == null) {
        break missingId;
      }

      id = R.id.tv_wheel_dialog_left;
      TextView tvWheelDialogLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvWheelDialogLeft == null) {
        break missingId;
      }

      id = R.id.tv_wheel_dialog_right;
      TextView tvWheelDialogRight = ViewBindings.findChildViewById(rootView, id);
      if (tvWheelDialogRight == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ViewDialogWheelBinding((LinearLayout) rootView, WheelViewDialog, tvWheelDialogLeft,
          tvWheelDialogRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
