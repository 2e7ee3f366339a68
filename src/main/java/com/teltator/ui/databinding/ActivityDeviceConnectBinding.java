/*
 * Wraps one inflated activity_device_connect view tree and exposes fifteen of its child views as
 * typed fields, so callers need no lookups of their own. Both inflate overloads end in bind, which
 * is also the entry point when the tree was inflated elsewhere. bind searches the tree for each
 * required ID in a fixed order. It either returns a fully populated instance or throws, naming the
 * first ID it could not find. An instance holds no other state and never changes after
 * construction.
 */
package com.teltator.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltator.link.R;
import com.teltator.ui.base.view.PowerCustomButton;

/**
 * Represents a class that holds the layout, ID and content of the layout component.
 * @see com.teltator.link.R.layout#activity_device_connect
 */
@SuppressWarnings("all")
public final class ActivityDeviceConnectBinding implements ViewBinding {
  /**
   * Top of the bound tree, kept private and handed out through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PowerCustomButton btnFinish;

  @NonNull
  public final AppCompatImageView ivCancel;

  @NonNull
  public final ProgressBar ivDeviceConnectLoading;

  @NonNull
  public final ImageView ivMode;

  @NonNull
  public final RelativeLayout rlDeviceConnectAdded;

  @NonNull
  public final RelativeLayout rlDeviceConnectToBeAdded;

  @NonNull
  public final RelativeLayout rlTitleView;

  @NonNull
  public final RecyclerView rvDeviceConnectAdded;

  @NonNull
  public final RecyclerView rvDeviceConnectToBeAdded;

  @NonNull
  public final TextView tvDeviceAdded;

  @NonNull
  public final TextView tvDeviceConnectAddedMode;

  @NonNull
  public final TextView tvDeviceConnectToBeAdded;

  @NonNull
  public final TextView tvDeviceConnectToBeAddedMode;

  @NonNull
  public final TextView tvDeviceConnectionTips;

  @NonNull
  public final TextView tvDeviceNetworkConnecting;

  /**
   * Private, so bind is the only way to build an instance; it does no checks itself and relies on
   * bind having verified every argument.
   */
  private ActivityDeviceConnectBinding(@NonNull ConstraintLayout rootView,
      @NonNull PowerCustomButton btnFinish, @NonNull AppCompatImageView ivCancel,
      @NonNull ProgressBar ivDeviceConnectLoading, @NonNull ImageView ivMode,
      @NonNull RelativeLayout rlDeviceConnectAdded,
      @NonNull RelativeLayout rlDeviceConnectToBeAdded, @NonNull RelativeLayout rlTitleView,
      @NonNull RecyclerView rvDeviceConnectAdded, @NonNull RecyclerView rvDeviceConnectToBeAdded,
      @NonNull TextView tvDeviceAdded, @NonNull TextView tvDeviceConnectAddedMode,
      @NonNull TextView tvDeviceConnectToBeAdded, @NonNull TextView tvDeviceConnectToBeAddedMode,
      @NonNull TextView tvDeviceConnectionTips, @NonNull TextView tvDeviceNetworkConnecting) {
    this.rootView = rootView;
    this.btnFinish = btnFinish;
    this.ivCancel = ivCancel;
    this.ivDeviceConnectLoading = ivDeviceConnectLoading;
    this.ivMode = ivMode;
    this.rlDeviceConnectAdded = rlDeviceConnectAdded;
    this.rlDeviceConnectToBeAdded = rlDeviceConnectToBeAdded;
    this.rlTitleView = rlTitleView;
    this.rvDeviceConnectAdded = rvDeviceConnectAdded;
    this.rvDeviceConnectToBeAdded = rvDeviceConnectToBeAdded;
    this.tvDeviceAdded = tvDeviceAdded;
    this.tvDeviceConnectAddedMode = tvDeviceConnectAddedMode;
    this.tvDeviceConnectToBeAdded = tvDeviceConnectToBeAdded;
    this.tvDeviceConnectToBeAddedMode = tvDeviceConnectToBeAddedMode;
    this.tvDeviceConnectionTips = tvDeviceConnectionTips;
    this.tvDeviceNetworkConnecting = tvDeviceNetworkConnecting;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, which holds because bind cast the
   * root before constructing.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflating with no parent: the root gets no layout params from a parent and stays
   * detached for the caller to attach.
   */
  @NonNull
  public static ActivityDeviceConnectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false here, so LayoutInflater returns the layout's own
    // root rather than the parent; parent is still passed so the root's layout params are resolved
    // against it.
    View root = inflater.inflate(R.layout.activity_device_connect, parent, false);
    // When attachToParent is true, parent must be non-null, because the root is added by this
    // direct addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be a ConstraintLayout whose tree holds every listed ID; the ID checks run
   * first, so a root of another type fails only at the cast, after all of them pass.
   */
  @NonNull
  public static ActivityDeviceConnectBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // The labelled block has two exits: the return at its end on success, or a break from any null
    // check, which jumps to the error path after the block.
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the ID that was just
      // missed, for the error message.
      id = R.id.btn_finish;
      // ViewBindings.findChildViewById searches below rootView and returns null when no view has
      // this ID; the result is cast to the declared type at assignment, so a view of another class
      // under this ID throws ClassCastException instead of breaking out.
      PowerCustomButton btnFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnFinish == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      AppCompatImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.iv_device_connect_loading;
      ProgressBar ivDeviceConnectLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceConnectLoading == null) {
        break missingId;
      }

