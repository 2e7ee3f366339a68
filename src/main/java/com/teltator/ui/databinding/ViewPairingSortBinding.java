/*
 * Binds the pairing sort layout to typed fields. inflate builds R.layout.view_pairing_sort and
 * passes the result to bind. bind finds three FrameLayouts and then three TextViews by id and
 * stores them with the LinearLayout root. A missing view aborts the bind with a
 * NullPointerException naming it. Callers get the view to show from getRoot and the children from
 * the public fields.
 */
package com.teltator.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltator.link.R;

public final class ViewPairingSortBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final FrameLayout flSortFirst;

  public final FrameLayout flSortSecond;

  public final FrameLayout flSortThird;

  public final TextView tvSortFirst;

  public final TextView tvSortSecond;

  public final TextView tvSortThird;

  private ViewPairingSortBinding(LinearLayout rootView, FrameLayout flSortFirst,
      FrameLayout flSortSecond, FrameLayout flSortThird, TextView tvSortFirst,
      TextView tvSortSecond, TextView tvSortThird) {
    this.rootView = rootView;
    this.flSortFirst = flSortFirst;
    this.flSortSecond = flSortSecond;
    this.flSortThird = flSortThird;
    this.tvSortFirst = tvSortFirst;
    this.tvSortSecond = tvSortSecond;
    this.tvSortThird = tvSortThird;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ViewPairingSortBinding inflate(LayoutInflater inflater) {
    // Inflates without a parent, so no layout params are taken from one and nothing is attached.
    return inflate(inflater, null, false);
  }

  public static ViewPairingSortBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is not handed to the inflater; the view is added to parent by hand, which
    // needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.view_pairing_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewPairingSortBinding bind(View rootView) {
    int id;
    // Six lookups run in a fixed order, each one first storing its id so a break reports the right
    // view.
    missingId: {
      id = R.id.fl_sort_first;
      FrameLayout flSortFirst = ViewBindings.findChildViewById(rootView, id);
      if (flSortFirst == null) {
        break missingId;
      }

      id = R.id.fl_sort_second;
      FrameLayout flSortSecond = ViewBindings.findChildViewById(rootView, id);
      if (flSortSecond == null) {
        break missingId;
      }

      id = R.id.fl_sort_third;
      FrameLayout flSortThird = ViewBindings.findChildViewById(rootView, id);
      if (flSortThird == null) {
        break missingId;
      }

      // The TextViews are checked only after all three FrameLayouts are found, so a layout lacking
      // both fl_sort_third and tv_sort_first reports fl_sort_third.
      id = R.id.tv_sort_first;
      TextView tvSortFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvSortFirst == null) {
        break missingId;
      }

      id = R.id.tv_sort_second;
      TextView tvSortSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSortSecond == null) {
        break missingId;
      }

      id = R.id.tv_sort_third;
      TextView tvSortThird = ViewBindings.findChildViewById(rootView, id);
      if (tvSortThird == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ViewPairingSortBinding((LinearLayout) rootView, flSortFirst, flSortSecond,
          flSortThird, tvSortFirst, tvSortSecond, tvSortThird);
    }
    // getResourceName turns the numeric id into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
