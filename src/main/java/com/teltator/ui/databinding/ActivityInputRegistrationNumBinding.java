/*
 * Gives typed access to the views of the activity_input_registration_num layout: a confirm button,
 * an edit field with a clear icon, a back icon and two labels. inflate builds the tree and passes
 * its root to bind, which resolves the children by id in order and throws for the first one
 * missing. Unlike most fields, clEnterTheRegistrationNumber is not looked up; bind sets it to the
 * root itself, so it and getRoot() are the same object.
 */
package com.teltator.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltator.link.R;
import com.teltator.ui.base.view.PowerCustomButton;

public final class ActivityInputRegistrationNumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PowerCustomButton btnConfirm;

  @NonNull
  public final ConstraintLayout clEnterTheRegistrationNumber;

  @NonNull
  public final EditText etEnterYourRegistrationNumber;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final AppCompatImageView ivEditClear;

  @NonNull
  public final TextView tvEnterTheRegistrationNumber;

  @NonNull
  public final TextView tvEnterTheRegistrationNumberTips;

  /**
   * Only bind calls this, after its lookups; clEnterTheRegistrationNumber and rootView receive the
   * same object.
   */
  private ActivityInputRegistrationNumBinding(@NonNull ConstraintLayout rootView,
      @NonNull PowerCustomButton btnConfirm,
      @NonNull ConstraintLayout clEnterTheRegistrationNumber,
      @NonNull EditText etEnterYourRegistrationNumber, @NonNull ImageView ivBack,
      @NonNull AppCompatImageView ivEditClear, @NonNull TextView tvEnterTheRegistrationNumber,
      @NonNull TextView tvEnterTheRegistrationNumberTips) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.clEnterTheRegistrationNumber = clEnterTheRegistrationNumber;
    this.etEnterYourRegistrationNumber = etEnterYourRegistrationNumber;
    this.ivBack = ivBack;
    this.ivEditClear = ivEditClear;
    this.tvEnterTheRegistrationNumber = tvEnterTheRegistrationNumber;
    this.tvEnterTheRegistrationNumberTips = tvEnterTheRegistrationNumberTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent or attachment; the caller must place getRoot() itself.
   */
  @NonNull
  public static ActivityInputRegistrationNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInputRegistrationNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's root, which is what bind
    // needs; when attachToParent is true, parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.activity_input_registration_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInputRegistrationNumBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out with id holding the value being sought, and the views after it
    // are never checked.
    missingId: {
      id = R.id.btn_confirm;
      PowerCustomButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      // The root needs no lookup and can never trigger the missing-view exception; this cast and
      // the one below throw ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout clEnterTheRegistrationNumber = (ConstraintLayout) rootView;

      id = R.id.et_enter_your_registration_number;
      EditText etEnterYourRegistrationNumber = ViewBindings.findChildViewById(rootView, id);
      if (etEnterYourRegistrationNumber == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_edit_clear;
      AppCompatImageView ivEditClear = ViewBindings.findChildViewById(rootView, id);
      if (ivEditClear == null) {
        break missingId;
      }

      id = R.id.tv_enter_the_registration_number;
      TextView tvEnterTheRegistrationNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterTheRegistrationNumber == null) {
        break missingId;
      }

      id = R.id.tv_enter_the_registration_number_tips;
      TextView tvEnterTheRegistrationNumberTips = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterTheRegistrationNumberTips == null) {
        break missingId;
      }

      return new ActivityInputRegistrationNumBinding((ConstraintLayout) rootView, btnConfirm,
          clEnterTheRegistrationNumber, etEnterYourRegistrationNumber, ivBack, ivEditClear,
          tvEnterTheRegistrationNumber, tvEnterTheRegistrationNumberTips);
    }
    // Example: if iv_edit_clear is absent, the lookups for btn_confirm, the edit field and iv_back
    // succeed, id is R.id.iv_edit_clear, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
