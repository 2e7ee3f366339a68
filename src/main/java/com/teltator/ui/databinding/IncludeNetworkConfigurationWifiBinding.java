/*
 * Holds typed references to the views of the Wi-Fi network configuration layout, so callers can
 * read and change them without doing their own ID lookups. inflate adds the layout's views into a
 * container the caller supplies and then hands that container to bind. bind searches the container
 * for 33 required views by resource ID, in a fixed order. When every lookup succeeds, bind passes
 * all the views to the private constructor, which keeps them in final fields. The first lookup
 * that finds nothing ends the search and throws a NullPointerException naming that view's
 * resource.
 */
package com.teltator.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltator.link.R;

/**
 * Instances come only from bind or inflate because the constructor is private. Once built, every
 * field points at the same view objects for the binding's lifetime and is never reassigned.
 */
public final class IncludeNetworkConfigurationWifiBinding implements ViewBinding {
  /**
   * Typed as a plain View because bind accepts any view as its search root. After inflate it is
   * the caller's parent container itself, not a view produced from the layout.
   */
  @NonNull
  private final View rootView;

  /**
   * This field, like every other public view field here, is non-null on any constructed binding,
   * because bind refuses to build one when any lookup fails.
   */
  @NonNull
  public final ConstraintLayout clConfigWifi;

  @NonNull
  public final ConstraintLayout clIpSelectWay;

  @NonNull
  public final ConstraintLayout clNotDhcpConfig;

  @NonNull
  public final ConstraintLayout clWifiPairWay;

  /**
   * The seven EditText fields only locate the input views; reading, validating or writing their
   * text is left entirely to callers.
   */
  @NonNull
  public final EditText etDefaultDns;

  @NonNull
  public final EditText etDefaultGateway;

  @NonNull
  public final EditText etIpAddress;

  @NonNull
  public final EditText etNetConfigurePasswordInput;

  @NonNull
  public final EditText etNetConfigureWifiSelect;

  @NonNull
  public final EditText etStandbyDns;

  @NonNull
  public final EditText etSubNetmask;

