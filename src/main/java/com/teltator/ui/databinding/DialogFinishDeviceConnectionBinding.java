/*
 * Turns the finish-device-connection dialog layout into an object with typed view fields. inflate
 * builds the view tree from R.layout.dialog_finish_device_connection and passes its root to bind.
 * bind finds two FrameLayouts and two TextViews by ID and hands them to the private constructor.
 * Callers may also call bind directly on views they already inflated. Either way, a missing view
 * aborts with a NullPointerException, so an instance exists only with every field set.
 */
package com.teltator.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltator.link.R;

public final class DialogFinishDeviceConnectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final FrameLayout flGoCheck;

  @NonNull
  public final FrameLayout flGotIt;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private DialogFinishDeviceConnectionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FrameLayout flGoCheck, @NonNull FrameLayout flGotIt, @NonNull TextView tvContent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flGoCheck = flGoCheck;
    this.flGotIt = flGotIt;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFinishDeviceConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFinishDeviceConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because inflate would otherwise return parent
    // rather than the new root; parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.dialog_finish_device_connection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFinishDeviceConnectionBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.fl_go_check;
      FrameLayout flGoCheck = ViewBindings.findChildViewById(rootView, id);
      if (flGoCheck == null) {
        break missingId;
      }

      id = R.id.fl_got_it;
      FrameLayout flGotIt = ViewBindings.findChildViewById(rootView, id);
      if (flGotIt == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogFinishDeviceConnectionBinding((LinearLayoutCompat) rootView, flGoCheck,
          flGotIt, tvContent, tvTitle);
    }
    // id still holds the failed lookup: if fl_go_check is found but fl_got_it is not, the message
    // names fl_got_it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
