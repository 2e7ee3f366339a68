/*
 * Maps the dialog_center layout, whose root is a LinearLayout, onto thirteen required views: a
 * close image plus, for each of three steps, an image, a temp text, a step text and a plain view.
 * inflate creates the hierarchy and delegates to bind. bind looks up the close image first, then
 * the views kind by kind across all steps, and builds the object only when all thirteen are found.
 * A missing view stops binding at the first gap and raises an exception naming that id, so a
 * partially filled instance can never exist.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltator.link.R;

/**
 * All thirteen public fields plus the root are final and non-null once constructed, so callers can
 * use them without null checks.
 */
public final class DialogCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDialogClose;

  @NonNull
  public final ImageView ivStep1;

  @NonNull
  public final ImageView ivStep2;

  @NonNull
  public final ImageView ivStep3;

  @NonNull
  public final TextView tempView1;

  @NonNull
  public final TextView tempView2;

  @NonNull
  public final TextView tempView3;

  @NonNull
  public final TextView tvStep1;

  @NonNull
  public final TextView tvStep2;

  @NonNull
  public final TextView tvStep3;

  @NonNull
  public final View viewStep1;

  @NonNull
  public final View viewStep2;

  @NonNull
  public final View viewStep3;

  /**
   * Reached only from bind after all lookups succeed; the arguments follow the same order in which
   * bind resolves the ids.
   */
  private DialogCenterBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDialogClose,
      @NonNull ImageView ivStep1, @NonNull ImageView ivStep2, @NonNull ImageView ivStep3,
      @NonNull TextView tempView1, @NonNull TextView tempView2, @NonNull TextView tempView3,
      @NonNull TextView tvStep1, @NonNull TextView tvStep2, @NonNull TextView tvStep3,
      @NonNull View viewStep1, @NonNull View viewStep2, @NonNull View viewStep3) {
    this.rootView = rootView;
    this.ivDialogClose = ivDialogClose;
    this.ivStep1 = ivStep1;
    this.ivStep2 = ivStep2;
    this.ivStep3 = ivStep3;
    this.tempView1 = tempView1;
    this.tempView2 = tempView2;
    this.tempView3 = tempView3;
    this.tvStep1 = tvStep1;
    this.tvStep2 = tvStep2;
    this.tvStep3 = tvStep3;
    this.viewStep1 = viewStep1;
    this.viewStep2 = viewStep2;
    this.viewStep3 = viewStep3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false, so the root is returned detached and
    // without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. When attachToParent is true, the root is added
    // with addView instead, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCenterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups happen in a fixed order: the close image, the three step images, the temp texts, the
    // step texts and then the step views. For example, if only tv_step2 is absent, the first eight
    // lookups succeed, the ninth breaks out with id equal to R.id.tv_step2, and the three step
    // views are never looked up.
    missingId: {
      id = R.id.iv_dialog_close;
      ImageView ivDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogClose == null) {
        break missingId;
      }

      id = R.id.iv_step1;
      ImageView ivStep1 = ViewBindings.findChildViewById(rootView, id);
      if (ivStep1 == null) {
        break missingId;
      }

      id = R.id.iv_step2;
      ImageView ivStep2 = ViewBindings.findChildViewById(rootView, id);
      if (ivStep2 == null) {
        break missingId;
      }

      id = R.id.iv_step3;
      ImageView ivStep3 = ViewBindings.findChildViewById(rootView, id);
      if (ivStep3 == null) {
        break missingId;
      }

      // The result is assigned to a TextView, so a view with this id of another class causes
      // ClassCastException instead of the missing-view path.
      id = R.id.temp_view1;
      TextView tempView1 = ViewBindings.findChildViewById(rootView, id);
      if (tempView1 == null) {
        break missingId;
      }

      id = R.id.temp_view2;
      TextView tempView2 = ViewBindings.findChildViewById(rootView, id);
      if (tempView2 == null) {
        break missingId;
      }

      id = R.id.temp_view3;
      TextView tempView3 = ViewBindings.findChildViewById(rootView, id);
      if (tempView3 == null) {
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

      id = R.id.view_step1;
      View viewStep1 = ViewBindings.findChildViewById(rootView, id);
      if (viewStep1 == null) {
        break missingId;
      }

      id = R.id.view_step2;
      View viewStep2 = ViewBindings.findChildViewById(rootView, id);
      if (viewStep2 == null) {
        break missingId;
      }

      id = R.id.view_step3;
      View viewStep3 = ViewBindings.findChildViewById(rootView, id);
      if (viewStep3 == null) {
        break missingId;
      }

      // Casting to LinearLayout means the layout root must be a LinearLayout, or binding fails
      // here even after every child was found.
      return new DialogCenterBinding((LinearLayout) rootView, ivDialogClose, ivStep1, ivStep2,
          ivStep3, tempView1, tempView2, tempView3, tvStep1, tvStep2, tvStep3, viewStep1, viewStep2,
          viewStep3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break. getResourceName turns the numeric id into its resource name so
    // the message points at the missing layout entry.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
