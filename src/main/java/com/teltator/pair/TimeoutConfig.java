/*
 * Process-wide singleton holding one mutable timeout value, 5000 until setTimeout changes it.
 */
package com.teltator.pair;

public class TimeoutConfig {

    public static class TimeoutConfigHolder {
        public final static TimeoutConfig INSTANCE = new TimeoutConfig();

        public static TimeoutConfig getInstance() {
            return INSTANCE;
        }

    }

    public static TimeoutConfig getInstance() {
        return TimeoutConfigHolder.getInstance();
    }

    public int timeout = 5000;

    public int getTimeout() {
        return timeout;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

}
