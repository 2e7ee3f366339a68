/*
 * Gives typed access to the three views of the include_network_configuration_4g layout: a
 * ConstraintLayout, a RelativeLayout and a RecyclerView. inflate attaches the layout's views to a
 * caller-supplied parent and binds against that parent, while bind also works on any view that
 * already contains the ids. An instance exists only when all three are found; otherwise the first
 * missing id is named in a NullPointerException.
 */
package com.teltator.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltator.link.R;

public final class IncludeNetworkConfiguration4gBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout clConfig4g;

  @NonNull
  public final RelativeLayout rl4gContainer;

  @NonNull
  public final RecyclerView rvConfig4g;

  private IncludeNetworkConfiguration4gBinding(@NonNull View rootView,
      @NonNull ConstraintLayout clConfig4g, @NonNull RelativeLayout rl4gContainer,
      @NonNull RecyclerView rvConfig4g) {
    this.rootView = rootView;
    this.clConfig4g = clConfig4g;
    this.rl4gContainer = rl4gContainer;
    this.rvConfig4g = rvConfig4g;
  }

  @Override
  @NonNull
  public View getRoot() {
    // For an instance built by inflate this is the parent argument, not a view created here.
    return rootView;
  }

  @NonNull
  public static IncludeNetworkConfiguration4gBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the new views to parent, since parent is non-null here, so bind can find them
    // beneath it.
    inflater.inflate(R.layout.include_network_configuration_4g, parent);
    return bind(parent);
  }

  @NonNull
  public static IncludeNetworkConfiguration4gBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that a failed lookup leaves its id here for the error path.
    int id;
    missingId: {
      id = R.id.cl_config_4g;
      ConstraintLayout clConfig4g = ViewBindings.findChildViewById(rootView, id);
      if (clConfig4g == null) {
        break missingId;
      }

      id = R.id.rl_4g_container;
      RelativeLayout rl4gContainer = ViewBindings.findChildViewById(rootView, id);
      if (rl4gContainer == null) {
        break missingId;
      }

      id = R.id.rv_config_4g;
      // No adapter or layout manager is set on this RecyclerView here.
      RecyclerView rvConfig4g = ViewBindings.findChildViewById(rootView, id);
      if (rvConfig4g == null) {
        break missingId;
      }

      return new IncludeNetworkConfiguration4gBinding(rootView, clConfig4g, rl4gContainer,
          rvConfig4g);
    }
    // For example, a missing rv_config_4g yields a message ending in ":id/rv_config_4g".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
