/*
 * Binds the pair-tips layout. inflate builds the layout's view tree, optionally adds it to a
 * parent, and passes the new root to bind. bind looks up three checkboxes, two images and five
 * text views by ID, in a fixed order, and returns a binding only when all ten are found. The first
 * missing view raises a NullPointerException naming its resource.
 */
package com.teltator.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltator.link.R;

public final class IncludePairTipsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox cbItem1;

  @NonNull
  public final AppCompatCheckBox cbItem2;

  @NonNull
  public final AppCompatCheckBox cbItem3;

  @NonNull
  public final ImageView ivQuestionTips;

  @NonNull
  public final ImageView ivTips;

  @NonNull
  public final TextView tempView;

  @NonNull
  public final TextView tvItem1;

  @NonNull
  public final TextView tvItem2;

  @NonNull
  public final TextView tvItem3;

  @NonNull
  public final TextView tvTips;

  private IncludePairTipsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox cbItem1, @NonNull AppCompatCheckBox cbItem2,
      @NonNull AppCompatCheckBox cbItem3, @NonNull ImageView ivQuestionTips,
      @NonNull ImageView ivTips, @NonNull TextView tempView, @NonNull TextView tvItem1,
      @NonNull TextView tvItem2, @NonNull TextView tvItem3, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.cbItem1 = cbItem1;
    this.cbItem2 = cbItem2;
    this.cbItem3 = cbItem3;
    this.ivQuestionTips = ivQuestionTips;
    this.ivTips = ivTips;
    this.tempView = tempView;
    this.tvItem1 = tvItem1;
    this.tvItem2 = tvItem2;
    this.tvItem3 = tvItem3;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePairTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params generated
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludePairTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here, so a given parent only supplies layout params, and attaching
    // happens separately below. This means parent must be non-null whenever attachToParent is
    // true, because addView is called on it.
    View root = inflater.inflate(R.layout.include_pair_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binds the inflated root itself rather than parent, so getRoot returns the layout's own root
    // view.
    return bind(root);
  }

  @NonNull
  public static IncludePairTipsBinding bind(@NonNull View rootView) {
    int id;
    // Uses the same early-exit scheme: id is set before each search, and a null result breaks to
    // the error path with id still holding the missing view's ID. Only the first missing view in
    // this order is reported.
    missingId: {
      id = R.id.cb_item1;
      AppCompatCheckBox cbItem1 = ViewBindings.findChildViewById(rootView, id);
      if (cbItem1 == null) {
        break missingId;
      }

      id = R.id.cb_item2;
      AppCompatCheckBox cbItem2 = ViewBindings.findChildViewById(rootView, id);
      if (cbItem2 == null) {
        break missingId;
      }

      id = R.id.cb_item3;
      AppCompatCheckBox cbItem3 = ViewBindings.findChildViewById(rootView, id);
      if (cbItem3 == null) {
        break missingId;
      }

      id = R.id.iv_question_tips;
      ImageView ivQuestionTips = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestionTips == null) {
        break missingId;
      }

      id = R.id.iv_tips;
      ImageView ivTips = ViewBindings.findChildViewById(rootView, id);
      if (ivTips == null) {
        break missingId;
      }

      id = R.id.temp_view;
      TextView tempView = ViewBindings.findChildViewById(rootView, id);
      if (tempView == null) {
        break missingId;
      }

      id = R.id.tv_item1;
      TextView tvItem1 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem1 == null) {
        break missingId;
      }

      id = R.id.tv_item2;
      TextView tvItem2 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem2 == null) {
        break missingId;
      }

      id = R.id.tv_item3;
      TextView tvItem3 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem3 == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even after all
      // ten children were found.
      return new IncludePairTipsBinding((ConstraintLayout) rootView, cbItem1, cbItem2, cbItem3,
          ivQuestionTips, ivTips, tempView, tvItem1, tvItem2, tvItem3, tvTips);
    }
    // Resolves the ID into its full resource name for the message, for example
    // "com.teltator.link:id/tv_tips".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
