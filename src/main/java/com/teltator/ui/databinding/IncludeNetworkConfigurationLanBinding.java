/*
 * inflate merges the layout's children into the given parent and then binds against that parent,
 * so the binding's root is the caller's ViewGroup rather than a view of the layout. bind looks up
 * the fourteen required views by ID beneath that root and passes them to the private constructor.
 * A labelled block exits at the first lookup that returns null, leaving id set to that view's ID
 * for the error message, so one missing view fails the whole binding.
 */
package com.teltator.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltator.link.R;

/**
 * Binding for include_network_configuration_lan, a layout whose root is a <merge> tag, like the
 * Wi-Fi and 4G include bindings: the root held here is the parent the views were merged into.
 */
public final class IncludeNetworkConfigurationLanBinding implements ViewBinding {
  /**
   * The parent passed to inflate, or whatever view bind was given; it is not a view of this layout
   * itself.
   */
  @NonNull
  private final View rootView;

  /**
   * Each public view below is the one bind found for the same-named ID, in the same order as the
   * constructor parameters.
   */
  @NonNull
  public final ConstraintLayout clLanConfig;

  @NonNull
  public final ConstraintLayout clLanDhcpTips;

  @NonNull
  public final ConstraintLayout clLanIpSelectWay;

  @NonNull
  public final ConstraintLayout clLanNotDhcpConfig;

  @NonNull
  public final ConstraintLayout clLanNotSupport;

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

  @NonNull
  public final TextView tvLanBottomTips;

  @NonNull
  public final TextView tvLanDhcp;

  @NonNull
  public final TextView tvLanIpSelectWay;

  @NonNull
  public final TextView tvLanStaticIp;

  /**
   * Private, so bind is the only caller and every argument is a view it found.
   */
  private IncludeNetworkConfigurationLanBinding(@NonNull View rootView,
      @NonNull ConstraintLayout clLanConfig, @NonNull ConstraintLayout clLanDhcpTips,
      @NonNull ConstraintLayout clLanIpSelectWay, @NonNull ConstraintLayout clLanNotDhcpConfig,
      @NonNull ConstraintLayout clLanNotSupport, @NonNull EditText etLanDefaultDns,
      @NonNull EditText etLanDefaultGateway, @NonNull EditText etLanIpAddress,
      @NonNull EditText etLanStandbyDns, @NonNull EditText etLanSubNetmask,
      @NonNull TextView tvLanBottomTips, @NonNull TextView tvLanDhcp,
      @NonNull TextView tvLanIpSelectWay, @NonNull TextView tvLanStaticIp) {
    this.rootView = rootView;
    this.clLanConfig = clLanConfig;
    this.clLanDhcpTips = clLanDhcpTips;
    this.clLanIpSelectWay = clLanIpSelectWay;
    this.clLanNotDhcpConfig = clLanNotDhcpConfig;
    this.clLanNotSupport = clLanNotSupport;
    this.etLanDefaultDns = etLanDefaultDns;
    this.etLanDefaultGateway = etLanDefaultGateway;
    this.etLanIpAddress = etLanIpAddress;
    this.etLanStandbyDns = etLanStandbyDns;
    this.etLanSubNetmask = etLanSubNetmask;
    this.tvLanBottomTips = tvLanBottomTips;
    this.tvLanDhcp = tvLanDhcp;
    this.tvLanIpSelectWay = tvLanIpSelectWay;
    this.tvLanStaticIp = tvLanStaticIp;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeNetworkConfigurationLanBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A merge layout has no root of its own, so it cannot be inflated without a parent; the check
    // fails early with the parameter name.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a parent given, the children are attached to it; the returned view is ignored because
    // bind searches from the parent anyway.
    inflater.inflate(R.layout.include_network_configuration_lan, parent);
    return bind(parent);
  }

  /**
   * Finds every required child in order. The first one missing ends the search with a
   * NullPointerException naming its resource ID.
   */
  @NonNull
  public static IncludeNetworkConfigurationLanBinding bind(@NonNull View rootView) {
    // Declared outside the block so the code after it can name the ID whose lookup failed.
    int id;
    // A break jumps to the throw below; falling through to the return means every view was found.
    missingId: {
      id = R.id.cl_lan_config;
      // findChildViewById searches the root's children in order and returns the first match, so a
      // parent already holding a view with one of these IDs earlier in its child order binds that
      // view; a root that is not a ViewGroup finds nothing.
      ConstraintLayout clLanConfig = ViewBindings.findChildViewById(rootView, id);
      if (clLanConfig == null) {
        break missingId;
      }

      id = R.id.cl_lan_dhcp_tips;
      ConstraintLayout clLanDhcpTips = ViewBindings.findChildViewById(rootView, id);
      if (clLanDhcpTips == null) {
        break missingId;
      }

      id = R.id.cl_lan_ip_select_way;
      ConstraintLayout clLanIpSelectWay = ViewBindings.findChildViewById(rootView, id);
      if (clLanIpSelectWay == null) {
        break missingId;
      }

      id = R.id.cl_lan_not_dhcp_config;
      ConstraintLayout clLanNotDhcpConfig = ViewBindings.findChildViewById(rootView, id);
      if (clLanNotDhcpConfig == null) {
        break missingId;
      }

      id = R.id.cl_lan_not_support;
      ConstraintLayout clLanNotSupport = ViewBindings.findChildViewById(rootView, id);
      if (clLanNotSupport == null) {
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

      id = R.id.tv_lan_bottom_tips;
      TextView tvLanBottomTips = ViewBindings.findChildViewById(rootView, id);
      if (tvLanBottomTips == null) {
        break missingId;
      }

      id = R.id.tv_lan_dhcp;
      TextView tvLanDhcp = ViewBindings.findChildViewById(rootView, id);
      if (tvLanDhcp == null) {
        break missingId;
      }

      id = R.id.tv_lan_ip_select_way;
      TextView tvLanIpSelectWay = ViewBindings.findChildViewById(rootView, id);
      if (tvLanIpSelectWay == null) {
        break missingId;
      }

      id = R.id.tv_lan_static_ip;
      TextView tvLanStaticIp = ViewBindings.findChildViewById(rootView, id);
      if (tvLanStaticIp == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded.
      return new IncludeNetworkConfigurationLanBinding(rootView, clLanConfig, clLanDhcpTips,
          clLanIpSelectWay, clLanNotDhcpConfig, clLanNotSupport, etLanDefaultDns,
          etLanDefaultGateway, etLanIpAddress, etLanStandbyDns, etLanSubNetmask, tvLanBottomTips,
          tvLanDhcp, tvLanIpSelectWay, tvLanStaticIp);
    }
    // Gives the full resource name; with tv_lan_dhcp missing and every earlier view found, id
    // holds R.id.tv_lan_dhcp and the message ends in the package:id/tv_lan_dhcp form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
