/*
 * Turns the center_title_dialog layout into a set of typed view references. Both inflate overloads
 * end in bind, which looks up seven required child views by id under the root and passes them with
 * the root to the private constructor. As a result, every public field of a returned instance is
 * non-null. bind can also wrap a hierarchy inflated elsewhere, as long as its root is a
 * ConstraintLayout.
 */
package com.teltator.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltator.link.R;

public final class CenterTitleDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout clTitle;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvGoSetting;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleDesc;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded, so no field is
   * ever left unset.
   */
  private CenterTitleDialogBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout clTitle,
      @NonNull View line1, @NonNull View line2, @NonNull TextView tvCancel,
      @NonNull TextView tvGoSetting, @NonNull TextView tvTitle, @NonNull TextView tvTitleDesc) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.line1 = line1;
    this.line2 = line2;
    this.tvCancel = tvCancel;
    this.tvGoSetting = tvGoSetting;
    this.tvTitle = tvTitle;
    this.tvTitleDesc = tvTitleDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CenterTitleDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to derive layout params from for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CenterTitleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and attaching happens through addView below, so parent
    // must be non-null whenever attachToParent is true. Passing parent still lets the inflater
    // build the root's layout params.
    View root = inflater.inflate(R.layout.center_title_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CenterTitleDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this block with id still holding the view it was looking
    // for. For example, if cl_title is found but line1 is not, id is R.id.line1 and the exception
    // names that resource.
    missingId: {
      id = R.id.cl_title;
      LinearLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_go_setting;
      TextView tvGoSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvGoSetting == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_desc;
      TextView tvTitleDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDesc == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout; any other root type fails here
      // with ClassCastException instead of the missing-view error.
      return new CenterTitleDialogBinding((ConstraintLayout) rootView, clTitle, line1, line2,
          tvCancel, tvGoSetting, tvTitle, tvTitleDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups run in a fixed order, so when several views are absent only the first one is
    // reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
