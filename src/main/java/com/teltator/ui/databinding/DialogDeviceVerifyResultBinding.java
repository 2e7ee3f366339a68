/*
 * Binds the dialog_device_verify_result layout, whose root is a RelativeLayout, to thirteen
 * required views: two ConstraintLayout sections, four AppCompatImageView icons, a plain ImageView,
 * a LinearLayoutCompat, three TextViews and two separator views. inflate creates the hierarchy and
 * delegates to bind. bind resolves each id in a fixed order and builds the object only when all
 * thirteen views are present. The first absent view ends binding with an exception naming its id,
 * so every field of a returned instance is non-null.
 */
package com.teltator.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltator.link.R;

/**
 * Field types must match the classes the layout actually declares, because bind assigns each
 * lookup result straight to these types. For example, ivCancel is a plain ImageView while the
 * other four icons are AppCompatImageView.
 */
public final class DialogDeviceVerifyResultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clDeviceInfo;

  @NonNull
  public final ConstraintLayout clErrorDialog;

  @NonNull
  public final AppCompatImageView iv4gSign;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final AppCompatImageView ivDeviceType;

  @NonNull
  public final AppCompatImageView ivLanSign;

  @NonNull
  public final AppCompatImageView ivWifiSign;

  @NonNull
  public final LinearLayoutCompat llDevicePairType;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvRegistrationNumber;

  @NonNull
  public final View viewSeparate4gLan;

  @NonNull
  public final View viewSeparateWifi4g;

  /**
   * Only bind calls this constructor. Its parameter order mirrors the lookup sequence, so adding a
   * view means changing the field, this signature and the bind call together.
   */
  private DialogDeviceVerifyResultBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clDeviceInfo, @NonNull ConstraintLayout clErrorDialog,
      @NonNull AppCompatImageView iv4gSign, @NonNull ImageView ivCancel,
      @NonNull AppCompatImageView ivDeviceType, @NonNull AppCompatImageView ivLanSign,
      @NonNull AppCompatImageView ivWifiSign, @NonNull LinearLayoutCompat llDevicePairType,
      @NonNull TextView tvDialogTitle, @NonNull TextView tvNext,
      @NonNull TextView tvRegistrationNumber, @NonNull View viewSeparate4gLan,
      @NonNull View viewSeparateWifi4g) {
    this.rootView = rootView;
    this.clDeviceInfo = clDeviceInfo;
    this.clErrorDialog = clErrorDialog;
    this.iv4gSign = iv4gSign;
    this.ivCancel = ivCancel;
    this.ivDeviceType = ivDeviceType;
    this.ivLanSign = ivLanSign;
    this.ivWifiSign = ivWifiSign;
    this.llDevicePairType = llDevicePairType;
    this.tvDialogTitle = tvDialogTitle;
    this.tvNext = tvNext;
    this.tvRegistrationNumber = tvRegistrationNumber;
    this.viewSeparate4gLan = viewSeparate4gLan;
    this.viewSeparateWifi4g = viewSeparateWifi4g;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeviceVerifyResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached hierarchy; the caller decides where getRoot is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeviceVerifyResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. When attachToParent is true, the code below attaches the root
    // with addView, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.dialog_device_verify_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeviceVerifyResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup below that returns null breaks to the code after this block, with id still
    // holding the id that failed. For example, if iv_4g_sign is absent, the two ConstraintLayout
    // sections are found first, the third lookup breaks, and the error names iv_4g_sign.
    missingId: {
      id = R.id.cl_device_info;
      ConstraintLayout clDeviceInfo = ViewBindings.findChildViewById(rootView, id);
      if (clDeviceInfo == null) {
        break missingId;
      }

      id = R.id.cl_error_dialog;
      ConstraintLayout clErrorDialog = ViewBindings.findChildViewById(rootView, id);
      if (clErrorDialog == null) {
        break missingId;
      }

      id = R.id.iv_4g_sign;
      // The result is assigned as AppCompatImageView, so a view with this id of another class
      // fails with ClassCastException rather than taking the missing-view path.
      AppCompatImageView iv4gSign = ViewBindings.findChildViewById(rootView, id);
      if (iv4gSign == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.iv_device_type;
      AppCompatImageView ivDeviceType = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceType == null) {
        break missingId;
      }

      id = R.id.iv_lan_sign;
      AppCompatImageView ivLanSign = ViewBindings.findChildViewById(rootView, id);
      if (ivLanSign == null) {
        break missingId;
      }

      id = R.id.iv_wifi_sign;
      AppCompatImageView ivWifiSign = ViewBindings.findChildViewById(rootView, id);
      if (ivWifiSign == null) {
        break missingId;
      }

      id = R.id.ll_device_pair_type;
      // The pair-type container must be a LinearLayoutCompat; a plain LinearLayout with this id
      // would fail the assignment.
      LinearLayoutCompat llDevicePairType = ViewBindings.findChildViewById(rootView, id);
      if (llDevicePairType == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_registration_number;
      TextView tvRegistrationNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvRegistrationNumber == null) {
        break missingId;
      }

      // Both separators are typed only as View, so any widget class satisfies them as long as the
      // id exists.
      id = R.id.view_separate_4g_lan;
      View viewSeparate4gLan = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparate4gLan == null) {
        break missingId;
      }

      id = R.id.view_separate_wifi_4g;
      View viewSeparateWifi4g = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparateWifi4g == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other root type throws ClassCastException here,
      // after all children were found.
      return new DialogDeviceVerifyResultBinding((RelativeLayout) rootView, clDeviceInfo,
          clErrorDialog, iv4gSign, ivCancel, ivDeviceType, ivLanSign, ivWifiSign, llDevicePairType,
          tvDialogTitle, tvNext, tvRegistrationNumber, viewSeparate4gLan, viewSeparateWifi4g);
    }
    // Only one id is reported per failure, even if several views are missing; the earliest one in
    // lookup order wins.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
