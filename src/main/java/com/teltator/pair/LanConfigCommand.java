/*
 * Builds the LAN provisioning command: the builder's DHCP data becomes a JSON payload, is prefixed
 * with the cfgLan operation and is encoded to bytes for CommandGenerate.
 */
package com.teltator.pair;

import com.teltator.ble.core.protocol.Command;
import com.teltator.ble.util.CommandGenerate;
import com.teltator.pair.builder.ActivatorBuilder;

public class LanConfigCommand extends BaseActivator {

    public LanConfigCommand(ActivatorBuilder builder) {
        super(builder);
    }

    @Override
    public Command createCommand() {
        return CommandGenerate.generateLanCommand(("optType=cfgLan&data=" + TransferPayloads.buildDhcpJson(builder.getDhcpData()))
                .getBytes());
    }
}
