/*
 * Binds activity_configuration to typed fields, including a PowerCustomButton. inflate builds the
 * view tree and passes the root to bind. bind finds nine required children by id, in the order the
 * fields are declared, and returns a binding holding them and the root. If any child is absent,
 * binding fails with a NullPointerException naming the first missing view, so no public field is
 * null in a returned instance.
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

public final class ActivityConfigurationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PowerCustomButton btnNetConfigureNext;

  @NonNull
  public final ConstraintLayout clRegistration;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivNetConfigureSelect;

  @NonNull
  public final LinearLayout llBtnBottom;

  @NonNull
  public final RelativeLayout rlNetConfigureMode;

  @NonNull
  public final TextView tvConfiguration;

  @NonNull
  public final TextView tvNetConfigureMode;

  @NonNull
  public final TextView tvRegistrationNumber;

  private ActivityConfigurationBinding(@NonNull ConstraintLayout rootView,
      @NonNull PowerCustomButton btnNetConfigureNext,
      @NonNull ConstraintLayout clRegistration, @NonNull ImageView ivBack,
      @NonNull ImageView ivNetConfigureSelect, @NonNull LinearLayout llBtnBottom,
      @NonNull RelativeLayout rlNetConfigureMode, @NonNull TextView tvConfiguration,
      @NonNull TextView tvNetConfigureMode, @NonNull TextView tvRegistrationNumber) {
    this.rootView = rootView;
    this.btnNetConfigureNext = btnNetConfigureNext;
    this.clRegistration = clRegistration;
    this.ivBack = ivBack;
    this.ivNetConfigureSelect = ivNetConfigureSelect;
    this.llBtnBottom = llBtnBottom;
    this.rlNetConfigureMode = rlNetConfigureMode;
    this.tvConfiguration = tvConfiguration;
    this.tvNetConfigureMode = tvNetConfigureMode;
    this.tvRegistrationNumber = tvRegistrationNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConfigurationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfigurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false, so the result is the layout root rather than parent,
    // which bind needs. Attaching happens by hand only when attachToParent is true, and parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.activity_configuration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfigurationBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with the id of the first view that is not found.
    int id;
    // id is assigned before each lookup, so it always names the view being sought, and a null
    // result breaks out with id still pointing at that view. For example, a layout lacking
    // ll_btn_bottom passes the first four lookups, fails on the fifth, and puts ll_btn_bottom in
    // the message.
    missingId: {
      id = R.id.btn_net_configure_next;
      // findChildViewById returns its result through an unchecked generic cast, so if the view
      // with this id is not a PowerCustomButton, a ClassCastException surfaces at this assignment.
      PowerCustomButton btnNetConfigureNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNetConfigureNext == null) {
        break missingId;
      }

      id = R.id.cl_registration;
      ConstraintLayout clRegistration = ViewBindings.findChildViewById(rootView, id);
      if (clRegistration == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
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

      id = R.id.tv_configuration;
      TextView tvConfiguration = ViewBindings.findChildViewById(rootView, id);
      if (tvConfiguration == null) {
        break missingId;
      }

      id = R.id.tv_net_configure_mode;
      TextView tvNetConfigureMode = ViewBindings.findChildViewById(rootView, id);
      if (tvNetConfigureMode == null) {
        break missingId;
      }

      id = R.id.tv_registration_number;
      TextView tvRegistrationNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvRegistrationNumber == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a ConstraintLayout fails here with
      // ClassCastException even after all nine children were found.
      return new ActivityConfigurationBinding((ConstraintLayout) rootView, btnNetConfigureNext,
          clRegistration, ivBack, ivNetConfigureSelect, llBtnBottom, rlNetConfigureMode,
          tvConfiguration, tvNetConfigureMode, tvRegistrationNumber);
    }
    // getResourceName expands the int id into its package:type/entry name, so the error reads as a
    // view name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
