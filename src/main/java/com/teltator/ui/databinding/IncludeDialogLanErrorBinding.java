/*
 * Gives typed access to the views of the include_dialog_lan_error layout: five EditText fields,
 * the RelativeLayout rows around them, their title TextViews and an enclosing ConstraintLayout.
 * inflate attaches the layout's views to the caller's parent and binds against that parent; bind
 * can also be run on any view already holding those ids. bind looks up each id in turn. It builds
 * an instance only when every lookup succeeds, so the public fields are never null on a
 * constructed object. Field contents are neither read nor checked here; the binding only stores
 * view references.
 */
package com.teltator.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltator.link.R;

public final class IncludeDialogLanErrorBinding implements ViewBinding {
  /**
   * getRoot returns this. When the instance came from inflate it is the parent argument, so it
   * holds whatever else that parent already contained.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout clLanDhcpConfig;

  /**
   * This and the other four EditText fields are stored as found. No input type, filter or text is
   * set on them here, so any check of what the user typed has to happen in the code that uses this
   * binding.
   */
  @NonNull
  public final EditText etLanDefaultDns;

  @NonNull
  public final EditText etLanDefaultGateway;

  @NonNull
  public final EditText etLanIpAddress;

  @NonNull
  public final EditText etLanStandbyDns;

  @NonNull
  public final EditText etLanSubNetmask;

  /**
   * The five RelativeLayout fields are bound separately from the EditText fields. A layout that
   * has the text inputs but lacks one of these rows still fails in bind.
   */
  @NonNull
  public final RelativeLayout rlNetConfigureDefaultDns;

  @NonNull
  public final RelativeLayout rlNetConfigureDefaultGateway;

  @NonNull
  public final RelativeLayout rlNetConfigureIpAddress;

  @NonNull
  public final RelativeLayout rlNetConfigureStandbyDns;

  @NonNull
  public final RelativeLayout rlNetConfigureSubnetmask;

  @NonNull
  public final TextView tvDefaultGatewayTitle;

  @NonNull
  public final TextView tvDhcpDnsTitle;

  @NonNull
  public final TextView tvDhcpIpAddressTitle;

  @NonNull
  public final TextView tvDhcpMaskTitle;

  @NonNull
  public final TextView tvDhcpStandbyDns;

  /**
   * Private, so bind is the only caller, and every argument has already been checked for null
   * before it reaches these assignments.
   */
  private IncludeDialogLanErrorBinding(@NonNull View rootView,
      @NonNull ConstraintLayout clLanDhcpConfig, @NonNull EditText etLanDefaultDns,
      @NonNull EditText etLanDefaultGateway, @NonNull EditText etLanIpAddress,
      @NonNull EditText etLanStandbyDns, @NonNull EditText etLanSubNetmask,
      @NonNull RelativeLayout rlNetConfigureDefaultDns,
      @NonNull RelativeLayout rlNetConfigureDefaultGateway,
      @NonNull RelativeLayout rlNetConfigureIpAddress,
      @NonNull RelativeLayout rlNetConfigureStandbyDns,
      @NonNull RelativeLayout rlNetConfigureSubnetmask, @NonNull TextView tvDefaultGatewayTitle,
      @NonNull TextView tvDhcpDnsTitle, @NonNull TextView tvDhcpIpAddressTitle,
      @NonNull TextView tvDhcpMaskTitle, @NonNull TextView tvDhcpStandbyDns) {
    this.rootView = rootView;
    this.clLanDhcpConfig = clLanDhcpConfig;
    this.etLanDefaultDns = etLanDefaultDns;
    this.etLanDefaultGateway = etLanDefaultGateway;
    this.etLanIpAddress = etLanIpAddress;
    this.etLanStandbyDns = etLanStandbyDns;
    this.etLanSubNetmask = etLanSubNetmask;
    this.rlNetConfigureDefaultDns = rlNetConfigureDefaultDns;
    this.rlNetConfigureDefaultGateway = rlNetConfigureDefaultGateway;
    this.rlNetConfigureIpAddress = rlNetConfigureIpAddress;
    this.rlNetConfigureStandbyDns = rlNetConfigureStandbyDns;
    this.rlNetConfigureSubnetmask = rlNetConfigureSubnetmask;
    this.tvDefaultGatewayTitle = tvDefaultGatewayTitle;
    this.tvDhcpDnsTitle = tvDhcpDnsTitle;
    this.tvDhcpIpAddressTitle = tvDhcpIpAddressTitle;
    this.tvDhcpMaskTitle = tvDhcpMaskTitle;
    this.tvDhcpStandbyDns = tvDhcpStandbyDns;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeDialogLanErrorBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is only an annotation. This check enforces it at runtime, throwing with the message
    // "parent" before any inflation is attempted.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, the two-argument inflate attaches the inflated views to it. bind
    // then searches parent's descendants for the ids.
    inflater.inflate(R.layout.include_dialog_lan_error, parent);
    return bind(parent);
  }

