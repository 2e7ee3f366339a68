/*
 * Runs one Wi-Fi scan and turns the raw ScanResult list into WifiScanBean lists grouped by band.
 * startScan stores the scan type and result callback in the singleton and starts a fresh
 * WifiScanRequest. When results arrive, dealWithResult stops the request so each scan answers
 * once, hands filtering to PowerExecutor, and posts the list to the stored callback through a
 * main-looper handler. The type chosen at start decides which groups filterResult returns, so a
 * new startScan before results arrive changes the grouping of the pending scan.
 */
package com.teltator.baselib.scanhelper;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.os.Looper;
import android.text.TextUtils;

import com.teltator.baselib.handler.SafeHandler;
import com.teltator.baselib.scanhelper.bean.WifiScanBean;
import com.teltator.baselib.utils.PowerExecutor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * wifi扫描处理类
 */
class WifiScanManager {
    private static final String TAG = "####ScanManager";

    private int mScanType = WifiScanType.ONLY_24G;
    private WifiScanRequest mScanRequest;
    private static final WifiScanManager S_INSTANCE = new WifiScanManager();
    private IWifiScanResult<List<WifiScanBean>> mResultCallback;
    private SafeHandler mHandler;

    public WifiScanManager() {
        mHandler = new SafeHandler(Looper.getMainLooper());
    }

    public static WifiScanManager getInstance() {
        return S_INSTANCE;
    }

    public boolean startScan(Context context, int scanType, IWifiScanResult<List<WifiScanBean>> resultCallback) {
        mScanRequest = new WifiScanRequest();
        mResultCallback = resultCallback;
        mScanType = scanType;
        return mScanRequest.startScanRequest(context, new IWifiScanResult<List<ScanResult>>() {
            @Override
            public void onResult(List<ScanResult> result) {
                dealWithResult(result);
            }
        });
    }

    public void stopScan() {
        if (mScanRequest != null) {
            mScanRequest.stopScan();
            mScanRequest = null;
        }
    }

    /**
     * stopScan runs first so the receiver is unregistered before a further broadcast can deliver a
     * second list.
     */
    public void dealWithResult(List<ScanResult> data) {
        stopScan();
        PowerExecutor.getInstance().executorCallerRunsPolicy(new Runnable() {
            @Override
            public void run() {
                //结果处理
                List<WifiScanBean> resultList = filterResult(data);
                // The filtered list reaches mResultCallback through mHandler, which was built on
                // the main looper.
                mHandler.post(() -> {
                    if (mResultCallback != null) {
                        mResultCallback.onResult(resultList);
                    }
                });
            }
        });
    }

    /**
     * Within a band, a later entry with the same SSID replaces the earlier one, keeping one BSSID
     * per SSID per band. With A at 2412 and 5180 MHz, B at 2437 and C at 5745, A moves to multiMap
     * with its 2.4 GHz entry, leaving map24 {B} and map5 {C}; ONLY_24G gives B, ONLY_5G gives C,
     * MIX gives A, MULTI gives B then A, and DEFAULT gives B, C then A. Entries outside both
     * ranges are dropped.
     */
    private List<WifiScanBean> filterResult(List<ScanResult> list) {
        Map<String, ScanResult> map24 = new HashMap<>();
        Map<String, ScanResult> map5 = new HashMap<>();
        Map<String, ScanResult> multiMap = new HashMap<>();

        for (ScanResult result : list) {
            String ssid = result.SSID;
            //multi frequency
            if (is24GHz(result)) {
                map24.put(ssid, result);
            } else if (is5G(result)) {
                map5.put(ssid, result);
            }
        }

        //多频
        if (!map24.isEmpty() && !map5.isEmpty()) {
            // Collects the SSIDs seen in both bands, keeping the 2.4 GHz ScanResult for each.
            for (Map.Entry<String, ScanResult> entry24 : map24.entrySet()) {
                for (Map.Entry<String, ScanResult> entry5 : map5.entrySet()) {
                    if (TextUtils.equals(entry24.getKey(), entry5.getKey())) {
                        multiMap.put(entry24.getKey(), entry24.getValue());
                        break;
                    }
                }
            }
        }

        map24.keySet().removeAll(multiMap.keySet());
        map5.keySet().removeAll(multiMap.keySet());
        if (mScanType == WifiScanType.ONLY_24G) {
            return generateResultList(WifiScanType.ONLY_24G, map24);
        }
        if (mScanType == WifiScanType.ONLY_5G) {
            return generateResultList(WifiScanType.ONLY_5G, map5);
        }
        if (mScanType == WifiScanType.MIX_24G_AND_5G) {
            return generateResultList(WifiScanType.MIX_24G_AND_5G, multiMap);
        }
        if (mScanType == WifiScanType.MULTI_24G_AND_5G) {
            List<WifiScanBean> mutilfreq = new ArrayList<>();
            mutilfreq.addAll(generateResultList(WifiScanType.ONLY_24G, map24));
            mutilfreq.addAll(generateResultList(WifiScanType.MIX_24G_AND_5G, multiMap));
            return mutilfreq;
        }
        if (mScanType == WifiScanType.DEFAULT) {
            List<WifiScanBean> mutilfreq = new ArrayList<>();
            mutilfreq.addAll(generateResultList(WifiScanType.ONLY_24G, map24));
            mutilfreq.addAll(generateResultList(WifiScanType.ONLY_5G, map5));
            mutilfreq.addAll(generateResultList(WifiScanType.MIX_24G_AND_5G, multiMap));
            return mutilfreq;
        }
        // An unrecognised type yields null rather than an empty list.
        return null;
    }

    /**
     * Tags each bean with type, skips entries with an empty SSID, and clears the map, so a map
     * passed twice would yield nothing the second time.
     */
    private List<WifiScanBean> generateResultList(int type, Map<String, ScanResult> map) {
        List<WifiScanBean> mResultList = new ArrayList<>(map.size());
        if (map.isEmpty()) {
            return mResultList;
        }
        for (Map.Entry<String, ScanResult> entry : map.entrySet()) {
            ScanResult netEntry = entry.getValue();
            if (!TextUtils.isEmpty(netEntry.SSID)) {
                WifiScanBean bean = new WifiScanBean(type, netEntry.SSID, netEntry.BSSID, netEntry.level);
                mResultList.add(bean);
            }
        }
        map.clear();
        return mResultList;
    }

    /**
     * Both bounds are exclusive: 2400 < f < 2900 MHz counts as 2.4 GHz and 4900 < f < 5900 MHz as
     * 5 GHz, so 5955 MHz matches neither.
     */
    private boolean is24GHz(ScanResult scanResult) {
        return scanResult.frequency > 2400 && scanResult.frequency < 2900;
    }

    private boolean is5G(ScanResult scanResult) {
        return scanResult.frequency > 4900 && scanResult.frequency < 5900;
    }
}
