/*
 * Gives typed access to the views of the include_ble_search_top layout, so callers do not have to
 * look each one up again. There are two ways in: inflate adds the layout's views to a given parent
 * and then binds against that parent, and bind can also be called on any view that already
 * contains those ids. bind searches for each id in a fixed order. It calls the private constructor
 * only when all of them are found, so every public field is non-null once an instance exists. The
 * first id that is not found ends the search and is named in a NullPointerException.
 */
package com.teltator.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltator.link.R;

public final class IncludeBleSearchTopBinding implements ViewBinding {
  /**
   * getRoot returns this view. After inflate it is the caller's parent, not a view created by this
   * class.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout clBle;

  @NonNull
  public final ConstraintLayout clBleDeviceNotFound;

  @NonNull
  public final ConstraintLayout clDiscoverBluDevice;

  /**
   * Declared as plain View, so any view class carrying the cl_line1 id is accepted here without a
   * type mismatch.
   */
  @NonNull
  public final View clLine1;

  @NonNull
  public final LinearLayout clTopBleSearch;

  @NonNull
  public final ConstraintLayout clTopPermission;

  @NonNull
  public final LinearLayout clWifi;

  @NonNull
  public final Guideline guidePrompt;

  @NonNull
  public final ImageView ivBleDeviceNotFound;

  @NonNull
  public final LinearLayoutCompat llCheckAll;

  @NonNull
  public final RecyclerView rvBluDevice;

  @NonNull
  public final TextView tvBleDeviceNotFound;

  @NonNull
  public final TextView tvBleDeviceNotFoundTitle;

  @NonNull
  public final TextView tvDiscoverBleDevice;

  @NonNull
  public final TextView tvPleaseChooseOneDeviceToAdded;

  @NonNull
  public final TextView tvRetry;

  /**
   * Private, so bind is the only way to get an instance, and bind passes in only views it has
   * already checked for null.
   */
  private IncludeBleSearchTopBinding(@NonNull View rootView, @NonNull LinearLayout clBle,
      @NonNull ConstraintLayout clBleDeviceNotFound,
      @NonNull ConstraintLayout clDiscoverBluDevice, @NonNull View clLine1,
      @NonNull LinearLayout clTopBleSearch, @NonNull ConstraintLayout clTopPermission,
      @NonNull LinearLayout clWifi, @NonNull Guideline guidePrompt,
      @NonNull ImageView ivBleDeviceNotFound, @NonNull LinearLayoutCompat llCheckAll,
      @NonNull RecyclerView rvBluDevice, @NonNull TextView tvBleDeviceNotFound,
      @NonNull TextView tvBleDeviceNotFoundTitle, @NonNull TextView tvDiscoverBleDevice,
      @NonNull TextView tvPleaseChooseOneDeviceToAdded, @NonNull TextView tvRetry) {
    this.rootView = rootView;
    this.clBle = clBle;
    this.clBleDeviceNotFound = clBleDeviceNotFound;
    this.clDiscoverBluDevice = clDiscoverBluDevice;
    this.clLine1 = clLine1;
    this.clTopBleSearch = clTopBleSearch;
    this.clTopPermission = clTopPermission;
    this.clWifi = clWifi;
    this.guidePrompt = guidePrompt;
    this.ivBleDeviceNotFound = ivBleDeviceNotFound;
    this.llCheckAll = llCheckAll;
    this.rvBluDevice = rvBluDevice;
    this.tvBleDeviceNotFound = tvBleDeviceNotFound;
    this.tvBleDeviceNotFoundTitle = tvBleDeviceNotFoundTitle;
    this.tvDiscoverBleDevice = tvDiscoverBleDevice;
    this.tvPleaseChooseOneDeviceToAdded = tvPleaseChooseOneDeviceToAdded;
    this.tvRetry = tvRetry;
  }

  @Override
  @NonNull
  public View getRoot() {
    // For an instance built by inflate this is the parent argument, so layout changes made through
    // getRoot apply to that whole parent.
    return rootView;
  }