  @NonNull
  public static IncludeDialogLanErrorBinding bind(@NonNull View rootView) {
    // Each lookup first stores its id here, so whichever lookup fails leaves its own id behind for
    // the error message below.
    int id;
    // Breaking out of this labeled block bypasses the return and lands on the throw. The block
    // finishes normally only when no lookup came back null.
    missingId: {
      id = R.id.cl_lan_dhcp_config;
      // findChildViewById looks only below rootView, never at rootView itself. The result is cast
      // to ConstraintLayout, so a different view class under this id throws ClassCastException
      // rather than reaching the missing-view path.
      ConstraintLayout clLanDhcpConfig = ViewBindings.findChildViewById(rootView, id);
      if (clLanDhcpConfig == null) {
        break missingId;
      }

      id = R.id.et_lan_default_dns;
      EditText etLanDefaultDns = ViewBindings.findChildViewById(rootView, id);
      if (etLanDefaultDns == null) {
        break missingId;
      }

      id = R.id.et_lan_default_gateway;
      EditText etLanDefaultGateway = ViewBindings.findChildViewById(rootView, id);
      if (etLanDefaultGateway == null) {
        break missingId;
      }

      id = R.id.et_lan_ip_address;
      EditText etLanIpAddress = ViewBindings.findChildViewById(rootView, id);
      if (etLanIpAddress == null) {
        break missingId;
      }

      id = R.id.et_lan_standby_dns;
      EditText etLanStandbyDns = ViewBindings.findChildViewById(rootView, id);
      if (etLanStandbyDns == null) {
        break missingId;
      }

      id = R.id.et_lan_sub_netmask;
      EditText etLanSubNetmask = ViewBindings.findChildViewById(rootView, id);
      if (etLanSubNetmask == null) {
        break missingId;
      }

      id = R.id.rl_net_configure_default_dns;
      RelativeLayout rlNetConfigureDefaultDns = ViewBindings.findChildViewById(rootView, id);
      if (rlNetConfigureDefaultDns == null) {
        break missingId;
      }

      id = R.id.rl_net_configure_default_gateway;
      RelativeLayout rlNetConfigureDefaultGateway = ViewBindings.findChildViewById(rootView, id);
      if (rlNetConfigureDefaultGateway == null) {
        break missingId;
      }

      id = R.id.rl_net_configure_ip_address;
      RelativeLayout rlNetConfigureIpAddress = ViewBindings.findChildViewById(rootView, id);
      if (rlNetConfigureIpAddress == null) {
        break missingId;
      }

      id = R.id.rl_net_configure_standby_dns;
      RelativeLayout rlNetConfigureStandbyDns = ViewBindings.findChildViewById(rootView, id);
      if (rlNetConfigureStandbyDns == null) {
        break missingId;
      }

      id = R.id.rl_net_configure_subnetmask;
      RelativeLayout rlNetConfigureSubnetmask = ViewBindings.findChildViewById(rootView, id);
      if (rlNetConfigureSubnetmask == null) {
        break missingId;
      }

      id = R.id.tv_default_gateway_title;
      TextView tvDefaultGatewayTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDefaultGatewayTitle == null) {
        break missingId;
      }

      id = R.id.tv_dhcp_dns_title;
      TextView tvDhcpDnsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDhcpDnsTitle == null) {
        break missingId;
      }

      id = R.id.tv_dhcp_ip_address_title;
      TextView tvDhcpIpAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDhcpIpAddressTitle == null) {
        break missingId;
      }

      id = R.id.tv_dhcp_mask_title;
      TextView tvDhcpMaskTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDhcpMaskTitle == null) {
        break missingId;
      }

      id = R.id.tv_dhcp_standby_dns;
      TextView tvDhcpStandbyDns = ViewBindings.findChildViewById(rootView, id);
      if (tvDhcpStandbyDns == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups have returned a view, so each constructor argument
      // is non-null.
      return new IncludeDialogLanErrorBinding(rootView, clLanDhcpConfig, etLanDefaultDns,
          etLanDefaultGateway, etLanIpAddress, etLanStandbyDns, etLanSubNetmask,
          rlNetConfigureDefaultDns, rlNetConfigureDefaultGateway, rlNetConfigureIpAddress,
          rlNetConfigureStandbyDns, rlNetConfigureSubnetmask, tvDefaultGatewayTitle, tvDhcpDnsTitle,
          tvDhcpIpAddressTitle, tvDhcpMaskTitle, tvDhcpStandbyDns);
    }
    // Lookup order decides which id is reported. If both et_lan_ip_address and tv_dhcp_mask_title
    // are absent, the message names only ":id/et_lan_ip_address", because that id is searched
    // earlier. getResourceName gives the "package:type/entry" form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
