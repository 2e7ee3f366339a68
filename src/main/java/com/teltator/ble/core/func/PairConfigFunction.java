/*
 * Adapts a prebuilt Command into a CmdFunction: the command's data goes to the base class, and
 * getCmd and getCommand hand back that same command's code and instance.
 */
package com.teltator.ble.core.func;

import com.teltator.ble.callback.IBleTransferCallback;
import com.teltator.ble.core.func.base.CmdFunction;
import com.teltator.ble.core.protocol.Command;

public class PairConfigFunction extends CmdFunction {

    private Command command;

    public PairConfigFunction(Command command,IBleTransferCallback callback) {
        super(command.getData(),callback);
        this.command = command;
    }

    @Override
    public byte[] getCmd() {
        return command.getCmd();
    }

    @Override
    public Command getCommand() {
        return command;
    }

}
