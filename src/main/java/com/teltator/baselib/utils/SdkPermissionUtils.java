/*
 * Checks and requests the Android runtime permissions for Wi-Fi AP pairing, Bluetooth LE pairing
 * and camera use, choosing permission names by API level. Every check goes through hasPermissions,
 * which needs each listed permission granted. The request methods only open the system dialog
 * through ActivityCompat.requestPermissions, so results arrive later in the activity's
 * onRequestPermissionsResult with the given requestCode. isWifiOpen and isBleOpen report whether
 * the radio is on, not permission state.
 */
package com.teltator.baselib.utils;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.wifi.WifiManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class SdkPermissionUtils {

    /**
     * Short aliases for the Manifest permission names used in the checks and requests below.
     */
    private static final String ACCESS_WIFI_STATE = Manifest.permission.ACCESS_WIFI_STATE;
    private static final String ACCESS_COARSE_LOCATION = Manifest.permission.ACCESS_COARSE_LOCATION;
    private static final String ACCESS_FINE_LOCATION = Manifest.permission.ACCESS_FINE_LOCATION;
    private static final String CHANGE_WIFI_STATE = Manifest.permission.CHANGE_WIFI_STATE;
    private static final String ACCESS_NETWORK_STATE = Manifest.permission.ACCESS_NETWORK_STATE;

    /**
     * whether the wifi is open
     *
     * @param mContext
     * @return true is open
     */
    public static boolean isWifiOpen(Context mContext) {
        // Takes WIFI_SERVICE from the application context rather than the passed context.
        WifiManager wifiMgr = (WifiManager) mContext.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        return wifiMgr.isWifiEnabled();
    }

    /**
     * whether the permission of ap pairing is ok
     */
    public static boolean isPairPermissionOk(Context mContext) {

        // Network-state permission is needed on every API level, so a denial returns false before
        // any version branch runs.
        boolean isAllGranted = hasPermissions(mContext, ACCESS_NETWORK_STATE);
        if (!isAllGranted) {
            // if no network state permission,
            // no need to continue checking
            return false;
        }
        // On API 29 and above, fine location is mandatory: with ACCESS_WIFI_STATE and only coarse
        // location granted, the result is false. Below API 26 no branch matches, and the result
        // stays the network-state check alone. For example, API 25 with only ACCESS_NETWORK_STATE
        // granted returns true.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            isAllGranted = hasPermissions(mContext, ACCESS_WIFI_STATE, ACCESS_FINE_LOCATION);
        } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.P) {
            isAllGranted = hasPermissions(mContext, ACCESS_WIFI_STATE)
                    && (hasPermissions(mContext, ACCESS_COARSE_LOCATION) || hasPermissions(mContext, ACCESS_FINE_LOCATION));
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            isAllGranted = hasPermissions(mContext, ACCESS_WIFI_STATE)
                    && (hasPermissions(mContext, ACCESS_COARSE_LOCATION) || hasPermissions(mContext, ACCESS_FINE_LOCATION));
        }
        return isAllGranted;
    }

    /**
     * request the permission of ap pairing
     *
     * @param activity
     * @param requestCode
     */
    public static void requestPairPermission(Activity activity, int requestCode) {
        // Requests the same five permissions on every API level; the system shows only those not
        // yet granted.
        ActivityCompat.requestPermissions(
                activity,
                new String[]{
                        ACCESS_WIFI_STATE,
                        ACCESS_COARSE_LOCATION,
                        ACCESS_FINE_LOCATION,
                        CHANGE_WIFI_STATE,
                        ACCESS_NETWORK_STATE,
                },
                requestCode
        );
    }

    /**
     * request the permission of ap pairing
     *
     * @param activity
     * @param requestCode
     * @param isAddBlePermission if support wifi-ble, add Ble permission
     */
    public static void requestWifiAndBlePairPermission(Activity activity, int requestCode, boolean isAddBlePermission) {
        // Starts with the five Wi-Fi pairing permissions, in the same order as
        // requestPairPermission.
        List<String> permissionList = new ArrayList<>();
        permissionList.add(ACCESS_WIFI_STATE);
        permissionList.add(ACCESS_COARSE_LOCATION);
        permissionList.add(ACCESS_FINE_LOCATION);
        permissionList.add(CHANGE_WIFI_STATE);
        permissionList.add(ACCESS_NETWORK_STATE);
        // the permission need for ble
        if (isAddBlePermission) {
            // API 31 and above uses BLUETOOTH_SCAN and BLUETOOTH_CONNECT; lower levels use the
            // legacy BLUETOOTH and BLUETOOTH_ADMIN pair.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                permissionList.add(Manifest.permission.BLUETOOTH_SCAN);
                permissionList.add(Manifest.permission.BLUETOOTH_CONNECT);
            } else {
                permissionList.add(Manifest.permission.BLUETOOTH);
                permissionList.add(Manifest.permission.BLUETOOTH_ADMIN);
            }
        }
        // Passing an empty array lets toArray allocate one of the right size.
        String[] permissionStrArr = permissionList.toArray(new String[0]);

        ActivityCompat.requestPermissions(
                activity,
                permissionStrArr,
                requestCode
        );
    }

    /**
     * 请求Wifi和Ble配网所需权限
     *
     * @param activity
     * @param requestCode
     * @param isAddBlePermission 是否添加蓝牙权限
     * @param isAddCameraPermission 是否添加相机权限
     */
    public static void requestWifiAndBlePairPermission(Activity activity, int requestCode,
                                                       boolean isAddBlePermission, boolean isAddCameraPermission) {
        // Builds the same list as the three-argument overload, then appends CAMERA last when
        // requested.
        List<String> permissionList = new ArrayList<>();
        permissionList.add(ACCESS_WIFI_STATE);
        permissionList.add(ACCESS_COARSE_LOCATION);
        permissionList.add(ACCESS_FINE_LOCATION);
        permissionList.add(CHANGE_WIFI_STATE);
        permissionList.add(ACCESS_NETWORK_STATE);
        // the permission need for ble
        if (isAddBlePermission) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                permissionList.add(Manifest.permission.BLUETOOTH_SCAN);
                permissionList.add(Manifest.permission.BLUETOOTH_CONNECT);
            } else {
                permissionList.add(Manifest.permission.BLUETOOTH);
                permissionList.add(Manifest.permission.BLUETOOTH_ADMIN);
            }
        }
        if (isAddCameraPermission) {
            permissionList.add(Manifest.permission.CAMERA);
        }
        String[] permissionStrArr = permissionList.toArray(new String[0]);

        ActivityCompat.requestPermissions(
                activity,
                permissionStrArr,
                requestCode
        );
    }

    /**
     * request the permission of ap pairing
     *
     * @param activity
     * @param requestCode
     * @param isUseCamera also request the camera permission
     */
    public static void requestPairPermission(Activity activity, int requestCode, boolean isUseCamera) {
        // Final, and assigned exactly once in each branch; the two arrays differ only by the
        // trailing CAMERA entry.
        final String[] permissions;
        if (isUseCamera) {
            permissions = new String[]{
                    ACCESS_WIFI_STATE,
                    ACCESS_COARSE_LOCATION,
                    ACCESS_FINE_LOCATION,
                    CHANGE_WIFI_STATE,
                    ACCESS_NETWORK_STATE,
                    Manifest.permission.CAMERA
            };
        } else {
            permissions = new String[]{
                    ACCESS_WIFI_STATE,
                    ACCESS_COARSE_LOCATION,
                    ACCESS_FINE_LOCATION,
                    CHANGE_WIFI_STATE,
                    ACCESS_NETWORK_STATE,
            };
        }
        ActivityCompat.requestPermissions(
                activity,
                permissions,
                requestCode
        );
    }

    /**
     * whether the permission of use camera is ok
     *
     * @param context
     * @return true is ok
     */
    public static boolean isCameraPermissionOk(Context context) {
        // Uses the same all-granted check as the other queries, here with a single permission.
        return SdkPermissionUtils.hasPermissions(context, android.Manifest.permission.CAMERA);
    }

    /**
     * request the permission of use camera
     *
     * @param activity
     * @param requestCode
     */
    public static void requestCameraPermission(Activity activity, int requestCode) {

        ActivityCompat.requestPermissions(
                activity,
                new String[]{
                        Manifest.permission.CAMERA,
                },
                requestCode
        );
    }

    /**
     * An empty or null list counts as granted. The loop stops at the first denial:
     * hasPermissions(ctx, A, B) with A denied returns false without checking B.
     */
    public static boolean hasPermissions(Context context, String... permissions) {
        if (permissions == null || permissions.length == 0) {
            return true;
        }
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission)
                    != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Check whether the APP have BLUETOOTH_CONNECT permission
     *
     * @return true has permission
     */
    public static boolean hasBleConnectPermission(Context context) {
        // On API 31 and above, connecting needs only BLUETOOTH_CONNECT. Below that, both legacy
        // permissions are required.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (!hasPermissions(context, android.Manifest.permission.BLUETOOTH_CONNECT)) {
                SL.i("SdkPermissionUtils", "not has connect permission");
                return false;
            }
        } else {
            if (!hasPermissions(context, Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN)) {
                SL.i("SdkPermissionUtils", "before 12 phone, not has connect permission");
                return false;
            }
        }
        return true;
    }

    /**
     * Check whether the APP have BLUETOOTH_SCAN and BLUETOOTH_CONNECT permission
     * And before Android 12 check BLUETOOTH & BLUETOOTH_ADMIN instead
     *
     * @return true has permission
     */
    public static boolean hasBleScanPermission(Context context) {
        // On API 31 and above, scanning needs both BLUETOOTH_SCAN and BLUETOOTH_CONNECT. Below API
        // 31 the check matches hasBleConnectPermission, so the two methods always agree there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (!hasPermissions(context, Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)) {
                SL.i("SdkPermissionUtils", "not has scan permission");
                return false;
            }
        } else {
            if (!hasPermissions(context, Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN)) {
                SL.i("SdkPermissionUtils", "before 12 phone, not has scan permission");
                return false;
            }
        }
        return true;
    }

    public static boolean isBleOpen() {
        // getDefaultAdapter returns null on devices without Bluetooth, and that case yields false.
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        return null != bluetoothAdapter && bluetoothAdapter.isEnabled();
    }
}
