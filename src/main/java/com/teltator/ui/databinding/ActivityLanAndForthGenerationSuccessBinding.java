/*
 * Holds typed references to the views of the LAN and 4G success layout, so callers use fields
 * instead of repeated id lookups. inflate builds the view tree from the layout resource and hands
 * its root to bind. bind finds each of the nine required children by id and creates the object
 * only when all of them are present. Otherwise it throws, naming the first missing view. The
 * fields are final and set once in the private constructor, so an instance always carries every
 * view or is never created.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltator.link.R;

public final class ActivityLanAndForthGenerationSuccessBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the view it receives to ConstraintLayout, so a root of
   * any other type fails with ClassCastException once all children are found.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final AppCompatImageView ivLan4gDiagram;

  @NonNull
  public final TextView tvDeviceBindedSuccessConfirm;

  @NonNull
  public final TextView tvDeviceBindedSuccessfully;

  @NonNull
  public final TextView tvDeviceConfig4g;

  @NonNull
  public final TextView tvDeviceConfigDatahub;

  @NonNull
  public final TextView tvDeviceConfigLan;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvRegisterSuccessSn;

  /**
   * Private, so instances come only from bind after every child has been checked for null.
   */
  private ActivityLanAndForthGenerationSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCancel, @NonNull AppCompatImageView ivLan4gDiagram,
      @NonNull TextView tvDeviceBindedSuccessConfirm, @NonNull TextView tvDeviceBindedSuccessfully,
      @NonNull TextView tvDeviceConfig4g, @NonNull TextView tvDeviceConfigDatahub,
      @NonNull TextView tvDeviceConfigLan, @NonNull TextView tvFinish,
      @NonNull TextView tvRegisterSuccessSn) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.ivLan4gDiagram = ivLan4gDiagram;
    this.tvDeviceBindedSuccessConfirm = tvDeviceBindedSuccessConfirm;
    this.tvDeviceBindedSuccessfully = tvDeviceBindedSuccessfully;
    this.tvDeviceConfig4g = tvDeviceConfig4g;
    this.tvDeviceConfigDatahub = tvDeviceConfigDatahub;
    this.tvDeviceConfigLan = tvDeviceConfigLan;
    this.tvFinish = tvFinish;
    this.tvRegisterSuccessSn = tvRegisterSuccessSn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves attaching to the caller, for example by passing getRoot()
   * to setContentView.
   */
  @NonNull
  public static ActivityLanAndForthGenerationSuccessBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanAndForthGenerationSuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; the branch below adds the root by hand, so
    // attachToParent true needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.activity_lan_and_forth_generation_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanAndForthGenerationSuccessBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that after a break it still holds the id of the
    // view that was not found.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first miss. If both tv_finish and
      // tv_register_success_sn are absent, the break after tv_finish leaves id = R.id.tv_finish,
      // and only that name is reported.
      id = R.id.iv_cancel;
      // findChildViewById searches below rootView and returns null when no view has this id, which
      // the check below turns into a break.
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.iv_lan_4g_diagram;
      AppCompatImageView ivLan4gDiagram = ViewBindings.findChildViewById(rootView, id);
      if (ivLan4gDiagram == null) {
        break missingId;
      }

      id = R.id.tv_device_binded_success_confirm;
      TextView tvDeviceBindedSuccessConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceBindedSuccessConfirm == null) {
        break missingId;
      }

      id = R.id.tv_device_binded_successfully;
      TextView tvDeviceBindedSuccessfully = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceBindedSuccessfully == null) {
        break missingId;
      }

      id = R.id.tv_device_config_4g;
      TextView tvDeviceConfig4g = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceConfig4g == null) {
        break missingId;
      }

      id = R.id.tv_device_config_datahub;
      TextView tvDeviceConfigDatahub = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceConfigDatahub == null) {
        break missingId;
      }

      id = R.id.tv_device_config_lan;
      TextView tvDeviceConfigLan = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceConfigLan == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tv_register_success_sn;
      TextView tvRegisterSuccessSn = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterSuccessSn == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null views.
      return new ActivityLanAndForthGenerationSuccessBinding((ConstraintLayout) rootView, ivCancel,
          ivLan4gDiagram, tvDeviceBindedSuccessConfirm, tvDeviceBindedSuccessfully,
          tvDeviceConfig4g, tvDeviceConfigDatahub, tvDeviceConfigLan, tvFinish,
          tvRegisterSuccessSn);
    }
    // Turns the numeric id into its resource name so the exception names the view, for example
    // "com.teltator.link:id/tv_finish".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
