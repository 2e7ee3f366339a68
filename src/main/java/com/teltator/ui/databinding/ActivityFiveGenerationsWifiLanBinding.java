/*
 * Gives typed access to the views of the activity_five_generations_wifi_lan layout, so callers
 * never repeat id lookups. inflate builds the tree from that layout, optionally adds it to a
 * parent, and passes the new root to bind. bind looks up each required child by id and either
 * builds the binding or throws if one is absent. Every field is final and set once, so an instance
 * always points at one fixed tree.
 */
package com.teltator.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltator.link.R;

public final class ActivityFiveGenerationsWifiLanBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which ViewBinding requires; it is the very view
   * bind received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAp;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final AppCompatImageView ivGuide4gSign;

  @NonNull
  public final AppCompatImageView ivGuideLanSign;

  @NonNull
  public final AppCompatImageView ivGuideWifiSign;

  @NonNull
  public final LinearLayoutCompat llGuideStatusContent;

  @NonNull
  public final TextView tvAccessPoint;

  @NonNull
  public final TextView tvDeviceFiveGenerationHintTips;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvRegistrationNumber;

  @NonNull
  public final View viewGuideSeparate4gLan;

  @NonNull
  public final View viewGuideSeparateWifi4g;

  /**
   * Reached only from bind, after every argument has been checked for null, so the constructor
   * itself checks nothing.
   */
  private ActivityFiveGenerationsWifiLanBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAp, @NonNull ImageView ivCancel,
      @NonNull AppCompatImageView ivGuide4gSign, @NonNull AppCompatImageView ivGuideLanSign,
      @NonNull AppCompatImageView ivGuideWifiSign,
      @NonNull LinearLayoutCompat llGuideStatusContent, @NonNull TextView tvAccessPoint,
      @NonNull TextView tvDeviceFiveGenerationHintTips, @NonNull TextView tvFinish,
      @NonNull TextView tvRegistrationNumber, @NonNull View viewGuideSeparate4gLan,
      @NonNull View viewGuideSeparateWifi4g) {
    this.rootView = rootView;
    this.ivAp = ivAp;
    this.ivCancel = ivCancel;
    this.ivGuide4gSign = ivGuide4gSign;
    this.ivGuideLanSign = ivGuideLanSign;
    this.ivGuideWifiSign = ivGuideWifiSign;
    this.llGuideStatusContent = llGuideStatusContent;
    this.tvAccessPoint = tvAccessPoint;
    this.tvDeviceFiveGenerationHintTips = tvDeviceFiveGenerationHintTips;
    this.tvFinish = tvFinish;
    this.tvRegistrationNumber = tvRegistrationNumber;
    this.viewGuideSeparate4gLan = viewGuideSeparate4gLan;
    this.viewGuideSeparateWifi4g = viewGuideSeparateWifi4g;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the tree gets no layout params from a container and is not
   * attached; the caller must place getRoot() itself.
   */
  @NonNull
  public static ActivityFiveGenerationsWifiLanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityFiveGenerationsWifiLanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false even when attaching makes LayoutInflater return the layout's own root instead
    // of parent, while parent still supplies layout params; bind then receives the root it
    // expects.
    View root = inflater.inflate(R.layout.activity_five_generations_wifi_lan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFiveGenerationsWifiLanBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in declaration order, and the first null leaves this labelled block with id
    // still holding the failed id, so later views go unchecked. Example: if iv_cancel is absent,
    // iv_ap succeeds, id becomes R.id.iv_cancel, the lookup returns null and control jumps to the
    // exception below.
    missingId: {
      id = R.id.iv_ap;
      ImageView ivAp = ViewBindings.findChildViewById(rootView, id);
      if (ivAp == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.iv_guide_4g_sign;
      AppCompatImageView ivGuide4gSign = ViewBindings.findChildViewById(rootView, id);
      if (ivGuide4gSign == null) {
        break missingId;
      }

      id = R.id.iv_guide_lan_sign;
      AppCompatImageView ivGuideLanSign = ViewBindings.findChildViewById(rootView, id);
      if (ivGuideLanSign == null) {
        break missingId;
      }

      id = R.id.iv_guide_wifi_sign;
      AppCompatImageView ivGuideWifiSign = ViewBindings.findChildViewById(rootView, id);
      if (ivGuideWifiSign == null) {
        break missingId;
      }

      id = R.id.ll_guide_status_content;
      LinearLayoutCompat llGuideStatusContent = ViewBindings.findChildViewById(rootView, id);
      if (llGuideStatusContent == null) {
        break missingId;
      }

      id = R.id.tv_access_point;
      TextView tvAccessPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvAccessPoint == null) {
        break missingId;
      }

      id = R.id.tv_device_five_generation_hint_tips;
      TextView tvDeviceFiveGenerationHintTips = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceFiveGenerationHintTips == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tv_registration_number;
      TextView tvRegistrationNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvRegistrationNumber == null) {
        break missingId;
      }

      id = R.id.view_guide_separate_4g_lan;
      View viewGuideSeparate4gLan = ViewBindings.findChildViewById(rootView, id);
      if (viewGuideSeparate4gLan == null) {
        break missingId;
      }

      id = R.id.view_guide_separate_wifi_4g;
      View viewGuideSeparateWifi4g = ViewBindings.findChildViewById(rootView, id);
      if (viewGuideSeparateWifi4g == null) {
        break missingId;
      }

      // Throws ClassCastException if bind was given a view that is not a ConstraintLayout, so
      // callers must pass the layout's own root.
      return new ActivityFiveGenerationsWifiLanBinding((ConstraintLayout) rootView, ivAp, ivCancel,
          ivGuide4gSign, ivGuideLanSign, ivGuideWifiSign, llGuideStatusContent, tvAccessPoint,
          tvDeviceFiveGenerationHintTips, tvFinish, tvRegistrationNumber, viewGuideSeparate4gLan,
          viewGuideSeparateWifi4g);
    }
    // Turns the numeric id left by the failed lookup into its package:type/entry name, so the
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
