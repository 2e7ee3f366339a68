/*
 * Builds the Wi-Fi provisioning command: SSID, password and DHCP data are combined into one JSON
 * payload behind the cfgWiFi operation and encoded to bytes for CommandGenerate.
 */
package com.teltator.pair;

import com.teltator.ble.core.protocol.Command;
import com.teltator.ble.util.CommandGenerate;
import com.teltator.pair.builder.ActivatorBuilder;

/**
 * wifi信息和dhcp信息拼接指令
 */
public class WifiConfigCommand extends BaseActivator {

    public WifiConfigCommand(ActivatorBuilder builder) {
        super(builder);
    }

    @Override
    public Command createCommand() {
        return CommandGenerate.generateWifiCommand(("optType=cfgWiFi&data="
                + TransferPayloads.buildWifiConfigJson(builder.getSsid(), builder.getPwd(), builder.getDhcpData())).getBytes());
    }

}