  /**
   * Declared as AppCompatImageView rather than ImageView, so the view found under iv_item_right
   * must be assignable to that class, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageView ivItemRight;

  @NonNull
  public final ImageView ivNetCofigureWifiSelect;

  @NonNull
  public final ImageView ivNetConfigureSchematic;

  @NonNull
  public final RelativeLayout rlNetConfigureDefaultDns;

  @NonNull
  public final RelativeLayout rlNetConfigureDefaultGateway;

  @NonNull
  public final RelativeLayout rlNetConfigureIpAddress;

  @NonNull
  public final RelativeLayout rlNetConfigurePasswordInput;

  @NonNull
  public final RelativeLayout rlNetConfigureStandbyDns;

  @NonNull
  public final RelativeLayout rlNetConfigureSubnetmask;

  @NonNull
  public final RelativeLayout rlNetConfigureWifiSelect;

  @NonNull
  public final TextView tvCommonInformation;

  @NonNull
  public final TextView tvDefaultGatewayInputHint;

  @NonNull
  public final TextView tvDefaultGatewayTitle;

  @NonNull
  public final TextView tvDhcpDnsInputHint;

  @NonNull
  public final TextView tvDhcpDnsTitle;

  @NonNull
  public final TextView tvDhcpIpAddressTitle;

  @NonNull
  public final TextView tvDhcpIpInputHint;

  @NonNull
  public final TextView tvDhcpMaskInputHint;

  @NonNull
  public final TextView tvDhcpMaskTitle;

  @NonNull
  public final TextView tvDhcpStandbyDns;

  @NonNull
  public final TextView tvNetConfigureConnectTips;

  @NonNull
  public final TextView tvWifiPairWay;

  /**
   * Stores each argument as given, with no checks of its own; the non-null guarantee comes from
   * bind, its only caller.
   */
  private IncludeNetworkConfigurationWifiBinding(@NonNull View rootView,
      @NonNull ConstraintLayout clConfigWifi, @NonNull ConstraintLayout clIpSelectWay,
      @NonNull ConstraintLayout clNotDhcpConfig, @NonNull ConstraintLayout clWifiPairWay,
      @NonNull EditText etDefaultDns, @NonNull EditText etDefaultGateway,
      @NonNull EditText etIpAddress, @NonNull EditText etNetConfigurePasswordInput,
      @NonNull EditText etNetConfigureWifiSelect, @NonNull EditText etStandbyDns,
      @NonNull EditText etSubNetmask, @NonNull AppCompatImageView ivItemRight,
      @NonNull ImageView ivNetCofigureWifiSelect, @NonNull ImageView ivNetConfigureSchematic,
      @NonNull RelativeLayout rlNetConfigureDefaultDns,
      @NonNull RelativeLayout rlNetConfigureDefaultGateway,
      @NonNull RelativeLayout rlNetConfigureIpAddress,
      @NonNull RelativeLayout rlNetConfigurePasswordInput,
      @NonNull RelativeLayout rlNetConfigureStandbyDns,
      @NonNull RelativeLayout rlNetConfigureSubnetmask,
      @NonNull RelativeLayout rlNetConfigureWifiSelect, @NonNull TextView tvCommonInformation,
      @NonNull TextView tvDefaultGatewayInputHint, @NonNull TextView tvDefaultGatewayTitle,
      @NonNull TextView tvDhcpDnsInputHint, @NonNull TextView tvDhcpDnsTitle,
      @NonNull TextView tvDhcpIpAddressTitle, @NonNull TextView tvDhcpIpInputHint,
      @NonNull TextView tvDhcpMaskInputHint, @NonNull TextView tvDhcpMaskTitle,
      @NonNull TextView tvDhcpStandbyDns, @NonNull TextView tvNetConfigureConnectTips,
      @NonNull TextView tvWifiPairWay) {
    this.rootView = rootView;
    this.clConfigWifi = clConfigWifi;
    this.clIpSelectWay = clIpSelectWay;
    this.clNotDhcpConfig = clNotDhcpConfig;
    this.clWifiPairWay = clWifiPairWay;
    this.etDefaultDns = etDefaultDns;
    this.etDefaultGateway = etDefaultGateway;
    this.etIpAddress = etIpAddress;
    this.etNetConfigurePasswordInput = etNetConfigurePasswordInput;
    this.etNetConfigureWifiSelect = etNetConfigureWifiSelect;
    this.etStandbyDns = etStandbyDns;
    this.etSubNetmask = etSubNetmask;
    this.ivItemRight = ivItemRight;
    this.ivNetCofigureWifiSelect = ivNetCofigureWifiSelect;
    this.ivNetConfigureSchematic = ivNetConfigureSchematic;
    this.rlNetConfigureDefaultDns = rlNetConfigureDefaultDns;
    this.rlNetConfigureDefaultGateway = rlNetConfigureDefaultGateway;
    this.rlNetConfigureIpAddress = rlNetConfigureIpAddress;
    this.rlNetConfigurePasswordInput = rlNetConfigurePasswordInput;
    this.rlNetConfigureStandbyDns = rlNetConfigureStandbyDns;
    this.rlNetConfigureSubnetmask = rlNetConfigureSubnetmask;
    this.rlNetConfigureWifiSelect = rlNetConfigureWifiSelect;
    this.tvCommonInformation = tvCommonInformation;
    this.tvDefaultGatewayInputHint = tvDefaultGatewayInputHint;
    this.tvDefaultGatewayTitle = tvDefaultGatewayTitle;
    this.tvDhcpDnsInputHint = tvDhcpDnsInputHint;
    this.tvDhcpDnsTitle = tvDhcpDnsTitle;
    this.tvDhcpIpAddressTitle = tvDhcpIpAddressTitle;
    this.tvDhcpIpInputHint = tvDhcpIpInputHint;
    this.tvDhcpMaskInputHint = tvDhcpMaskInputHint;
    this.tvDhcpMaskTitle = tvDhcpMaskTitle;
    this.tvDhcpStandbyDns = tvDhcpStandbyDns;
    this.tvNetConfigureConnectTips = tvNetConfigureConnectTips;
    this.tvWifiPairWay = tvWifiPairWay;
  }

