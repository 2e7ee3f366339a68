/*
 * Names the three stages that IActivatorListener.onStep can report.
 */
package com.teltator.pair.enums;

public enum ActivatorStep {


    /**
     * 配对逆变器
     */
    INVERTER,

    /**
     * 配置路由器
     */
    ROUTER,

    /**
     * mqtt
     */
    MQTT,
}
