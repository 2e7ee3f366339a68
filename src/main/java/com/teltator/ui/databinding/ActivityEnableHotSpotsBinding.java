/*
 * Holds the activity_enable_hot_spots root and nine required child views, among them a
 * PowerCustomButton, an AppCompatCheckBox, two Guidelines and a nested ConstraintLayout. Both
 * inflate overloads produce the view tree and pass it to bind, which either fills every field or
 * throws, naming the first missing ID.
 */
package com.teltator.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltator.link.R;
import com.teltator.ui.base.view.PowerCustomButton;

/**
 * Represents a class that holds the layout, ID and content of the layout component.
 * @see com.teltator.link.R.layout#activity_enable_hot_spots
 */
@SuppressWarnings("all")
public final class ActivityEnableHotSpotsBinding implements ViewBinding {
  /**
   * Root view, exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PowerCustomButton btnNext;

  /**
   * Declared as AppCompatCheckBox, so the view with ID cb_open_ap must be of that class or a
   * subclass, or the cast in bind fails.
   */
  @NonNull
  public final AppCompatCheckBox cbOpenAp;

  @NonNull
  public final ConstraintLayout clOpenApAlready;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final TextView tvAccessPoint;

  @NonNull
  public final TextView tvAccessPointDes;

  @NonNull
  public final TextView tvOpenApAlready;

  /**
   * Reached only from bind, so every argument has already been checked for null.
   */
  private ActivityEnableHotSpotsBinding(@NonNull ConstraintLayout rootView,
      @NonNull PowerCustomButton btnNext, @NonNull AppCompatCheckBox cbOpenAp,
      @NonNull ConstraintLayout clOpenApAlready, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull ImageView ivCancel,
      @NonNull TextView tvAccessPoint, @NonNull TextView tvAccessPointDes,
      @NonNull TextView tvOpenApAlready) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.cbOpenAp = cbOpenAp;
    this.clOpenApAlready = clOpenApAlready;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.ivCancel = ivCancel;
    this.tvAccessPoint = tvAccessPoint;
    this.tvAccessPointDes = tvAccessPointDes;
    this.tvOpenApAlready = tvOpenApAlready;
  }

  /**
   * Narrowed return type; valid because bind cast the root to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnableHotSpotsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnableHotSpotsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; attachment, if asked for, happens through
    // addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_enable_hot_spots, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs a ConstraintLayout root containing all nine IDs; the ID checks run first and the root
   * cast runs last.
   */
  @NonNull
  public static ActivityEnableHotSpotsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.btn_next;
      PowerCustomButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.cb_open_ap;
      AppCompatCheckBox cbOpenAp = ViewBindings.findChildViewById(rootView, id);
      if (cbOpenAp == null) {
        break missingId;
      }

      id = R.id.cl_open_ap_already;
      ConstraintLayout clOpenApAlready = ViewBindings.findChildViewById(rootView, id);
      if (clOpenApAlready == null) {
        break missingId;
      }

      // R.id.guideline_end is the same constant that other layouts' bindings look up, which causes
      // no clash because the search is limited to this rootView.
      id = R.id.guideline_end;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      // Here iv_cancel is typed as a plain ImageView, so any ImageView subclass under that ID
      // binds.
      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.tv_access_point;
      TextView tvAccessPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvAccessPoint == null) {
        break missingId;
      }

      id = R.id.tv_access_point_des;
      TextView tvAccessPointDes = ViewBindings.findChildViewById(rootView, id);
      if (tvAccessPointDes == null) {
        break missingId;
      }

      id = R.id.tv_open_ap_already;
      TextView tvOpenApAlready = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenApAlready == null) {
        break missingId;
      }

      // Reached only after all nine lookups returned a view.
      return new ActivityEnableHotSpotsBinding((ConstraintLayout) rootView, btnNext, cbOpenAp,
          clOpenApAlready, guidelineEnd, guidelineStart, ivCancel, tvAccessPoint, tvAccessPointDes,
          tvOpenApAlready);
    }
    // Example: if btn_next is found but cb_open_ap is not, id still equals R.id.cb_open_ap, and
    // the message names it in the form package:id/cb_open_ap.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
