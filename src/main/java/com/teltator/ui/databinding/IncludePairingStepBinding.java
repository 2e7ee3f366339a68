/*
 * Holds typed references to the 23 child views of the pairing-step layout: four circle frames,
 * four status images, three dashed images, four pairing progress bars and eight step labels.
 * inflate requires a parent, inflates the layout straight into it and then binds against that
 * parent, so the binding's root is the caller's own view group rather than a new view. bind finds
 * each child by ID in a fixed order and stops at the first absent one, throwing a
 * NullPointerException that names its resource. Once constructed, every field is final and
 * non-null.
 */
package com.teltator.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltator.link.R;
import com.teltator.ui.view.PowerPairingProgressBar;

/**
 * Instances come only from bind, through the private constructor, so a live binding always has all
 * 23 views present and there is never a partial binding.
 */
public final class IncludePairingStepBinding implements ViewBinding {
  /**
   * Typed as a plain View because it is whatever view was passed to bind, which for inflate is the
   * parent view group.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout flDeviceConnectCircleFour;

  @NonNull
  public final FrameLayout flDeviceConnectCircleOne;

  @NonNull
  public final FrameLayout flDeviceConnectCircleThree;

  @NonNull
  public final FrameLayout flDeviceConnectCircleTwo;

  @NonNull
  public final ImageView ivConnectStatusFour;

  @NonNull
  public final ImageView ivConnectStatusOne;

  @NonNull
  public final ImageView ivConnectStatusThree;

  @NonNull
  public final ImageView ivConnectStatusTwo;

  /**
   * Only three dashed images exist, suffixed One to Three, against four of each other set, so code
   * that walks the steps must not look for a fourth.
   */
  @NonNull
  public final ImageView ivDashedOne;

  @NonNull
  public final ImageView ivDashedThree;

  @NonNull
  public final ImageView ivDashedTwo;

  @NonNull
  public final PowerPairingProgressBar pbDeviceConnectFour;

  @NonNull
  public final PowerPairingProgressBar pbDeviceConnectOne;

  @NonNull
  public final PowerPairingProgressBar pbDeviceConnectThree;

  @NonNull
  public final PowerPairingProgressBar pbDeviceConnectTwo;

  /**
   * tvStep1 to tvStep4 and tvStepOne to tvStepFour are eight separate views with separate IDs, and
   * bind requires all of them.
   */
  @NonNull
  public final TextView tvStep1;

  @NonNull
  public final TextView tvStep2;

  @NonNull
  public final TextView tvStep3;

  @NonNull
  public final TextView tvStep4;

  @NonNull
  public final TextView tvStepFour;

  @NonNull
  public final TextView tvStepOne;

  @NonNull
  public final TextView tvStepThree;

  @NonNull
  public final TextView tvStepTwo;

  /**
   * Stores the references only; non-null is guaranteed because bind calls this after every lookup
   * has succeeded.
   */
  private IncludePairingStepBinding(@NonNull View rootView,
      @NonNull FrameLayout flDeviceConnectCircleFour, @NonNull FrameLayout flDeviceConnectCircleOne,
      @NonNull FrameLayout flDeviceConnectCircleThree,
      @NonNull FrameLayout flDeviceConnectCircleTwo, @NonNull ImageView ivConnectStatusFour,
      @NonNull ImageView ivConnectStatusOne, @NonNull ImageView ivConnectStatusThree,
      @NonNull ImageView ivConnectStatusTwo, @NonNull ImageView ivDashedOne,
      @NonNull ImageView ivDashedThree, @NonNull ImageView ivDashedTwo,
      @NonNull PowerPairingProgressBar pbDeviceConnectFour,
      @NonNull PowerPairingProgressBar pbDeviceConnectOne,
      @NonNull PowerPairingProgressBar pbDeviceConnectThree,
      @NonNull PowerPairingProgressBar pbDeviceConnectTwo, @NonNull TextView tvStep1,
      @NonNull TextView tvStep2, @NonNull TextView tvStep3, @NonNull TextView tvStep4,
      @NonNull TextView tvStepFour, @NonNull TextView tvStepOne, @NonNull TextView tvStepThree,
      @NonNull TextView tvStepTwo) {
    this.rootView = rootView;
    this.flDeviceConnectCircleFour = flDeviceConnectCircleFour;
    this.flDeviceConnectCircleOne = flDeviceConnectCircleOne;
    this.flDeviceConnectCircleThree = flDeviceConnectCircleThree;
    this.flDeviceConnectCircleTwo = flDeviceConnectCircleTwo;
    this.ivConnectStatusFour = ivConnectStatusFour;
    this.ivConnectStatusOne = ivConnectStatusOne;
    this.ivConnectStatusThree = ivConnectStatusThree;
    this.ivConnectStatusTwo = ivConnectStatusTwo;
    this.ivDashedOne = ivDashedOne;
    this.ivDashedThree = ivDashedThree;
    this.ivDashedTwo = ivDashedTwo;
    this.pbDeviceConnectFour = pbDeviceConnectFour;
    this.pbDeviceConnectOne = pbDeviceConnectOne;
    this.pbDeviceConnectThree = pbDeviceConnectThree;
    this.pbDeviceConnectTwo = pbDeviceConnectTwo;
    this.tvStep1 = tvStep1;
    this.tvStep2 = tvStep2;
    this.tvStep3 = tvStep3;
    this.tvStep4 = tvStep4;
    this.tvStepFour = tvStepFour;
    this.tvStepOne = tvStepOne;
    this.tvStepThree = tvStepThree;
    this.tvStepTwo = tvStepTwo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePairingStepBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, LayoutInflater attaches the inflated views to
    // parent; the returned view is ignored because bind searches the parent itself.
    inflater.inflate(R.layout.include_pairing_step, parent);
    return bind(parent);
  }

