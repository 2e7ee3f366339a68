/*
 * Sends configuration to a device as an HTTP form POST and reports the reply through an
 * ITransferResultCallback. sendConfig and sendSsidAndPwd each build a two-entry map, an optType
 * from PairConstants plus a data string, and pass it to postForm. postForm URL-encodes the map and
 * posts it inside a task given to PowerExecutor. It calls onSuccess with the body of a 200 reply;
 * every other status and every exception become onError with WifiChannel.HTTP_RESPONSE_ERROR.
 * readStream turns the reply stream into a string.
 */
package com.teltator.pair;

import com.teltator.baselib.utils.PowerErrorCode;
import com.teltator.baselib.utils.PowerErrorCode.WifiChannel;
import com.teltator.baselib.utils.PowerExecutor;
import com.teltator.baselib.utils.SL;
import com.teltator.pair.callback.ITransferResultCallback;
import com.teltator.pair.enums.ConfigType;
import com.teltator.pair.model.bean.ApnInfo;
import com.teltator.pair.model.bean.DhcpData;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import static com.teltator.pair.PairConstants.KEY_OPT_TYPE;
import static com.teltator.pair.PairConstants.OPT_CFG_LAN;
import static com.teltator.pair.PairConstants.OPT_CFG_WIFI;
import static com.teltator.pair.PairConstants.OPT_CONFIG_4G;
import static com.teltator.pair.PairConstants.OPT_SSID_AND_PWD;
import static com.teltator.pair.PairConstants.TAG_PREFIX;

public class PairHttpClient {
    /**
     * Built from TAG_PREFIX, so it reads "pair_http".
     */
    public static final String LOG_TAG = TAG_PREFIX + "http";

    /**
     * Picks the optType and builds the data string only from the fields that type needs. For
     * example, TYPE_4G reads only apnInfo, and ssid, pwd and dhcpData go unused.
     */
    public static void sendConfig(String device_url, ConfigType configType, String ssid, String pwd,
                                  DhcpData dhcpData, ApnInfo apnInfo, ITransferResultCallback listener) {
        Map<String, String> params = new HashMap<>();
        String value;
        if (configType == ConfigType.TYPE_WIFI) {
            params.put(KEY_OPT_TYPE, OPT_CFG_WIFI);
            value = TransferPayloads.buildWifiConfigJson(ssid, pwd, dhcpData);
        } else if (configType == ConfigType.TYPE_4G) {
            params.put(KEY_OPT_TYPE, OPT_CONFIG_4G);
            value = TransferPayloads.build4gConfigJson(apnInfo);
        } else {
            // Reached for any type other than TYPE_WIFI and TYPE_4G, null included, so those types
            // send the DHCP payload.
            params.put(KEY_OPT_TYPE, OPT_CFG_LAN);
            value = TransferPayloads.buildDhcpJson(dhcpData);
        }
        params.put("data", value);
        postForm(device_url, params, listener);
    }

    /**
     * The value is posted as given under data with optType ssidAndPwd; no JSON is built here.
     */
    public static void sendSsidAndPwd(String device_url, String value, ITransferResultCallback callback) {
        Map<String, String> params = new HashMap<>();
        params.put(KEY_OPT_TYPE, OPT_SSID_AND_PWD);
        params.put("data", value);
        postForm(device_url, params, callback);
    }

    /**
     * Returns once the work is handed to PowerExecutor; the request and every listener call happen
     * inside that task. A null listener only suppresses the callbacks.
     */
    public static void postForm(final String deviceUrl, final Map<String, String> params,
                                final ITransferResultCallback listener) {
        // the "data" value may carry the WiFi password, so only the operation type is logged
        SL.i(LOG_TAG, deviceUrl + "/" + params.get(KEY_OPT_TYPE));
        PowerExecutor.getInstance().executorDiscardOldestPolicy(() -> {
            HttpURLConnection connection = null;
            try {
                StringBuilder data = new StringBuilder();
                // Entries come out in HashMap order, which is not fixed. For example,
                // {optType=cfgLan, data=a&b} gives optType=cfgLan&data=a%26b& or the reverse pair
                // order. A null key or value makes URLEncoder throw, which ends in onError.
                for (Map.Entry<String, String> entry : params.entrySet()) {
                    // Keys and values are URL-encoded, so an '&', '=', '+' or '%' inside a value
                    // reaches the device as it is.
                    data.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append("=")
                            .append(URLEncoder.encode(entry.getValue(), "UTF-8")).append("&");
                }
                // Drops the trailing '&'. With an empty map the length is 0, so setLength(-1)
                // throws and the catch reports onError.
                data.setLength(data.length() - 1);
                URL url = new URL(deviceUrl);
                connection = (HttpURLConnection) url.openConnection();
                connection.setConnectTimeout(TimeoutConfig.getInstance().getTimeout());
                connection.setReadTimeout(TimeoutConfig.getInstance().getTimeout());
                connection.setDoOutput(true);
                connection.setRequestMethod("POST");
                connection.setInstanceFollowRedirects(true);
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                connection.setRequestProperty("Connection", "keep-alive");
                connection.setRequestProperty("accept", "*/*");
                connection.connect();

                DataOutputStream out = new DataOutputStream(connection.getOutputStream());
                // getBytes() uses the default charset, which does not matter here because URL
                // encoding leaves only ASCII characters.
                out.write(data.toString().getBytes());
                out.flush();
                out.close();
                // Only exactly 200 counts as success; other 2xx codes such as 204 go to onError.
                if (connection.getResponseCode() == 200) {
                    String result = readStream(connection.getInputStream());
                    // A body that could not be read is reported as an error, not as a null reply.
                    if (result == null) {
                        throw new IOException("response body not read");
                    }

                    SL.d(LOG_TAG, "result data ==>> " + result);

                    if (listener != null) {
                        // If onSuccess throws, the catch below then calls onError on the same
                        // listener.
                        listener.onSuccess(result);
                    }
                } else {
                    if (listener != null) {
                        listener.onError(String.valueOf(WifiChannel.HTTP_RESPONSE_ERROR),
                                PowerErrorCode.msg(WifiChannel.HTTP_RESPONSE_ERROR));
                    }
                }
            } catch (Exception e) {
                // A bad URL, a timeout and an unreadable body all map to the same code as a
                // non-200 reply, so callers cannot tell them apart by code.
                SL.printlnError(e);
                if (listener != null) {
                    listener.onError(String.valueOf(WifiChannel.HTTP_RESPONSE_ERROR),
                            PowerErrorCode.msg(WifiChannel.HTTP_RESPONSE_ERROR));
                }
            } finally {
                // Runs on success and failure alike; a failure in disconnect is only logged and
                // never reaches the listener.
                if (connection != null) {
                    try {
                        connection.disconnect();
                    } catch (Exception e) {
                        SL.printlnError(e);
                    }
                }
            }
        });

    }

    /**
     * Reads the stream to its end and decodes it with the default charset; returns null on any
     * read failure, which postForm reports as an error.
     */
    public static String readStream(InputStream in) {
        String result = null;
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // Reads in 1024-byte chunks until read returns -1; the chunk size does not change the
            // result.
            byte[] buffer = new byte[1024];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            out.close();
            in.close();
            // Decoding happens once, after all bytes are collected, so a multi-byte character
            // split across two chunks still decodes whole.
            result = out.toString();
        } catch (Exception e) {
            return null;
        }
        return result;
    }

}
