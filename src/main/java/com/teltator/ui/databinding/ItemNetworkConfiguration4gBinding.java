/*
 * Gives typed access to the children of the item_network_configuration_4g layout: one EditText,
 * five TextViews, two ImageViews and three RelativeLayouts beneath a ConstraintLayout root.
 * Control runs from inflate to bind to the private constructor: inflate creates the tree, bind
 * finds and checks all eleven children, and only when every one is present does the constructor
 * store them. No state is shared between instances and all fields are final, so a binding reflects
 * the view tree it was built from for its whole life.
 */
package com.teltator.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltator.link.R;

public final class ItemNetworkConfiguration4gBinding implements ViewBinding {
  /**
   * Same object bind received; getRoot returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etNetConfig4gApn;

  @NonNull
  public final TextView itemTvConfig;

  @NonNull
  public final ImageView ivNetConfigDeployment;

  @NonNull
  public final ImageView ivNetConfigNext;

  @NonNull
  public final RelativeLayout rlNetConfig4gDeployment;

  @NonNull
  public final RelativeLayout rlNetConfigureApn;

  @NonNull
  public final RelativeLayout rlNetConfigureWay4gSelect;

  @NonNull
  public final TextView tvApnInputHint;

  @NonNull
  public final TextView tvApnTitle;

  @NonNull
  public final TextView tvNetConfig4gWay;

  @NonNull
  public final TextView tvNetConfigDeployment;

  /**
   * Reached only from bind after all eleven lookups succeed, so no field can hold null.
   */
  private ItemNetworkConfiguration4gBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etNetConfig4gApn, @NonNull TextView itemTvConfig,
      @NonNull ImageView ivNetConfigDeployment, @NonNull ImageView ivNetConfigNext,
      @NonNull RelativeLayout rlNetConfig4gDeployment, @NonNull RelativeLayout rlNetConfigureApn,
      @NonNull RelativeLayout rlNetConfigureWay4gSelect, @NonNull TextView tvApnInputHint,
      @NonNull TextView tvApnTitle, @NonNull TextView tvNetConfig4gWay,
      @NonNull TextView tvNetConfigDeployment) {
    this.rootView = rootView;
    this.etNetConfig4gApn = etNetConfig4gApn;
    this.itemTvConfig = itemTvConfig;
    this.ivNetConfigDeployment = ivNetConfigDeployment;
    this.ivNetConfigNext = ivNetConfigNext;
    this.rlNetConfig4gDeployment = rlNetConfig4gDeployment;
    this.rlNetConfigureApn = rlNetConfigureApn;
    this.rlNetConfigureWay4gSelect = rlNetConfigureWay4gSelect;
    this.tvApnInputHint = tvApnInputHint;
    this.tvApnTitle = tvApnTitle;
    this.tvNetConfig4gWay = tvNetConfig4gWay;
    this.tvNetConfigDeployment = tvNetConfigDeployment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root's XML layout attributes yield no LayoutParams until the caller
   * adds it to a container.
   */
  @NonNull
  public static ItemNetworkConfiguration4gBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNetworkConfiguration4gBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false still yields LayoutParams matching parent's type and
    // returns the inflated root, which is what bind needs; inflating with attach true would return
    // parent instead.
    View root = inflater.inflate(R.layout.item_network_configuration_4g, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNetworkConfiguration4gBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id, which is reported below.
    int id;
    // Each step writes id before its lookup so that, on break, id names exactly the missing child;
    // for example, if only tv_apn_title is absent, the first eight lookups pass and the ninth
    // breaks with id set to R.id.tv_apn_title.
    missingId: {
      id = R.id.et_net_config_4g_apn;
      EditText etNetConfig4gApn = ViewBindings.findChildViewById(rootView, id);
      if (etNetConfig4gApn == null) {
        break missingId;
      }

      id = R.id.item_tv_config;
      TextView itemTvConfig = ViewBindings.findChildViewById(rootView, id);
      if (itemTvConfig == null) {
        break missingId;
      }

      id = R.id.iv_net_config_deployment;
      ImageView ivNetConfigDeployment = ViewBindings.findChildViewById(rootView, id);
      if (ivNetConfigDeployment == null) {
        break missingId;
      }

      id = R.id.iv_net_config_next;
      ImageView ivNetConfigNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNetConfigNext == null) {
        break missingId;
      }

      id = R.id.rl_net_config_4g_deployment;
      RelativeLayout rlNetConfig4gDeployment = ViewBindings.findChildViewById(rootView, id);
      if (rlNetConfig4gDeployment == null) {
        break missingId;
      }

      id = R.id.rl_net_configure_apn;
      RelativeLayout rlNetConfigureApn = ViewBindings.findChildViewById(rootView, id);
      if (rlNetConfigureApn == null) {
        break missingId;
      }

      id = R.id.rl_net_configure_way_4g_select;
      RelativeLayout rlNetConfigureWay4gSelect = ViewBindings.findChildViewById(rootView, id);
      if (rlNetConfigureWay4gSelect == null) {
        break missingId;
      }

      id = R.id.tv_apn_input_hint;
      TextView tvApnInputHint = ViewBindings.findChildViewById(rootView, id);
      if (tvApnInputHint == null) {
        break missingId;
      }

      id = R.id.tv_apn_title;
      TextView tvApnTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvApnTitle == null) {
        break missingId;
      }

      id = R.id.tv_net_config_4g_way;
      TextView tvNetConfig4gWay = ViewBindings.findChildViewById(rootView, id);
      if (tvNetConfig4gWay == null) {
        break missingId;
      }

      id = R.id.tv_net_config_deployment;
      TextView tvNetConfigDeployment = ViewBindings.findChildViewById(rootView, id);
      if (tvNetConfigDeployment == null) {
        break missingId;
      }

      // The cast can still fail after all children are found if the tree's root is not a
      // ConstraintLayout.
      return new ItemNetworkConfiguration4gBinding((ConstraintLayout) rootView, etNetConfig4gApn,
          itemTvConfig, ivNetConfigDeployment, ivNetConfigNext, rlNetConfig4gDeployment,
          rlNetConfigureApn, rlNetConfigureWay4gSelect, tvApnInputHint, tvApnTitle, tvNetConfig4gWay,
          tvNetConfigDeployment);
    }
    // Reached only via a break; getResourceName gives the readable entry name for the message, and
    // the failure surfaces as a NullPointerException rather than a resource error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
