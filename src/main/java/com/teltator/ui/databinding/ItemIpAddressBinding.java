/*
 * Binds the item_ip_address layout, a RelativeLayout root holding one EditText and three
 * TextViews. inflate builds the tree and hands its root to bind, which looks up and null-checks
 * each child before the private constructor stores them in final fields. bind can also be called
 * on a tree inflated elsewhere, and getRoot returns that same root.
 */
package com.teltator.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltator.link.R;

public final class ItemIpAddressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etIpAddress;

  @NonNull
  public final TextView tvFor;

  @NonNull
  public final TextView tvSnNumber;

  @NonNull
  public final TextView tvSnNumberInputHint;

  /**
   * Only bind calls this, after all four lookups succeed, so no field is ever null.
   */
  private ItemIpAddressBinding(@NonNull RelativeLayout rootView, @NonNull EditText etIpAddress,
      @NonNull TextView tvFor, @NonNull TextView tvSnNumber, @NonNull TextView tvSnNumberInputHint) {
    this.rootView = rootView;
    this.etIpAddress = etIpAddress;
    this.tvFor = tvFor;
    this.tvSnNumber = tvSnNumber;
    this.tvSnNumberInputHint = tvSnNumberInputHint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIpAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIpAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so its LayoutParams apply to the root; attaching is done separately so
    // bind sees the inflated root, not parent, which must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_ip_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIpAddressBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id, which is reported below.
    int id;
    // Lookups run in field order; the first null triggers the break with id still naming that
    // child, so later children are not checked.
    missingId: {
      id = R.id.et_ip_address;
      EditText etIpAddress = ViewBindings.findChildViewById(rootView, id);
      if (etIpAddress == null) {
        break missingId;
      }

      id = R.id.tv_for;
      TextView tvFor = ViewBindings.findChildViewById(rootView, id);
      if (tvFor == null) {
        break missingId;
      }

      id = R.id.tv_sn_number;
      TextView tvSnNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSnNumber == null) {
        break missingId;
      }

      id = R.id.tv_sn_number_input_hint;
      TextView tvSnNumberInputHint = ViewBindings.findChildViewById(rootView, id);
      if (tvSnNumberInputHint == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout or this cast throws.
      return new ItemIpAddressBinding((RelativeLayout) rootView, etIpAddress, tvFor, tvSnNumber,
          tvSnNumberInputHint);
    }
    // id holds the value set just before the failed lookup, and the message carries its resource
    // name rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
