/*
 * Gives typed access to the views of the activity_forth_generation_result layout, including two
 * project button views and a LoadingView. inflate builds the tree, optionally attaches it, and
 * hands the root to bind. bind resolves each of the twenty-four required children in declaration
 * order, then builds the binding through the private constructor, or throws for the first absent
 * one. All fields are final, so a binding stays tied to the tree it was built from, and getRoot
 * returns that tree's outermost view.
 */
package com.teltator.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltator.link.R;
import com.teltator.ui.base.view.PowerCustomButton;
import com.teltator.ui.view.LoadingView;

public final class ActivityForthGenerationResultBinding implements ViewBinding {
  /**
   * The view bind received, cast to ConstraintLayout; the ViewBinding contract exposes it only
   * through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PowerCustomButton btnForthCheck;

  @NonNull
  public final PowerCustomButton btnForthFinish;

  /**
   * A nested ConstraintLayout found by id below the root, distinct from rootView.
   */
  @NonNull
  public final ConstraintLayout clForthConnectStatus;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final AppCompatImageView ivForthCloud;

  @NonNull
  public final AppCompatImageView ivForthDeviceType;

  @NonNull
  public final LoadingView ivForthDiagramPairing;

  @NonNull
  public final AppCompatImageView ivResult4gSign;

  @NonNull
  public final AppCompatImageView ivResultDiagram;

  @NonNull
  public final AppCompatImageView ivResultLanSign;

  @NonNull
  public final AppCompatImageView ivResultWifiSign;

  @NonNull
  public final LinearLayout llPairForthBottom;

  @NonNull
  public final LinearLayoutCompat llStatusContent;

  @NonNull
  public final TextView tvConnectSuccessSn;

  @NonNull
  public final TextView tvForthConnectStatus;

  @NonNull
  public final TextView tvForthDeviceConnectSuccessConfirm;

  @NonNull
  public final TextView tvForthFinish;

  @NonNull
  public final TextView tvForthSuccessConfirmStep1;

  @NonNull
  public final TextView tvForthSuccessConfirmStep2;

  @NonNull
  public final TextView tvForthSuccessConfirmStep3;

  @NonNull
  public final TextView tvForthTimeCountDown;

  @NonNull
  public final TextView tvRegistrationNumber;

  @NonNull
  public final View viewResultSeparate4gLan;

  @NonNull
  public final View viewResultSeparateWifi4g;