  /**
   * Returns whatever bind received as its root, so a binding made by inflate hands back the parent
   * container that was passed to inflate.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The parent is required. The explicit null check turns a null parent into a
   * NullPointerException with the message "parent" before any inflation, because this variant has
   * no root of its own to return without a container.
   */
  @NonNull
  public static IncludeNetworkConfigurationWifiBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, and its return value is
    // ignored, so the binding is built by searching parent rather than a separate root.
    inflater.inflate(R.layout.include_network_configuration_wifi, parent);
    return bind(parent);
  }

  /**
   * Checks the 33 required views one by one and either returns a complete binding or throws; a
   * partly filled binding is never returned.
   */
  @NonNull
  public static IncludeNetworkConfigurationWifiBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up. It is declared outside the labeled block so that it
    // still names the failed lookup after a break.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the constructor call and
    // falling through to the error path below. Only a block that runs to its end returns a
    // binding.
    missingId: {
      // Assigning id before each search is what lets the error path report the right view. Because
      // the checks run in this order, only the first absent view in the sequence is reported; for
      // example, with both et_ip_address and et_sub_netmask missing, the message names
      // et_ip_address.
      id = R.id.cl_config_wifi;
      // findChildViewById returns null rather than throwing when nothing under rootView has the
      // ID, which is what the null checks below rely on.
      ConstraintLayout clConfigWifi = ViewBindings.findChildViewById(rootView, id);
      if (clConfigWifi == null) {
        break missingId;
      }

      id = R.id.cl_ip_select_way;
      ConstraintLayout clIpSelectWay = ViewBindings.findChildViewById(rootView, id);
      if (clIpSelectWay == null) {
        break missingId;
      }

      id = R.id.cl_not_dhcp_config;
      ConstraintLayout clNotDhcpConfig = ViewBindings.findChildViewById(rootView, id);
      if (clNotDhcpConfig == null) {
        break missingId;
      }

      id = R.id.cl_wifi_pair_way;
      ConstraintLayout clWifiPairWay = ViewBindings.findChildViewById(rootView, id);
      if (clWifiPairWay == null) {
        break missingId;
      }

      id = R.id.et_default_dns;
      EditText etDefaultDns = ViewBindings.findChildViewById(rootView, id);
      if (etDefaultDns == null) {
        break missingId;
      }

      id = R.id.et_default_gateway;
      EditText etDefaultGateway = ViewBindings.findChildViewById(rootView, id);
      if (etDefaultGateway == null) {
        break missingId;
      }

      id = R.id.et_ip_address;
      EditText etIpAddress = ViewBindings.findChildViewById(rootView, id);
      if (etIpAddress == null) {
        break missingId;
      }

      id = R.id.et_net_configure_password_input;
      EditText etNetConfigurePasswordInput = ViewBindings.findChildViewById(rootView, id);
      if (etNetConfigurePasswordInput == null) {
        break missingId;
      }

      id = R.id.et_net_configure_wifi_select;
      EditText etNetConfigureWifiSelect = ViewBindings.findChildViewById(rootView, id);
      if (etNetConfigureWifiSelect == null) {
        break missingId;
      }

      id = R.id.et_standby_dns;
      EditText etStandbyDns = ViewBindings.findChildViewById(rootView, id);
      if (etStandbyDns == null) {
        break missingId;
      }

      id = R.id.et_sub_netmask;
      EditText etSubNetmask = ViewBindings.findChildViewById(rootView, id);
      if (etSubNetmask == null) {
        break missingId;
      }

      id = R.id.iv_item_right;
      AppCompatImageView ivItemRight = ViewBindings.findChildViewById(rootView, id);
      if (ivItemRight == null) {
        break missingId;
      }

      // The field and the resource ID are spelled the same way, so renaming either one means
      // renaming the other to match.
      id = R.id.iv_net_cofigure_wifi_select;
      ImageView ivNetCofigureWifiSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivNetCofigureWifiSelect == null) {
        break missingId;
      }

      id = R.id.iv_net_configure_schematic;
      ImageView ivNetConfigureSchematic = ViewBindings.findChildViewById(rootView, id);
      if (ivNetConfigureSchematic == null) {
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

      id = R.id.rl_net_configure_password_input;
      RelativeLayout rlNetConfigurePasswordInput = ViewBindings.findChildViewById(rootView, id);
      if (rlNetConfigurePasswordInput == null) {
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

      id = R.id.rl_net_configure_wifi_select;
      RelativeLayout rlNetConfigureWifiSelect = ViewBindings.findChildViewById(rootView, id);
      if (rlNetConfigureWifiSelect == null) {
        break missingId;
      }

      // The TextView lookups follow the same pattern. Adding a required view means adding a field,
      // a constructor parameter, a lookup block here and an argument in the matching position of
      // the constructor call below.
      id = R.id.tv_common_information;
      TextView tvCommonInformation = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonInformation == null) {
        break missingId;
      }

      id = R.id.tv_default_gateway_input_hint;
      TextView tvDefaultGatewayInputHint = ViewBindings.findChildViewById(rootView, id);
      if (tvDefaultGatewayInputHint == null) {
        break missingId;
      }

      id = R.id.tv_default_gateway_title;
      TextView tvDefaultGatewayTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDefaultGatewayTitle == null) {
        break missingId;
      }

      id = R.id.tv_dhcp_dns_input_hint;
      TextView tvDhcpDnsInputHint = ViewBindings.findChildViewById(rootView, id);
      if (tvDhcpDnsInputHint == null) {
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

      id = R.id.tv_dhcp_ip_input_hint;
      TextView tvDhcpIpInputHint = ViewBindings.findChildViewById(rootView, id);
      if (tvDhcpIpInputHint == null) {
        break missingId;
      }

      id = R.id.tv_dhcp_mask_input_hint;
      TextView tvDhcpMaskInputHint = ViewBindings.findChildViewById(rootView, id);
      if (tvDhcpMaskInputHint == null) {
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

      id = R.id.tv_net_configure_connect_tips;
      TextView tvNetConfigureConnectTips = ViewBindings.findChildViewById(rootView, id);
      if (tvNetConfigureConnectTips == null) {
        break missingId;
      }

      id = R.id.tv_wifi_pair_way;
      TextView tvWifiPairWay = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiPairWay == null) {
        break missingId;
      }

      // Reached only after all 33 lookups succeed, so every argument is non-null here. The
      // argument order must match the constructor's parameter order, because many neighbouring
      // parameters share a type and a swap would still compile.
      return new IncludeNetworkConfigurationWifiBinding(rootView, clConfigWifi, clIpSelectWay,
          clNotDhcpConfig, clWifiPairWay, etDefaultDns, etDefaultGateway, etIpAddress,
          etNetConfigurePasswordInput, etNetConfigureWifiSelect, etStandbyDns, etSubNetmask,
          ivItemRight, ivNetCofigureWifiSelect, ivNetConfigureSchematic, rlNetConfigureDefaultDns,
          rlNetConfigureDefaultGateway, rlNetConfigureIpAddress, rlNetConfigurePasswordInput,
          rlNetConfigureStandbyDns, rlNetConfigureSubnetmask, rlNetConfigureWifiSelect,
          tvCommonInformation, tvDefaultGatewayInputHint, tvDefaultGatewayTitle,
          tvDhcpDnsInputHint, tvDhcpDnsTitle, tvDhcpIpAddressTitle, tvDhcpIpInputHint,
          tvDhcpMaskInputHint, tvDhcpMaskTitle, tvDhcpStandbyDns, tvNetConfigureConnectTips,
          tvWifiPairWay);
    }
    // Turns the numeric ID into its resource name, for example "com.teltator.link:id/et_ip_address",
    // so the failure names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException, so the resource name in the message is
    // the only detail that tells it apart from other nulls.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
