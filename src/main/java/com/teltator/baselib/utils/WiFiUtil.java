/*
 * Reads and controls Wi-Fi through WifiManager and ConnectivityManager. It reports the current
 * SSID and IPv4 address, looks up saved configurations by SSID, connects, disconnects and binds
 * the process to a network. On Android Q and later, connecting files a WifiNetworkSpecifier
 * request whose outcome reaches the caller's Android Q NetworkCallback. Older versions reuse or
 * create a saved WifiConfiguration, enable it and report a boolean through onEnabled.
 * Disconnecting mirrors this: on Q and later it unbinds the process and unregisters the callback,
 * and before Q it disconnects and disables the saved entry. The class holds no mutable state;
 * methods fetch system services from the Context they are given.
 */
package com.teltator.baselib.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.net.wifi.WifiNetworkSpecifier;
import android.os.Build;
import android.text.TextUtils;

import java.util.List;

public class WiFiUtil {
    private static final String TAG = "WifiUtils";

    /**
     * Security levels that select a branch in createWifiConfig; enableNetworkAuto only ever passes
     * NOPASS or WPA2.
     */
    public static final int WIFICIPHER_NOPASS = 0;
    public static final int WIFICIPHER_WEP = 1;
    public static final int WIFICIPHER_WPA = 3;
    private static final int WIFICIPHER_WPA2 = 4;

    /**
     * 将DHCP打包表示的IPv4地址转换为点分字符串。
     */
    public static String intToIp(int i) {
        return (i & 0xFF) + "." + ((i >> 8) & 0xFF) + "." + ((i >> 16) & 0xFF) + "." + ((i >> 24) & 0xFF);
    }

    public static String getSSID(WifiManager wifiManager) {
        WifiInfo info = wifiManager.getConnectionInfo();
        if (info != null) {
            String ssid = info.getSSID();
            // Quotes are stripped only when they wrap the whole name, so "\"Home\"" becomes "Home"
            // while an unquoted name is returned as is.
            if (!TextUtils.isEmpty(ssid) && ssid.startsWith("\"") && ssid.endsWith("\"")) {
                ssid = ssid.replaceAll("^\"|\"$", "");
            }
            // A null or empty SSID comes back as "", so callers never receive null.
            return TextUtils.isEmpty(ssid) ? "" : ssid;
        }
        return "";
    }

    /**
     * 获取当前连接的WiFi名字
     */
    public static String getCurrentSSID(Context context) {
        // The service is not null-checked here; getCurrentSSID(WifiManager) returns "" for a null
        // manager.
        WifiManager wm = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        return getCurrentSSID(wm);
    }

    public static boolean isWifiOpen(WifiManager wm) {
        if (wm != null) {
            return wm.isWifiEnabled();
        } else {
            return false;
        }
    }

    public static String getIpAddress(WifiManager wm) {
        WifiInfo wifiInfo = wm.getConnectionInfo();
        if (wifiInfo == null) {
            return "";
        } else {
            int ip = wifiInfo.getIpAddress();
            return intToIp(ip);
        }
    }

    public static String getIpAddress(Context context) {
        WifiManager wm = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (wm == null) {
            return "";
        } else {
            return getIpAddress(wm);
        }
    }

    public static String getCurrentSSID(WifiManager wm) {
        if (null == wm) {
            return "";
        }
        return getSSID(wm);
    }

    public static WifiManager getWifiManager(Context context) {
        if (null == context) {
            return null;
        }
        return (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    }

    /**
     * Finds the saved entry by unquoted SSID and disables it by networkId. Returns false when no
     * entry matches or no manager is available.
     */
    public static boolean disableNetwork(Context context, String currentSSID) {
        WifiConfiguration wifiConfiguration = getWifiConfigBySSid(context, currentSSID);
        if (wifiConfiguration == null) {
            return false;
        }
        int netId = wifiConfiguration.networkId;
        WifiManager manager = getWifiManager(context);
        if (manager != null) {
            return manager.disableNetwork(netId);
        }
        return false;
    }

    public static void enableNetwork(Context context, String ssid, IPowerNetworkCallback callback) {
        enableNetwork(context, ssid, null, callback);
    }

    public static void enableNetwork(Context context, String ssid, String password, IPowerNetworkCallback callback) {
        enableNetwork(context, ssid, password, 0, callback);
    }

    public static void enableNetwork(Context context, String ssid, String password, int timeout, IPowerNetworkCallback callback) {
        // On Q and later, the network is requested through ConnectivityManager instead of through
        // saved configurations.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            WifiNetworkSpecifier.Builder wifiNetworkSpecifierBuilder = new WifiNetworkSpecifier.Builder()
                    .setIsHiddenSsid(true)
                    .setSsid(ssid);
            // A null or empty password leaves the specifier open; otherwise the password is set as
            // a WPA2 passphrase.
            if (!TextUtils.isEmpty(password)) {
                wifiNetworkSpecifierBuilder.setWpa2Passphrase(password);
            }
            WifiNetworkSpecifier specifier = wifiNetworkSpecifierBuilder
                    .build();
            // Removing NET_CAPABILITY_INTERNET lets a Wi-Fi network without internet access
            // satisfy the request.
            NetworkRequest request = new NetworkRequest.Builder().addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                    .removeCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                    .setNetworkSpecifier(specifier)
                    .build();
            // Without a callback that supplies an Android Q NetworkCallback, no request is filed
            // and nothing is reported.
            if (callback != null && callback.getAndroidQCallback() != null) {
                // A positive timeout, in milliseconds, uses the timed overload, which reports
                // onUnavailable if no match appears in time. The shorter overloads pass 0, which
                // means no limit.
                if (timeout > 0) {
                    connectivityManager.requestNetwork(request, callback.getAndroidQCallback(), timeout);
                } else {
                    connectivityManager.requestNetwork(request, callback.getAndroidQCallback());
                }
            }
        } else {
            // Before Q the attempt runs synchronously, and only whether enabling succeeded is
            // passed to onEnabled.
            boolean enabled = enableNetworkAuto(context, ssid, password);
            if (callback != null) {
                callback.onEnabled(enabled);
            }
        }
    }