  /**
   * Only bind calls this, once all twenty-four lookups have returned non-null views; the
   * constructor just stores them.
   */
  private ActivityForthGenerationResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull PowerCustomButton btnForthCheck, @NonNull PowerCustomButton btnForthFinish,
      @NonNull ConstraintLayout clForthConnectStatus, @NonNull ImageView ivCancel,
      @NonNull AppCompatImageView ivForthCloud, @NonNull AppCompatImageView ivForthDeviceType,
      @NonNull LoadingView ivForthDiagramPairing, @NonNull AppCompatImageView ivResult4gSign,
      @NonNull AppCompatImageView ivResultDiagram, @NonNull AppCompatImageView ivResultLanSign,
      @NonNull AppCompatImageView ivResultWifiSign, @NonNull LinearLayout llPairForthBottom,
      @NonNull LinearLayoutCompat llStatusContent, @NonNull TextView tvConnectSuccessSn,
      @NonNull TextView tvForthConnectStatus, @NonNull TextView tvForthDeviceConnectSuccessConfirm,
      @NonNull TextView tvForthFinish, @NonNull TextView tvForthSuccessConfirmStep1,
      @NonNull TextView tvForthSuccessConfirmStep2, @NonNull TextView tvForthSuccessConfirmStep3,
      @NonNull TextView tvForthTimeCountDown, @NonNull TextView tvRegistrationNumber,
      @NonNull View viewResultSeparate4gLan, @NonNull View viewResultSeparateWifi4g) {
    this.rootView = rootView;
    this.btnForthCheck = btnForthCheck;
    this.btnForthFinish = btnForthFinish;
    this.clForthConnectStatus = clForthConnectStatus;
    this.ivCancel = ivCancel;
    this.ivForthCloud = ivForthCloud;
    this.ivForthDeviceType = ivForthDeviceType;
    this.ivForthDiagramPairing = ivForthDiagramPairing;
    this.ivResult4gSign = ivResult4gSign;
    this.ivResultDiagram = ivResultDiagram;
    this.ivResultLanSign = ivResultLanSign;
    this.ivResultWifiSign = ivResultWifiSign;
    this.llPairForthBottom = llPairForthBottom;
    this.llStatusContent = llStatusContent;
    this.tvConnectSuccessSn = tvConnectSuccessSn;
    this.tvForthConnectStatus = tvForthConnectStatus;
    this.tvForthDeviceConnectSuccessConfirm = tvForthDeviceConnectSuccessConfirm;
    this.tvForthFinish = tvForthFinish;
    this.tvForthSuccessConfirmStep1 = tvForthSuccessConfirmStep1;
    this.tvForthSuccessConfirmStep2 = tvForthSuccessConfirmStep2;
    this.tvForthSuccessConfirmStep3 = tvForthSuccessConfirmStep3;
    this.tvForthTimeCountDown = tvForthTimeCountDown;
    this.tvRegistrationNumber = tvRegistrationNumber;
    this.viewResultSeparate4gLan = viewResultSeparate4gLan;
    this.viewResultSeparateWifi4g = viewResultSeparateWifi4g;
  }

  /**
   * Returns the same object on every call: the root bind was handed, not a new inflation.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the caller decides where getRoot() is placed.
   */
  @NonNull
  public static ActivityForthGenerationResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is allowed only when attachToParent is false; otherwise parent.addView is called
   * on null.
   */
  @NonNull
  public static ActivityForthGenerationResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so LayoutInflater returns the layout's root rather than parent;
    // attaching is done separately below, and parent is still used to build layout params.
    View root = inflater.inflate(R.layout.activity_forth_generation_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForthGenerationResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets each failed lookup break straight to the exception below, carrying
    // the failing id in id; the first missing view in this order is the one reported.
    missingId: {
      id = R.id.btn_forth_check;
      // The generic result is cast on assignment, so a view with this id but of another class
      // throws ClassCastException here rather than being reported as missing.
      PowerCustomButton btnForthCheck = ViewBindings.findChildViewById(rootView, id);
      if (btnForthCheck == null) {
        break missingId;
      }

      id = R.id.btn_forth_finish;
      PowerCustomButton btnForthFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnForthFinish == null) {
        break missingId;
      }

      id = R.id.cl_forth_connect_status;
      ConstraintLayout clForthConnectStatus = ViewBindings.findChildViewById(rootView, id);
      if (clForthConnectStatus == null) {
        break missingId;
      }

      // R.id.iv_cancel is also looked up by another binding, but each lookup searches only below
      // the rootView passed in, so equal ids in separate trees do not clash.
      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.iv_forth_cloud;
      AppCompatImageView ivForthCloud = ViewBindings.findChildViewById(rootView, id);
      if (ivForthCloud == null) {
        break missingId;
      }

      id = R.id.iv_forth_device_type;
      AppCompatImageView ivForthDeviceType = ViewBindings.findChildViewById(rootView, id);
      if (ivForthDeviceType == null) {
        break missingId;
      }

      id = R.id.iv_forth_diagram_pairing;
      // The lookup must yield a LoadingView; a plain view with this id fails the cast on
      // assignment.
      LoadingView ivForthDiagramPairing = ViewBindings.findChildViewById(rootView, id);
      if (ivForthDiagramPairing == null) {
        break missingId;
      }

      id = R.id.iv_result_4g_sign;
      AppCompatImageView ivResult4gSign = ViewBindings.findChildViewById(rootView, id);
      if (ivResult4gSign == null) {
        break missingId;
      }

      id = R.id.iv_result_diagram;
      AppCompatImageView ivResultDiagram = ViewBindings.findChildViewById(rootView, id);
      if (ivResultDiagram == null) {
        break missingId;
      }

      id = R.id.iv_result_lan_sign;
      AppCompatImageView ivResultLanSign = ViewBindings.findChildViewById(rootView, id);
      if (ivResultLanSign == null) {
        break missingId;
      }

      id = R.id.iv_result_wifi_sign;
      AppCompatImageView ivResultWifiSign = ViewBindings.findChildViewById(rootView, id);
      if (ivResultWifiSign == null) {
        break missingId;
      }

      id = R.id.ll_pair_forth_bottom;
      LinearLayout llPairForthBottom = ViewBindings.findChildViewById(rootView, id);
      if (llPairForthBottom == null) {
        break missingId;
      }

      id = R.id.ll_status_content;
      LinearLayoutCompat llStatusContent = ViewBindings.findChildViewById(rootView, id);
      if (llStatusContent == null) {
        break missingId;
      }

      id = R.id.tv_connect_success_sn;
      TextView tvConnectSuccessSn = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectSuccessSn == null) {
        break missingId;
      }

      id = R.id.tv_forth_connect_status;
      TextView tvForthConnectStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvForthConnectStatus == null) {
        break missingId;
      }

      id = R.id.tv_forth_device_connect_success_confirm;
      TextView tvForthDeviceConnectSuccessConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvForthDeviceConnectSuccessConfirm == null) {
        break missingId;
      }

      id = R.id.tv_forth_finish;
      TextView tvForthFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvForthFinish == null) {
        break missingId;
      }

      id = R.id.tv_forth_success_confirm_step1;
      TextView tvForthSuccessConfirmStep1 = ViewBindings.findChildViewById(rootView, id);
      if (tvForthSuccessConfirmStep1 == null) {
        break missingId;
      }

      id = R.id.tv_forth_success_confirm_step2;
      TextView tvForthSuccessConfirmStep2 = ViewBindings.findChildViewById(rootView, id);
      if (tvForthSuccessConfirmStep2 == null) {
        break missingId;
      }

      id = R.id.tv_forth_success_confirm_step3;
      TextView tvForthSuccessConfirmStep3 = ViewBindings.findChildViewById(rootView, id);
      if (tvForthSuccessConfirmStep3 == null) {
        break missingId;
      }

      id = R.id.tv_forth_time_count_down;
      TextView tvForthTimeCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvForthTimeCountDown == null) {
        break missingId;
      }

      // Like every other lookup, this id must appear below the root, or bind throws naming it.
      id = R.id.tv_registration_number;
      TextView tvRegistrationNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvRegistrationNumber == null) {
        break missingId;
      }

      id = R.id.view_result_separate_4g_lan;
      View viewResultSeparate4gLan = ViewBindings.findChildViewById(rootView, id);
      if (viewResultSeparate4gLan == null) {
        break missingId;
      }

      id = R.id.view_result_separate_wifi_4g;
      View viewResultSeparateWifi4g = ViewBindings.findChildViewById(rootView, id);
      if (viewResultSeparateWifi4g == null) {
        break missingId;
      }

      // The root cast requires the layout's outermost view to be a ConstraintLayout; any other
      // root type throws ClassCastException.
      return new ActivityForthGenerationResultBinding((ConstraintLayout) rootView, btnForthCheck,
          btnForthFinish, clForthConnectStatus, ivCancel, ivForthCloud, ivForthDeviceType,
          ivForthDiagramPairing, ivResult4gSign, ivResultDiagram, ivResultLanSign, ivResultWifiSign,
          llPairForthBottom, llStatusContent, tvConnectSuccessSn, tvForthConnectStatus,
          tvForthDeviceConnectSuccessConfirm, tvForthFinish, tvForthSuccessConfirmStep1,
          tvForthSuccessConfirmStep2, tvForthSuccessConfirmStep3, tvForthTimeCountDown,
          tvRegistrationNumber, viewResultSeparate4gLan, viewResultSeparateWifi4g);
    }
    // id still holds the value from the lookup that returned null. Example: with tv_forth_finish
    // absent, every earlier lookup succeeds, id is R.id.tv_forth_finish and its entry name appears
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
