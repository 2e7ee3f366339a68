/*
 * Wraps the views of the dialog_error_details layout so callers reach each child through a typed
 * final field instead of repeated id lookups. Either inflate method builds the view tree and hands
 * its root to bind, which looks up 42 child views in a fixed order and passes them, with the root,
 * to the private constructor. Finding the views happens once, when the binding is built; after
 * that every field keeps pointing at the same view object. If any child is absent, bind stops at
 * the first missing id and throws an exception carrying that id's resource name, so no partly
 * filled binding is ever returned.
 */
package com.teltator.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltator.link.R;
import com.teltator.ui.base.view.PowerCustomButton;

/**
 * Instances come only from bind, which finds every view before calling the constructor, so each
 * public field is non-null for the life of the binding.
 */
public final class DialogErrorDetailsBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it receives to RelativeLayout, so the layout's top
   * element must be that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * PowerCustomButton is a project view; the generic lookup in bind casts to it, so a view of
   * another class under btn_dialog_cancel fails with ClassCastException rather than the
   * missing-view error.
   */
  @NonNull
  public final PowerCustomButton btnDialogCancel;

  @NonNull
  public final PowerCustomButton btnDialogRetry;

  @NonNull
  public final LinearLayout clContent;

  @NonNull
  public final ConstraintLayout clEcc;

  @NonNull
  public final ConstraintLayout clErrorDetailsContent;

  @NonNull
  public final ConstraintLayout clErrorDialog;

  @NonNull
  public final EditText etDialogConfig4gApn;

  @NonNull
  public final EditText etDialogInputPwd;

  @NonNull
  public final EditText etDialogWifiSelect;

  @NonNull
  public final ImageView ivDialogConfigPwd;

  @NonNull
  public final ImageView ivDialogWifiConfig;

  @NonNull
  public final ImageView ivDialogWifiSelect;

  @NonNull
  public final ImageView ivSuggestEcc;

  @NonNull
  public final ImageView ivSuggestion;

  /**
   * Typed as plain View, so any widget class placed at this id in the layout satisfies the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llBtnBottom;

  @NonNull
  public final RelativeLayout rlDialogConfig4gDeployment;

  @NonNull
  public final RelativeLayout rlDialogConfig4gSelect;

  @NonNull
  public final RelativeLayout rlDialogConfigureApn;

  @NonNull
  public final RelativeLayout rlDialogWifiSelect;

  @NonNull
  public final RelativeLayout rlError;

  @NonNull
  public final RelativeLayout rlErrorCode;

  @NonNull
  public final RelativeLayout rlNetConfigInputPwd;

  /**
   * Also a plain View; only its presence under suggestion_line is checked.
   */
  @NonNull
  public final View suggestionLine;

  @NonNull
  public final TextView tvBleSuggestInfoTwo;

  @NonNull
  public final TextView tvDialogConfig4gWay;

  @NonNull
  public final TextView tvDialogConfigPwd;

  @NonNull
  public final TextView tvDialogConfigureWifi;

  @NonNull
  public final TextView tvDialogFor;

  @NonNull
  public final TextView tvDialogGoSetting;

  @NonNull
  public final TextView tvDialogSn;

  @NonNull
  public final TextView tvDialogSnDot;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final TextView tvErrorCode;

  @NonNull
  public final TextView tvErrorMessage;

  @NonNull
  public final TextView tvErrorTitle;

  @NonNull
  public final TextView tvNetConfigDeployment;

  @NonNull
  public final TextView tvSuggestEcc1;

  @NonNull
  public final TextView tvSuggestEcc2;

  @NonNull
  public final TextView tvSuggestInfo;

  @NonNull
  public final TextView tvSuggestTips;

  @NonNull
  public final TextView tvSuggestion;

  /**
   * Private, so bind is the single way in; the argument order must match the call in bind exactly,
   * since neighbouring parameters of the same type would be swapped silently.
   */
  private DialogErrorDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull PowerCustomButton btnDialogCancel, @NonNull PowerCustomButton btnDialogRetry,
      @NonNull LinearLayout clContent, @NonNull ConstraintLayout clEcc,
      @NonNull ConstraintLayout clErrorDetailsContent, @NonNull ConstraintLayout clErrorDialog,
      @NonNull EditText etDialogConfig4gApn, @NonNull EditText etDialogInputPwd,
      @NonNull EditText etDialogWifiSelect, @NonNull ImageView ivDialogConfigPwd,
      @NonNull ImageView ivDialogWifiConfig, @NonNull ImageView ivDialogWifiSelect,
      @NonNull ImageView ivSuggestEcc, @NonNull ImageView ivSuggestion, @NonNull View line,
      @NonNull LinearLayout llBtnBottom, @NonNull RelativeLayout rlDialogConfig4gDeployment,
      @NonNull RelativeLayout rlDialogConfig4gSelect,
      @NonNull RelativeLayout rlDialogConfigureApn, @NonNull RelativeLayout rlDialogWifiSelect,
      @NonNull RelativeLayout rlError, @NonNull RelativeLayout rlErrorCode,
      @NonNull RelativeLayout rlNetConfigInputPwd, @NonNull View suggestionLine,
      @NonNull TextView tvBleSuggestInfoTwo, @NonNull TextView tvDialogConfig4gWay,
      @NonNull TextView tvDialogConfigPwd, @NonNull TextView tvDialogConfigureWifi,
      @NonNull TextView tvDialogFor, @NonNull TextView tvDialogGoSetting,
      @NonNull TextView tvDialogSn, @NonNull TextView tvDialogSnDot, @NonNull TextView tvDialogTitle,
      @NonNull TextView tvErrorCode, @NonNull TextView tvErrorMessage,
      @NonNull TextView tvErrorTitle, @NonNull TextView tvNetConfigDeployment,
      @NonNull TextView tvSuggestEcc1, @NonNull TextView tvSuggestEcc2,
      @NonNull TextView tvSuggestInfo, @NonNull TextView tvSuggestTips,
      @NonNull TextView tvSuggestion) {
    this.rootView = rootView;
    this.btnDialogCancel = btnDialogCancel;
    this.btnDialogRetry = btnDialogRetry;
    this.clContent = clContent;
    this.clEcc = clEcc;
    this.clErrorDetailsContent = clErrorDetailsContent;
    this.clErrorDialog = clErrorDialog;
    this.etDialogConfig4gApn = etDialogConfig4gApn;
    this.etDialogInputPwd = etDialogInputPwd;
    this.etDialogWifiSelect = etDialogWifiSelect;
    this.ivDialogConfigPwd = ivDialogConfigPwd;
    this.ivDialogWifiConfig = ivDialogWifiConfig;
    this.ivDialogWifiSelect = ivDialogWifiSelect;
    this.ivSuggestEcc = ivSuggestEcc;
    this.ivSuggestion = ivSuggestion;
    this.line = line;
    this.llBtnBottom = llBtnBottom;
    this.rlDialogConfig4gDeployment = rlDialogConfig4gDeployment;
    this.rlDialogConfig4gSelect = rlDialogConfig4gSelect;
    this.rlDialogConfigureApn = rlDialogConfigureApn;
    this.rlDialogWifiSelect = rlDialogWifiSelect;
    this.rlError = rlError;
    this.rlErrorCode = rlErrorCode;
    this.rlNetConfigInputPwd = rlNetConfigInputPwd;
    this.suggestionLine = suggestionLine;
    this.tvBleSuggestInfoTwo = tvBleSuggestInfoTwo;
    this.tvDialogConfig4gWay = tvDialogConfig4gWay;
    this.tvDialogConfigPwd = tvDialogConfigPwd;
    this.tvDialogConfigureWifi = tvDialogConfigureWifi;
    this.tvDialogFor = tvDialogFor;
    this.tvDialogGoSetting = tvDialogGoSetting;
    this.tvDialogSn = tvDialogSn;
    this.tvDialogSnDot = tvDialogSnDot;
    this.tvDialogTitle = tvDialogTitle;
    this.tvErrorCode = tvErrorCode;
    this.tvErrorMessage = tvErrorMessage;
    this.tvErrorTitle = tvErrorTitle;
    this.tvNetConfigDeployment = tvNetConfigDeployment;
    this.tvSuggestEcc1 = tvSuggestEcc1;
    this.tvSuggestEcc2 = tvSuggestEcc2;
    this.tvSuggestInfo = tvSuggestInfo;
    this.tvSuggestTips = tvSuggestTips;
    this.tvSuggestion = tvSuggestion;
  }

  /**
   * Satisfies ViewBinding with the narrower RelativeLayout type, so callers can use the root
   * without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build layout params from, so the root's
   * layout_* attributes from the XML are not applied.
   */
  @NonNull
  public static DialogErrorDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogErrorDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false lets the inflater create layout params suited to parent
    // without adding the view; the add is done by hand below only when asked.
    View root = inflater.inflate(R.layout.dialog_error_details, parent, false);
    // If attachToParent is true while parent is null, the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so freshly inflated trees get the same checks as views bound
    // directly.
    return bind(root);
  }

  /**
   * Accepts a view tree built elsewhere, for example one already inflated from
   * R.layout.dialog_error_details by the caller.
   */
  @NonNull
  public static DialogErrorDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name below.
    int id;
    // Every failed lookup breaks out of this labeled block, skipping the constructor; id still
    // holds the failing resource id when control reaches the error code after the block.
    missingId: {
      id = R.id.btn_dialog_cancel;
      // The lookup searches the children of rootView and their descendants, not rootView itself,
      // so a child reusing the root's id is not matched by the root.
      PowerCustomButton btnDialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogCancel == null) {
        break missingId;
      }

      id = R.id.btn_dialog_retry;
      PowerCustomButton btnDialogRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogRetry == null) {
        break missingId;
      }

      id = R.id.cl_content;
      LinearLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.cl_ecc;
      ConstraintLayout clEcc = ViewBindings.findChildViewById(rootView, id);
      if (clEcc == null) {
        break missingId;
      }

      id = R.id.cl_error_details_content;
      ConstraintLayout clErrorDetailsContent = ViewBindings.findChildViewById(rootView, id);
      if (clErrorDetailsContent == null) {
        break missingId;
      }

      id = R.id.cl_error_dialog;
      ConstraintLayout clErrorDialog = ViewBindings.findChildViewById(rootView, id);
      if (clErrorDialog == null) {
        break missingId;
      }

      id = R.id.et_dialog_config_4g_apn;
      EditText etDialogConfig4gApn = ViewBindings.findChildViewById(rootView, id);
      if (etDialogConfig4gApn == null) {
        break missingId;
      }

      id = R.id.et_dialog_input_pwd;
      EditText etDialogInputPwd = ViewBindings.findChildViewById(rootView, id);
      if (etDialogInputPwd == null) {
        break missingId;
      }

      id = R.id.et_dialog_wifi_select;
      EditText etDialogWifiSelect = ViewBindings.findChildViewById(rootView, id);
      if (etDialogWifiSelect == null) {
        break missingId;
      }

      id = R.id.iv_dialog_config_pwd;
      ImageView ivDialogConfigPwd = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogConfigPwd == null) {
        break missingId;
      }

      id = R.id.iv_dialog_wifi_config;
      ImageView ivDialogWifiConfig = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogWifiConfig == null) {
        break missingId;
      }

      id = R.id.iv_dialog_wifi_select;
      ImageView ivDialogWifiSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogWifiSelect == null) {
        break missingId;
      }

      id = R.id.iv_suggest_ecc;
      ImageView ivSuggestEcc = ViewBindings.findChildViewById(rootView, id);
      if (ivSuggestEcc == null) {
        break missingId;
      }

      id = R.id.iv_suggestion;
      ImageView ivSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (ivSuggestion == null) {
        break missingId;
      }

      // The id is simply named line; no class constraint beyond View applies.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_btn_bottom;
      LinearLayout llBtnBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBtnBottom == null) {
        break missingId;
      }

      id = R.id.rl_dialog_config_4g_deployment;
      RelativeLayout rlDialogConfig4gDeployment = ViewBindings.findChildViewById(rootView, id);
      if (rlDialogConfig4gDeployment == null) {
        break missingId;
      }

      id = R.id.rl_dialog_config_4g_select;
      RelativeLayout rlDialogConfig4gSelect = ViewBindings.findChildViewById(rootView, id);
      if (rlDialogConfig4gSelect == null) {
        break missingId;
      }

      id = R.id.rl_dialog_configure_apn;
      RelativeLayout rlDialogConfigureApn = ViewBindings.findChildViewById(rootView, id);
      if (rlDialogConfigureApn == null) {
        break missingId;
      }

      id = R.id.rl_dialog_wifi_select;
      RelativeLayout rlDialogWifiSelect = ViewBindings.findChildViewById(rootView, id);
      if (rlDialogWifiSelect == null) {
        break missingId;
      }

      id = R.id.rl_error;
      RelativeLayout rlError = ViewBindings.findChildViewById(rootView, id);
      if (rlError == null) {
        break missingId;
      }

      id = R.id.rl_error_code;
      RelativeLayout rlErrorCode = ViewBindings.findChildViewById(rootView, id);
      if (rlErrorCode == null) {
        break missingId;
      }

      id = R.id.rl_net_config_input_pwd;
      RelativeLayout rlNetConfigInputPwd = ViewBindings.findChildViewById(rootView, id);
      if (rlNetConfigInputPwd == null) {
        break missingId;
      }

      id = R.id.suggestion_line;
      View suggestionLine = ViewBindings.findChildViewById(rootView, id);
      if (suggestionLine == null) {
        break missingId;
      }

      id = R.id.tv_ble_suggest_info_two;
      TextView tvBleSuggestInfoTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvBleSuggestInfoTwo == null) {
        break missingId;
      }

      id = R.id.tv_dialog_config_4g_way;
      TextView tvDialogConfig4gWay = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogConfig4gWay == null) {
        break missingId;
      }

      id = R.id.tv_dialog_config_pwd;
      TextView tvDialogConfigPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogConfigPwd == null) {
        break missingId;
      }

      id = R.id.tv_dialog_configure_wifi;
      TextView tvDialogConfigureWifi = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogConfigureWifi == null) {
        break missingId;
      }

      id = R.id.tv_dialog_for;
      TextView tvDialogFor = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogFor == null) {
        break missingId;
      }

      id = R.id.tv_dialog_go_setting;
      TextView tvDialogGoSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogGoSetting == null) {
        break missingId;
      }

      id = R.id.tv_dialog_sn;
      TextView tvDialogSn = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogSn == null) {
        break missingId;
      }

      id = R.id.tv_dialog_sn_dot;
      TextView tvDialogSnDot = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogSnDot == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.tv_error_code;
      TextView tvErrorCode = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorCode == null) {
        break missingId;
      }

      id = R.id.tv_error_message;
      TextView tvErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMessage == null) {
        break missingId;
      }

      id = R.id.tv_error_title;
      TextView tvErrorTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorTitle == null) {
        break missingId;
      }

      id = R.id.tv_net_config_deployment;
      TextView tvNetConfigDeployment = ViewBindings.findChildViewById(rootView, id);
      if (tvNetConfigDeployment == null) {
        break missingId;
      }

      id = R.id.tv_suggest_ecc_1;
      TextView tvSuggestEcc1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggestEcc1 == null) {
        break missingId;
      }

      id = R.id.tv_suggest_ecc_2;
      TextView tvSuggestEcc2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggestEcc2 == null) {
        break missingId;
      }

      id = R.id.tv_suggest_info;
      TextView tvSuggestInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggestInfo == null) {
        break missingId;
      }

      id = R.id.tv_suggest_tips;
      TextView tvSuggestTips = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggestTips == null) {
        break missingId;
      }

      id = R.id.tv_suggestion;
      TextView tvSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggestion == null) {
        break missingId;
      }

      // All 42 lookups succeeded by now; the cast happens last, so a root that is not a
      // RelativeLayout throws ClassCastException only after every child is found.
      return new DialogErrorDetailsBinding((RelativeLayout) rootView, btnDialogCancel,
          btnDialogRetry, clContent, clEcc, clErrorDetailsContent, clErrorDialog,
          etDialogConfig4gApn, etDialogInputPwd, etDialogWifiSelect, ivDialogConfigPwd,
          ivDialogWifiConfig, ivDialogWifiSelect, ivSuggestEcc, ivSuggestion, line, llBtnBottom,
          rlDialogConfig4gDeployment, rlDialogConfig4gSelect, rlDialogConfigureApn,
          rlDialogWifiSelect, rlError, rlErrorCode, rlNetConfigInputPwd, suggestionLine,
          tvBleSuggestInfoTwo, tvDialogConfig4gWay, tvDialogConfigPwd, tvDialogConfigureWifi,
          tvDialogFor, tvDialogGoSetting, tvDialogSn, tvDialogSnDot, tvDialogTitle, tvErrorCode,
          tvErrorMessage, tvErrorTitle, tvNetConfigDeployment, tvSuggestEcc1, tvSuggestEcc2,
          tvSuggestInfo, tvSuggestTips, tvSuggestion);
    }
    // getResourceName turns the numeric id into its package:type/name form, making the message
    // point at the layout id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views surface as NullPointerException with that name appended, so a layout edit that
    // removes or renames an id fails at bind time rather than on first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