    /**
     * If a saved entry exists, its networkId is reused and the password is ignored. Otherwise a
     * new entry is built (open when the password is empty, WPA2 otherwise) and added.
     * enableNetwork with true asks the system to prefer this network over the others.
     */
    public static boolean enableNetworkAuto(Context context, String ssid, String password) {
        WifiConfiguration wifiConfig = WiFiUtil.getWifiConfigBySSid(context, ssid);
        WifiManager wifiManager = getWifiManager(context);

        int netID;

        if (wifiConfig == null) {//说明没有存储过密码等配置
            wifiConfig = createWifiConfig(wifiManager, ssid, password, TextUtils.isEmpty(password) ? WIFICIPHER_NOPASS : WIFICIPHER_WPA2);
            netID = wifiManager.addNetwork(wifiConfig);
        } else {//说明存储过配置，直接使用已有的配置
            netID = wifiConfig.networkId;
        }

        return wifiManager.enableNetwork(netID, true);
    }

    /**
     * 获得配置过的WiFiConfig
     */
    public static WifiConfiguration getWifiConfigBySSid(Context context, String ssid) {
        // The list is walked from the end, so with duplicate SSIDs the last matching entry wins.
        // Quotes are removed before comparing, so "\"Home\"" matches "Home". A null entry throws
        // NullPointerException, which is caught so the method returns null.
        List<WifiConfiguration> wifiConfigurations = getExistConfig(context);
        if (wifiConfigurations == null) {
            return null;
        }
        try {
            for (int i = wifiConfigurations.size() - 1; i >= 0; i--) {
                WifiConfiguration wifiConfiguration = wifiConfigurations.get(i);
                if (wifiConfiguration.SSID != null && wifiConfiguration.SSID.replace("\"", "").equals(ssid)) {
                    return wifiConfiguration;
                }
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Returns null when there is no manager; otherwise returns whatever getConfiguredNetworks
     * yields, which may also be null.
     */
    private static List<WifiConfiguration> getExistConfig(WifiManager wifi) {
        if (null == wifi) {
            return null;
        }
        return wifi.getConfiguredNetworks();
    }

    private static List<WifiConfiguration> getExistConfig(Context context) {
        WifiManager wifi = getWifiManager(context);
        if (wifi == null)
            return null;
        return getExistConfig(wifi);
    }

    /**
     * Builds a fresh configuration for addNetwork. As a side effect, it first removes any saved
     * entry with the same quoted SSID, so the caller's add leaves one entry for that name.
     */
    private static WifiConfiguration createWifiConfig(WifiManager wifiManager, String ssid, String password, int security_level) {
        WifiConfiguration configuration = new WifiConfiguration();
        // All bitsets start empty, so only the bits set by the branch below apply.
        configuration.allowedAuthAlgorithms.clear();
        configuration.allowedGroupCiphers.clear();
        configuration.allowedKeyManagement.clear();
        configuration.allowedPairwiseCiphers.clear();
        configuration.allowedProtocols.clear();
        configuration.priority = 40;
        configuration.status = 1;

        // The SSID is wrapped in quotes, as WifiConfiguration expects for a plain-text name.
        configuration.SSID = "\"" + ssid + "\"";

        WifiConfiguration tempConfiguration = findExistingConfig(wifiManager, ssid);
        if (tempConfiguration != null) {
            wifiManager.removeNetwork(tempConfiguration.networkId);
        }

        // The open network uses KeyMgmt.NONE and is marked hidden; wepKeys[0] is an empty string.
        if (security_level == WIFICIPHER_NOPASS) {
            configuration.wepKeys[0] = "";
            configuration.wepTxKeyIndex = 0;
            configuration.hiddenSSID = true;
            configuration.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
            configuration.allowedProtocols.set(WifiConfiguration.Protocol.RSN);
            configuration.allowedProtocols.set(WifiConfiguration.Protocol.WPA);
            configuration.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.CCMP);
            configuration.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.TKIP);
            configuration.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.WEP40);
            configuration.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.WEP104);
            configuration.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.CCMP);
            configuration.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.TKIP);
        } else if (security_level == WIFICIPHER_WEP) {
            configuration.wepKeys[0] = "\"" + password + "\"";
            configuration.wepTxKeyIndex = 0;
            configuration.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
            configuration.allowedProtocols.set(WifiConfiguration.Protocol.RSN);
            configuration.allowedProtocols.set(WifiConfiguration.Protocol.WPA);
            configuration.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.OPEN);
            configuration.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.SHARED);
            configuration.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.CCMP);
            configuration.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.TKIP);
            configuration.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.WEP40);
            configuration.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.WEP104);
        } else if (security_level == WIFICIPHER_WPA || security_level == WIFICIPHER_WPA2) {
            configuration.preSharedKey = "\"" + password + "\"";
            configuration.allowedProtocols.set(WifiConfiguration.Protocol.RSN);
            configuration.allowedProtocols.set(WifiConfiguration.Protocol.WPA);
            configuration.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK);
            configuration.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.CCMP);
            configuration.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.TKIP);
            configuration.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.WEP40);
            configuration.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.WEP104);
            configuration.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.CCMP);
            configuration.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.TKIP);
        }
        
        return configuration;
    }

    public static WifiConfiguration findExistingConfig(WifiManager wifiManager, String ssid) {
        // getConfiguredNetworks can return null, like in getExistConfig, which means no saved
        // config. It assumes that every entry's SSID is non-null.
        List<WifiConfiguration> existingConfigs = wifiManager.getConfiguredNetworks();
        if (existingConfigs == null) {
            return null;
        }
        for (WifiConfiguration existingConfig : existingConfigs) {
            // Compares against the quoted form exactly and returns the first match, unlike
            // getWifiConfigBySSid, which strips quotes and returns the last match.
            if (existingConfig.SSID.equals("\"" + ssid + "\"")) {
                return existingConfig;
            }
        }
        return null;
    }

    public static void disConnectCurrentNetwork(Context context, ConnectivityManager.NetworkCallback networkCallback) {
        disConnectCurrentNetwork(context, networkCallback, false);
    }

    /**
     * On Q and later, clearing the process binding and unregistering the callback releases the
     * request made in enableNetwork; pass the same object that getAndroidQCallback supplied.
     * Before Q, nothing happens unless disconnectFromWifi is true. Any exception is only logged.
     */
    public static void disConnectCurrentNetwork(Context context, ConnectivityManager.NetworkCallback networkCallback, boolean disconnectFromWifi) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                connectivityManager.bindProcessToNetwork(null);
                if (networkCallback != null) {
                    connectivityManager.unregisterNetworkCallback(networkCallback);
                }
            } else if (disconnectFromWifi) {
                WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
                // The SSID is read before disconnect(), while it is still the current network, so
                // disableNetwork can find the matching saved entry.
                String ssid = getCurrentSSID(context);
                wifiManager.disconnect();
                disableNetwork(context, ssid);
            }
        } catch (Exception e) {
            SL.i(TAG, "system error");
        }

    }

    /**
     * 同时存在 WiFi 和移动网络时，将进程绑定到 WiFi 网络
     *
     * @param context 上下文
     */
    public static void bindWifiNetworkManualConnectWifi(Context context) {
        // Checks every network. A network reporting both transports counts only as Wi-Fi because
        // of the else-if, and the last Wi-Fi network seen is the one kept.
        boolean hasWifi = false;
        boolean has4G = false;
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        Network netWorkWifi = null;
        if (cm != null && cm.getAllNetworks() != null) {
            for (Network network : cm.getAllNetworks()) {
                NetworkCapabilities networkCapabilities = cm.getNetworkCapabilities(network);
                if (networkCapabilities != null && networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                    hasWifi = true;
                    netWorkWifi = network;
                } else if (networkCapabilities != null && networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                    has4G = true;
                }
            }
        }
        SL.i(TAG, "hasWifi = " + hasWifi + " / has4G = " + has4G);
        // The process is bound only when Wi-Fi and cellular are both present. With Wi-Fi alone,
        // nothing is bound.
        if (netWorkWifi != null && hasWifi && has4G) {
            cm.bindProcessToNetwork(netWorkWifi);
        }
    }
}
