/*
 * Binds the permission-hint dialog layout, whose LinearLayout root holds a cancel ImageView, a
 * RecyclerView, three TextViews and one plain View. inflate creates the tree from
 * R.layout.dialog_permission_hint and delegates to bind. bind checks the six IDs in a fixed order
 * and stops at the first one that is absent. A caller therefore either gets every field filled or
 * an exception naming the missing ID.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltator.link.R;

public final class DialogPermissionHintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPermissionCancel;

  @NonNull
  public final RecyclerView rvPermission;

  @NonNull
  public final TextView tvPermissionNext;

  @NonNull
  public final TextView tvPermissionTitle;

  @NonNull
  public final TextView tvPermissionTitleHint;

  /**
   * Declared as plain View, so the lookup accepts any widget type at this ID; callers get no
   * type-specific methods without casting.
   */
  @NonNull
  public final View viewVirtual;

  private DialogPermissionHintBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPermissionCancel, @NonNull RecyclerView rvPermission,
      @NonNull TextView tvPermissionNext, @NonNull TextView tvPermissionTitle,
      @NonNull TextView tvPermissionTitleHint, @NonNull View viewVirtual) {
    this.rootView = rootView;
    this.ivPermissionCancel = ivPermissionCancel;
    this.rvPermission = rvPermission;
    this.tvPermissionNext = tvPermissionNext;
    this.tvPermissionTitle = tvPermissionTitle;
    this.tvPermissionTitleHint = tvPermissionTitleHint;
    this.viewVirtual = viewVirtual;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPermissionHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPermissionHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the dialog's own root, which is the view bind expects;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.dialog_permission_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPermissionHintBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.iv_permission_cancel;
      ImageView ivPermissionCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivPermissionCancel == null) {
        break missingId;
      }

      id = R.id.rv_permission;
      // findChildViewById returns the requested type unchecked, so a view of another class at
      // rv_permission fails with ClassCastException on this assignment instead of returning null.
      RecyclerView rvPermission = ViewBindings.findChildViewById(rootView, id);
      if (rvPermission == null) {
        break missingId;
      }

      id = R.id.tv_permission_next;
      TextView tvPermissionNext = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionNext == null) {
        break missingId;
      }

      id = R.id.tv_permission_title;
      TextView tvPermissionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionTitle == null) {
        break missingId;
      }

      id = R.id.tv_permission_title_hint;
      TextView tvPermissionTitleHint = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionTitleHint == null) {
        break missingId;
      }

      id = R.id.view_virtual;
      View viewVirtual = ViewBindings.findChildViewById(rootView, id);
      if (viewVirtual == null) {
        break missingId;
      }

      // Constructor arguments follow the same order as the fields, and the root cast requires a
      // LinearLayout root.
      return new DialogPermissionHintBinding((LinearLayout) rootView, ivPermissionCancel,
          rvPermission, tvPermissionNext, tvPermissionTitle, tvPermissionTitleHint, viewVirtual);
    }
    // With several views absent, the first in lookup order is reported: if tv_permission_next and
    // view_virtual are both missing, the block exits at tv_permission_next and view_virtual is
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
