package device;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the pairing firmware of the device (not a copy of it): the state behind both the
 * device's hotspot web server (DeviceHttpServer) and its BLE side (BleDevice). It takes the forms
 * the app sends, "optType=<op>&data=<json>", keeps the network it was configured with, and brings
 * its steps up one status poll at a time: inverter, then the uplink (router, 4G or LAN), then the
 * cloud (mqtt). The uplink comes up only when the configuration can work: a Wi-Fi network in
 * reach with that password (addRouter), an APN for 4G (or the default one), DHCP or a static
 * address with a gateway for LAN.
 */
public class DeviceFirmware {
    public final String sn;
    private final Map<String, String> routers = new HashMap<>();
    private boolean oldFirmware;
    private String workMode = "";
    private boolean uplinkWorks;
    private int polls;
    private final Map<String, Integer> received = new HashMap<>();

    public DeviceFirmware(String sn) {
        this.sn = sn;
    }

    /** A Wi-Fi network in the device's reach. */
    public DeviceFirmware addRouter(String ssid, String password) {
        routers.put(ssid, password);
        return this;
    }

    /** Old firmware knows only "ssidAndPwd", which joins a Wi-Fi network at once. */
    public DeviceFirmware setOldFirmware(boolean oldFirmware) {
        this.oldFirmware = oldFirmware;
        return this;
    }

    /** How many forms of this operation the device has received. */
    public synchronized int received(String optType) {
        Integer count = received.get(optType);
        return count == null ? 0 : count;
    }

    /** The reply body, or null for an operation this firmware does not know. */
    public synchronized String handle(String form) {
        String optType;
        String data;
        if (form.startsWith("data=")) {
            int split = form.lastIndexOf("&optType=");
            data = form.substring("data=".length(), split);
            optType = form.substring(split + "&optType=".length());
        } else {
            int split = form.indexOf("&data=");
            optType = form.substring("optType=".length(), split);
            data = form.substring(split + "&data=".length());
        }
        received.put(optType, received(optType) + 1);
        JsonObject json = JsonParser.parseString(data).getAsJsonObject();
        switch (optType) {
            case "cfgWiFi":
                return oldFirmware ? null : configure("0", joins(json));
            case "config4G":
                JsonObject apn = json.getAsJsonObject("apnInfor");
                return oldFirmware ? null : configure("1", apn.get("Def").getAsInt() == 1 || !apn.get("Apn").getAsString().isEmpty());
            case "cfgLan":
                JsonObject dhcp = json.getAsJsonObject("DHCP");
                return oldFirmware ? null : configure("3", dhcp.get("en").getAsInt() == 1
                        || !dhcp.get("ip").getAsString().isEmpty() && !dhcp.get("gw").getAsString().isEmpty());
            case "ssidAndPwd":
                if (oldFirmware) {
                    return joins(json) ? "Y" : "0";
                }
                return status();
            default:
                return null;
        }
    }

    private boolean joins(JsonObject json) {
        String ssid = json.has("ssid") ? json.get("ssid").getAsString() : "";
        String password = json.has("password") ? json.get("password").getAsString() : "";
        return routers.containsKey(ssid) && routers.get(ssid).equals(password);
    }

    private String configure(String mode, boolean works) {
        workMode = mode;
        uplinkWorks = works;
        polls = 0;
        return "Y";
    }

    private String status() {
        boolean configured = !workMode.isEmpty();
        if (configured) {
            polls++;
        }
        boolean inverter = configured && polls >= 1;
        boolean router = inverter && uplinkWorks && polls >= 2;
        boolean mqtt = router && polls >= 3;
        JsonObject data = new JsonObject();
        data.addProperty("WorkMode", workMode);
        data.addProperty("Inverter", inverter ? "1" : "0");
        data.addProperty("router", router ? "1" : "0");
        data.addProperty("mqtt", mqtt ? "1" : "0");
        JsonObject info = new JsonObject();
        info.addProperty("InvSN", sn);
        JsonObject reply = new JsonObject();
        reply.add("data", data);
        reply.add("info", info);
        return reply.toString();
    }
}