      id = R.id.iv_mode;
      ImageView ivMode = ViewBindings.findChildViewById(rootView, id);
      if (ivMode == null) {
        break missingId;
      }

      id = R.id.rl_device_connect_added;
      RelativeLayout rlDeviceConnectAdded = ViewBindings.findChildViewById(rootView, id);
      if (rlDeviceConnectAdded == null) {
        break missingId;
      }

      id = R.id.rl_device_connect_to_be_added;
      RelativeLayout rlDeviceConnectToBeAdded = ViewBindings.findChildViewById(rootView, id);
      if (rlDeviceConnectToBeAdded == null) {
        break missingId;
      }

      id = R.id.rl_title_view;
      RelativeLayout rlTitleView = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleView == null) {
        break missingId;
      }

      id = R.id.rv_device_connect_added;
      RecyclerView rvDeviceConnectAdded = ViewBindings.findChildViewById(rootView, id);
      if (rvDeviceConnectAdded == null) {
        break missingId;
      }

      id = R.id.rv_device_connect_to_be_added;
      RecyclerView rvDeviceConnectToBeAdded = ViewBindings.findChildViewById(rootView, id);
      if (rvDeviceConnectToBeAdded == null) {
        break missingId;
      }

      id = R.id.tv_device_added;
      TextView tvDeviceAdded = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceAdded == null) {
        break missingId;
      }

      id = R.id.tv_device_connect_added_mode;
      TextView tvDeviceConnectAddedMode = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceConnectAddedMode == null) {
        break missingId;
      }

      id = R.id.tv_device_connect_to_be_added;
      TextView tvDeviceConnectToBeAdded = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceConnectToBeAdded == null) {
        break missingId;
      }

      id = R.id.tv_device_connect_to_be_added_mode;
      TextView tvDeviceConnectToBeAddedMode = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceConnectToBeAddedMode == null) {
        break missingId;
      }

      id = R.id.tv_device_connection_tips;
      TextView tvDeviceConnectionTips = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceConnectionTips == null) {
        break missingId;
      }

      id = R.id.tv_device_network_connecting;
      TextView tvDeviceNetworkConnecting = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceNetworkConnecting == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups found a view.
      return new ActivityDeviceConnectBinding((ConstraintLayout) rootView, btnFinish, ivCancel,
          ivDeviceConnectLoading, ivMode, rlDeviceConnectAdded, rlDeviceConnectToBeAdded,
          rlTitleView, rvDeviceConnectAdded, rvDeviceConnectToBeAdded, tvDeviceAdded,
          tvDeviceConnectAddedMode, tvDeviceConnectToBeAdded, tvDeviceConnectToBeAddedMode,
          tvDeviceConnectionTips, tvDeviceNetworkConnecting);
    }
    // Example: if btn_finish and iv_cancel are found but iv_device_connect_loading is not, id
    // holds R.id.iv_device_connect_loading, and getResourceName gives a name of the form
    // package:id/iv_device_connect_loading.
    String missingId = rootView.getResources().getResourceName(id);
    // Views after the missing one are never examined, so only the first absent ID is reported,
    // even when several are missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
