/*
 * Binds the network-configuration fragment layout: a LinearLayout root containing a
 * PowerCustomButton, a ConstraintLayout, an ImageView, a nested LinearLayout, a RelativeLayout and
 * a TextView. inflate creates the tree from R.layout.fragment_network_config and passes it to
 * bind. bind resolves the six IDs in order and either builds the binding with all of them or
 * throws naming the first that is absent.
 */
package com.teltator.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltator.link.R;
import com.teltator.ui.base.view.PowerCustomButton;

public final class FragmentNetworkConfigBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PowerCustomButton btnNetConfigureNext;

  @NonNull
  public final ConstraintLayout clRegistration;

  @NonNull
  public final ImageView ivNetConfigureSelect;

  /**
   * Unlike the root, this LinearLayout is a separate child found by ID, so it is a different
   * object from getRoot().
   */
  @NonNull
  public final LinearLayout llBtnBottom;

  @NonNull
  public final RelativeLayout rlNetConfigureMode;

  @NonNull
  public final TextView tvNetConfigureMode;

  private FragmentNetworkConfigBinding(@NonNull LinearLayout rootView,
      @NonNull PowerCustomButton btnNetConfigureNext, @NonNull ConstraintLayout clRegistration,
      @NonNull ImageView ivNetConfigureSelect, @NonNull LinearLayout llBtnBottom,
      @NonNull RelativeLayout rlNetConfigureMode, @NonNull TextView tvNetConfigureMode) {
    this.rootView = rootView;
    this.btnNetConfigureNext = btnNetConfigureNext;
    this.clRegistration = clRegistration;
    this.ivNetConfigureSelect = ivNetConfigureSelect;
    this.llBtnBottom = llBtnBottom;
    this.rlNetConfigureMode = rlNetConfigureMode;
    this.tvNetConfigureMode = tvNetConfigureMode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNetworkConfigBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNetworkConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the LinearLayout root that bind needs; parent,
    // if any, only supplies layout params here.
    View root = inflater.inflate(R.layout.fragment_network_config, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNetworkConfigBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.btn_net_configure_next;
      PowerCustomButton btnNetConfigureNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNetConfigureNext == null) {
        break missingId;
      }

      id = R.id.cl_registration;
      // The field type is the androidx ConstraintLayout, so the view at cl_registration must be an
      // instance of that class, or the assignment throws ClassCastException.
      ConstraintLayout clRegistration = ViewBindings.findChildViewById(rootView, id);
      if (clRegistration == null) {
        break missingId;
      }

      id = R.id.iv_net_configure_select;
      ImageView ivNetConfigureSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivNetConfigureSelect == null) {
        break missingId;
      }

      id = R.id.ll_btn_bottom;
      LinearLayout llBtnBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBtnBottom == null) {
        break missingId;
      }

      id = R.id.rl_net_configure_mode;
      RelativeLayout rlNetConfigureMode = ViewBindings.findChildViewById(rootView, id);
      if (rlNetConfigureMode == null) {
        break missingId;
      }

      id = R.id.tv_net_configure_mode;
      TextView tvNetConfigureMode = ViewBindings.findChildViewById(rootView, id);
      if (tvNetConfigureMode == null) {
        break missingId;
      }

      // Each constructor argument goes into the field of the same name, and the root cast requires
      // a LinearLayout root.
      return new FragmentNetworkConfigBinding((LinearLayout) rootView, btnNetConfigureNext,
          clRegistration, ivNetConfigureSelect, llBtnBottom, rlNetConfigureMode, tvNetConfigureMode);
    }
    // If ll_btn_bottom is missing while the three IDs before it are present, id equals
    // R.id.ll_btn_bottom here and the message reports that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
