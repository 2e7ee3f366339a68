/*
 * Binds the device-connect fragment layout, a ConstraintLayout holding a PowerCustomButton, a
 * ProgressBar, an ImageView, two RelativeLayouts, two RecyclerViews and four TextViews. inflate
 * builds the tree from R.layout.fragment_device_connect, and bind looks up the eleven child views
 * by ID in a fixed order. bind breaks out of the labeled block at the first one that is absent, so
 * the throw below can name it. When all are present they are passed to the private constructor in
 * field order, and the binding keeps those references for the life of the instance.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltator.link.R;
import com.teltator.ui.base.view.PowerCustomButton;

public final class FragmentDeviceConnectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as PowerCustomButton, so the view at btn_finish must be that class or a subclass for the
   * assignment in bind to succeed.
   */
  @NonNull
  public final PowerCustomButton btnFinish;

  /**
   * Holds a ProgressBar; the view at iv_device_connect_loading must be a ProgressBar, or the
   * assignment during bind throws ClassCastException.
   */
  @NonNull
  public final ProgressBar ivDeviceConnectLoading;

  @NonNull
  public final ImageView ivMode;

  @NonNull
  public final RelativeLayout rlDeviceConnectAdded;

  @NonNull
  public final RelativeLayout rlDeviceConnectToBeAdded;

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

  private FragmentDeviceConnectBinding(@NonNull ConstraintLayout rootView,
      @NonNull PowerCustomButton btnFinish, @NonNull ProgressBar ivDeviceConnectLoading,
      @NonNull ImageView ivMode, @NonNull RelativeLayout rlDeviceConnectAdded,
      @NonNull RelativeLayout rlDeviceConnectToBeAdded, @NonNull RecyclerView rvDeviceConnectAdded,
      @NonNull RecyclerView rvDeviceConnectToBeAdded, @NonNull TextView tvDeviceAdded,
      @NonNull TextView tvDeviceConnectAddedMode, @NonNull TextView tvDeviceConnectToBeAdded,
      @NonNull TextView tvDeviceConnectToBeAddedMode) {
    this.rootView = rootView;
    this.btnFinish = btnFinish;
    this.ivDeviceConnectLoading = ivDeviceConnectLoading;
    this.ivMode = ivMode;
    this.rlDeviceConnectAdded = rlDeviceConnectAdded;
    this.rlDeviceConnectToBeAdded = rlDeviceConnectToBeAdded;
    this.rvDeviceConnectAdded = rvDeviceConnectAdded;
    this.rvDeviceConnectToBeAdded = rvDeviceConnectToBeAdded;
    this.tvDeviceAdded = tvDeviceAdded;
    this.tvDeviceConnectAddedMode = tvDeviceConnectAddedMode;
    this.tvDeviceConnectToBeAdded = tvDeviceConnectToBeAdded;
    this.tvDeviceConnectToBeAddedMode = tvDeviceConnectToBeAddedMode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeviceConnectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout_ attributes on the root have no container to resolve
    // against until the caller adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the ConstraintLayout root itself; passing
    // parent still lets the inflater create matching layout params.
    View root = inflater.inflate(R.layout.fragment_device_connect, parent, false);
    if (attachToParent) {
      // Adding the view here requires parent to be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeviceConnectBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so a missing view can be reported by resource name.
    int id;
    // Lookups run in alphabetical ID order from btn_finish to tv_device_connect_to_be_added_mode.
    // Each assignment to id happens before its lookup, so the label exit sees the ID that failed.
    missingId: {
      id = R.id.btn_finish;
      PowerCustomButton btnFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnFinish == null) {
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

      // Reached only when all eleven lookups returned views; the root must be a ConstraintLayout
      // or this cast throws ClassCastException.
      return new FragmentDeviceConnectBinding((ConstraintLayout) rootView, btnFinish,
          ivDeviceConnectLoading, ivMode, rlDeviceConnectAdded, rlDeviceConnectToBeAdded,
          rvDeviceConnectAdded, rvDeviceConnectToBeAdded, tvDeviceAdded, tvDeviceConnectAddedMode,
          tvDeviceConnectToBeAdded, tvDeviceConnectToBeAddedMode);
    }
    // For example, if rv_device_connect_added and tv_device_added are both missing, the block
    // exits at rv_device_connect_added, so only that name appears; once it is present, the next
    // bind reports tv_device_added.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
