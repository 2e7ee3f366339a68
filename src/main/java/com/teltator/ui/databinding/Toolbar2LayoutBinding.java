/*
 * Binds toolbar2_layout, whose root view is itself an appcompat Toolbar holding two TextViews.
 * inflate creates the tree and bind wraps it; the toolbar is not looked up by id but taken as the
 * root, so rootView and toolbar refer to the same object. Only the two text views are checked for
 * presence, and the instance keeps final references to all three.
 */
package com.teltator.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltator.link.R;

public final class Toolbar2LayoutBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  /**
   * Same instance as rootView; it is the root itself, not a child found by id.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarSubtitle;

  @NonNull
  public final TextView toolbarTitle;

  private Toolbar2LayoutBinding(@NonNull Toolbar rootView, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarSubtitle, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.toolbarSubtitle = toolbarSubtitle;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static Toolbar2LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Toolbar2LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies LayoutParams without attaching, so bind gets the inflated Toolbar rather
    // than parent.
    View root = inflater.inflate(R.layout.toolbar2_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Toolbar2LayoutBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The cast happens before any lookup, so a root that is not a Toolbar throws
      // ClassCastException even if both text views exist.
      Toolbar toolbar = (Toolbar) rootView;

      // The subtitle is checked before the title, so when both are absent the subtitle id is
      // reported.
      id = R.id.toolbar_subtitle;
      TextView toolbarSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSubtitle == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new Toolbar2LayoutBinding((Toolbar) rootView, toolbar, toolbarSubtitle, toolbarTitle);
    }
    // id is always assigned here, since every break follows a lookup that set it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