  @NonNull
  public static IncludePairingStepBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order and only the first missing ID is reported: if both
      // fl_device_connect_circle_one and tv_step2 were absent, the message would name circle_one,
      // because it is searched earlier.
      id = R.id.fl_device_connect_circle_four;
      FrameLayout flDeviceConnectCircleFour = ViewBindings.findChildViewById(rootView, id);
      if (flDeviceConnectCircleFour == null) {
        break missingId;
      }

      id = R.id.fl_device_connect_circle_one;
      FrameLayout flDeviceConnectCircleOne = ViewBindings.findChildViewById(rootView, id);
      if (flDeviceConnectCircleOne == null) {
        break missingId;
      }

      id = R.id.fl_device_connect_circle_three;
      FrameLayout flDeviceConnectCircleThree = ViewBindings.findChildViewById(rootView, id);
      if (flDeviceConnectCircleThree == null) {
        break missingId;
      }

      id = R.id.fl_device_connect_circle_two;
      FrameLayout flDeviceConnectCircleTwo = ViewBindings.findChildViewById(rootView, id);
      if (flDeviceConnectCircleTwo == null) {
        break missingId;
      }

      id = R.id.iv_connect_status_four;
      ImageView ivConnectStatusFour = ViewBindings.findChildViewById(rootView, id);
      if (ivConnectStatusFour == null) {
        break missingId;
      }

      id = R.id.iv_connect_status_one;
      ImageView ivConnectStatusOne = ViewBindings.findChildViewById(rootView, id);
      if (ivConnectStatusOne == null) {
        break missingId;
      }

      id = R.id.iv_connect_status_three;
      ImageView ivConnectStatusThree = ViewBindings.findChildViewById(rootView, id);
      if (ivConnectStatusThree == null) {
        break missingId;
      }

      id = R.id.iv_connect_status_two;
      ImageView ivConnectStatusTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivConnectStatusTwo == null) {
        break missingId;
      }

      id = R.id.iv_dashed_one;
      ImageView ivDashedOne = ViewBindings.findChildViewById(rootView, id);
      if (ivDashedOne == null) {
        break missingId;
      }

      id = R.id.iv_dashed_three;
      ImageView ivDashedThree = ViewBindings.findChildViewById(rootView, id);
      if (ivDashedThree == null) {
        break missingId;
      }

      id = R.id.iv_dashed_two;
      ImageView ivDashedTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivDashedTwo == null) {
        break missingId;
      }

      id = R.id.pb_device_connect_four;
      PowerPairingProgressBar pbDeviceConnectFour = ViewBindings.findChildViewById(rootView, id);
      if (pbDeviceConnectFour == null) {
        break missingId;
      }

      id = R.id.pb_device_connect_one;
      PowerPairingProgressBar pbDeviceConnectOne = ViewBindings.findChildViewById(rootView, id);
      if (pbDeviceConnectOne == null) {
        break missingId;
      }

      id = R.id.pb_device_connect_three;
      PowerPairingProgressBar pbDeviceConnectThree = ViewBindings.findChildViewById(rootView, id);
      if (pbDeviceConnectThree == null) {
        break missingId;
      }

      id = R.id.pb_device_connect_two;
      PowerPairingProgressBar pbDeviceConnectTwo = ViewBindings.findChildViewById(rootView, id);
      if (pbDeviceConnectTwo == null) {
        break missingId;
      }

      id = R.id.tv_step1;
      TextView tvStep1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep1 == null) {
        break missingId;
      }

      id = R.id.tv_step2;
      TextView tvStep2 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep2 == null) {
        break missingId;
      }

      id = R.id.tv_step3;
      TextView tvStep3 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep3 == null) {
        break missingId;
      }

      id = R.id.tv_step4;
      TextView tvStep4 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep4 == null) {
        break missingId;
      }

      id = R.id.tv_step_four;
      TextView tvStepFour = ViewBindings.findChildViewById(rootView, id);
      if (tvStepFour == null) {
        break missingId;
      }

      id = R.id.tv_step_one;
      TextView tvStepOne = ViewBindings.findChildViewById(rootView, id);
      if (tvStepOne == null) {
        break missingId;
      }

      id = R.id.tv_step_three;
      TextView tvStepThree = ViewBindings.findChildViewById(rootView, id);
      if (tvStepThree == null) {
        break missingId;
      }

      id = R.id.tv_step_two;
      TextView tvStepTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvStepTwo == null) {
        break missingId;
      }

      // Reached only when all 23 lookups returned a view; the arguments must stay in the
      // constructor's parameter order, since many neighbours share a type (tvStepOne and tvStepTwo
      // are both TextView) and a swap would still compile.
      return new IncludePairingStepBinding(rootView, flDeviceConnectCircleFour,
          flDeviceConnectCircleOne, flDeviceConnectCircleThree, flDeviceConnectCircleTwo,
          ivConnectStatusFour, ivConnectStatusOne, ivConnectStatusThree, ivConnectStatusTwo,
          ivDashedOne, ivDashedThree, ivDashedTwo, pbDeviceConnectFour, pbDeviceConnectOne,
          pbDeviceConnectThree, pbDeviceConnectTwo, tvStep1, tvStep2, tvStep3, tvStep4, tvStepFour,
          tvStepOne, tvStepThree, tvStepTwo);
    }
    // Reached only after a break; getResourceName turns the numeric id into its full
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