  @NonNull
  public static IncludeBleSearchTopBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at runtime. This explicit check makes a null parent
    // fail at once with the message "parent" rather than somewhere inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // A non-null parent makes the two-argument inflate attach the new views to parent. They then
    // sit beneath parent, which is why bind is handed parent and not the inflater's return value.
    inflater.inflate(R.layout.include_ble_search_top, parent);
    return bind(parent);
  }

  @NonNull
  public static IncludeBleSearchTopBinding bind(@NonNull View rootView) {
    // Assigned just before each lookup, so that after a failed lookup leaves the block it still
    // holds the id that was missing.
    int id;
    // A break out of this labeled block skips the return and drops to the error path below.
    // Running to the end of the block returns the finished binding.
    missingId: {
      id = R.id.cl_ble;
      // findChildViewById searches only beneath rootView, so rootView's own id never matches. Its
      // result is cast to the declared type, so a view of another class under this id raises
      // ClassCastException instead of the missing-view error.
      LinearLayout clBle = ViewBindings.findChildViewById(rootView, id);
      if (clBle == null) {
        break missingId;
      }

      id = R.id.cl_ble_device_not_found;
      ConstraintLayout clBleDeviceNotFound = ViewBindings.findChildViewById(rootView, id);
      if (clBleDeviceNotFound == null) {
        break missingId;
      }

      id = R.id.cl_discover_blu_device;
      ConstraintLayout clDiscoverBluDevice = ViewBindings.findChildViewById(rootView, id);
      if (clDiscoverBluDevice == null) {
        break missingId;
      }

      id = R.id.cl_line1;
      View clLine1 = ViewBindings.findChildViewById(rootView, id);
      if (clLine1 == null) {
        break missingId;
      }

      id = R.id.cl_top_ble_search;
      LinearLayout clTopBleSearch = ViewBindings.findChildViewById(rootView, id);
      if (clTopBleSearch == null) {
        break missingId;
      }

      id = R.id.cl_top_permission;
      ConstraintLayout clTopPermission = ViewBindings.findChildViewById(rootView, id);
      if (clTopPermission == null) {
        break missingId;
      }

      id = R.id.cl_wifi;
      LinearLayout clWifi = ViewBindings.findChildViewById(rootView, id);
      if (clWifi == null) {
        break missingId;
      }

      id = R.id.guide_prompt;
      Guideline guidePrompt = ViewBindings.findChildViewById(rootView, id);
      if (guidePrompt == null) {
        break missingId;
      }

      id = R.id.iv_ble_device_not_found;
      ImageView ivBleDeviceNotFound = ViewBindings.findChildViewById(rootView, id);
      if (ivBleDeviceNotFound == null) {
        break missingId;
      }

      id = R.id.ll_check_all;
      LinearLayoutCompat llCheckAll = ViewBindings.findChildViewById(rootView, id);
      if (llCheckAll == null) {
        break missingId;
      }

      id = R.id.rv_blu_device;
      RecyclerView rvBluDevice = ViewBindings.findChildViewById(rootView, id);
      if (rvBluDevice == null) {
        break missingId;
      }

      id = R.id.tv_ble_device_not_found;
      TextView tvBleDeviceNotFound = ViewBindings.findChildViewById(rootView, id);
      if (tvBleDeviceNotFound == null) {
        break missingId;
      }

      id = R.id.tv_ble_device_not_found_title;
      TextView tvBleDeviceNotFoundTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBleDeviceNotFoundTitle == null) {
        break missingId;
      }

      id = R.id.tv_discover_ble_device;
      TextView tvDiscoverBleDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscoverBleDevice == null) {
        break missingId;
      }

      id = R.id.tv_please_choose_one_device_to_added;
      TextView tvPleaseChooseOneDeviceToAdded = ViewBindings.findChildViewById(rootView, id);
      if (tvPleaseChooseOneDeviceToAdded == null) {
        break missingId;
      }

      id = R.id.tv_retry;
      TextView tvRetry = ViewBindings.findChildViewById(rootView, id);
      if (tvRetry == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups have returned a view.
      return new IncludeBleSearchTopBinding(rootView, clBle, clBleDeviceNotFound,
          clDiscoverBluDevice, clLine1, clTopBleSearch, clTopPermission, clWifi, guidePrompt,
          ivBleDeviceNotFound, llCheckAll, rvBluDevice, tvBleDeviceNotFound,
          tvBleDeviceNotFoundTitle, tvDiscoverBleDevice, tvPleaseChooseOneDeviceToAdded, tvRetry);
    }
    // getResourceName turns the numeric id into a "package:type/entry" name. For example, if only
    // tv_retry is absent, the message ends with ":id/tv_retry". Only the first absent id in lookup
    // order is reported, even when several are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
