/*
 * Fans out broadcast-delivered BLE events (connection state, MTU result, service discovery,
 * received frames and characteristic write status) to listeners keyed by device MAC address. The
 * private constructor runs once through the holder class and registers one non-exported receiver
 * per event action on the application context, each wrapping one of the dispatcher callbacks held
 * in fields. When a receiver fires, its dispatcher looks up the list for the event's MAC and calls
 * every listener in it in order. Callers add and remove listeners through the register/unRegister
 * pairs. Lists are CopyOnWriteArrayList values inside ConcurrentHashMap, so dispatch can iterate
 * while other threads register or unregister.
 */
package com.teltator.ble.core;

import android.content.IntentFilter;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.teltator.baselib.utils.SL;
import com.teltator.ble.PowerBleSdk;
import com.teltator.ble.core.callback.IBleCharacteristicCallback;
import com.teltator.ble.core.callback.IBleConnectionStateCallback;
import com.teltator.ble.core.callback.IDiscoverResultCallback;
import com.teltator.ble.core.callback.IFrameResultCallback;
import com.teltator.ble.core.callback.IMtuResultCallback;
import com.teltator.ble.core.receiver.CharacteristicWriteReceiver;
import com.teltator.ble.core.receiver.ConnectionStateReceiver;
import com.teltator.ble.core.receiver.DiscoverReceiver;
import com.teltator.ble.core.receiver.FrameReceiver;
import com.teltator.ble.core.receiver.MtuConfigReceiver;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 蓝牙服务器回调数据接收管理类
 *
 */
public class PowerBleOSManager {
    private static final String TAG = "PowerBleOSManager";
    /**
     * Without an application context no receiver is registered; because the instance is built only
     * once, later getInstance calls return this inert object, and listeners registered on it are
     * never notified.
     */
    private PowerBleOSManager(){
        if (PowerBleSdk.getApplication() == null){
            SL.e(TAG, "application is null");
            return;
        }
        // Instance field initializers run before this constructor body, so the dispatcher fields
        // handed to each receiver are already set. Each receiver is a local variable, so this
        // class keeps no reference it could later use to unregister it.
        ConnectionStateReceiver mConnectionStateReceiver = new ConnectionStateReceiver(mBleConnectionStateResponse);
        IntentFilter connectFilter = new IntentFilter(ConnectionStateReceiver.ACTION);
        // RECEIVER_NOT_EXPORTED lets only broadcasts sent from within this app reach the receiver;
        // the same flag is used for every action below.
        ContextCompat.registerReceiver(PowerBleSdk.getApplication(), mConnectionStateReceiver, connectFilter, ContextCompat.RECEIVER_NOT_EXPORTED);

        MtuConfigReceiver mMtuConfigReceiver = new MtuConfigReceiver(mBleMtuResponse);
        IntentFilter mtuFilter = new IntentFilter(MtuConfigReceiver.ACTION);
        ContextCompat.registerReceiver(PowerBleSdk.getApplication(), mMtuConfigReceiver, mtuFilter, ContextCompat.RECEIVER_NOT_EXPORTED);

        DiscoverReceiver mDiscoverReceiver = new DiscoverReceiver(mBleDiscoverCallback);
        IntentFilter discoverFilter = new IntentFilter(DiscoverReceiver.ACTION);
        ContextCompat.registerReceiver(PowerBleSdk.getApplication(), mDiscoverReceiver, discoverFilter, ContextCompat.RECEIVER_NOT_EXPORTED);

        FrameReceiver mFrameReceiver = new FrameReceiver(mBleFrameResponse);
        IntentFilter dataFilter = new IntentFilter(FrameReceiver.ACTION);
        ContextCompat.registerReceiver(PowerBleSdk.getApplication(), mFrameReceiver, dataFilter, ContextCompat.RECEIVER_NOT_EXPORTED);

        CharacteristicWriteReceiver mWriteResultReceiver = new CharacteristicWriteReceiver(mBleCharacteristicResponse);
        IntentFilter matchWriteFilter = new IntentFilter(CharacteristicWriteReceiver.ACTION);
        ContextCompat.registerReceiver(PowerBleSdk.getApplication(), mWriteResultReceiver, matchWriteFilter, ContextCompat.RECEIVER_NOT_EXPORTED);

    }


    /**
     * Holder idiom: S_INSTANCE is built when this nested class is first initialized, normally on
     * the first getInstance call, and class initialization guarantees the constructor runs once
     * even with concurrent callers.
     */
    public static class SingleInstance {
        private static PowerBleOSManager S_INSTANCE = new PowerBleOSManager();
    }

    public static PowerBleOSManager getInstance() {
        return SingleInstance.S_INSTANCE;
    }

    /**
     * One map per event kind, keyed by MAC address, each value a list of listeners. The register
     * methods reject empty MACs and null listeners, so lists hold only non-null entries; a list,
     * once created, is never removed from its map, even after it becomes empty.
     */
    private Map<String,List<IBleConnectionStateCallback>> mConnectionStateResponseList = new ConcurrentHashMap<>();
    private Map<String, List<IMtuResultCallback>> mMtuResponseList = new ConcurrentHashMap<>();
    private Map<String, List<IDiscoverResultCallback>> mDiscoverResponseList = new ConcurrentHashMap<>();
    private Map<String,List<IFrameResultCallback>> mBleResponseList = new ConcurrentHashMap<>();
    private Map<String, List<IBleCharacteristicCallback>> mBleCharacterResponseList = new ConcurrentHashMap<>();

    /**
     * Dispatcher for connection changes: the receiver calls it with a device MAC, and only that
     * MAC's listeners are looked up. For example, with two listeners registered under one MAC and
     * one under another, an event for the first MAC calls exactly the two, in registration order.
     */
    private IBleConnectionStateCallback mBleConnectionStateResponse = new IBleConnectionStateCallback() {
        @Override
        public void onConnectionStateChange(String mac, boolean isConnected) {
            if (mConnectionStateResponseList == null || mConnectionStateResponseList.isEmpty()){
                return ;
            }
            List<IBleConnectionStateCallback> mConnectionStateCallbacks = mConnectionStateResponseList.get(mac);
            if (mConnectionStateCallbacks == null || mConnectionStateCallbacks.isEmpty()){
                return;
            }
            // Iteration runs over the list's snapshot, so a listener that unregisters itself or
            // adds another during its callback does not disturb the loop; an added listener is
            // first called on the next event.
            for (IBleConnectionStateCallback mConnectionStateCallback : mConnectionStateCallbacks){
                if (mConnectionStateCallback != null){
                    mConnectionStateCallback.onConnectionStateChange(mac,isConnected);
                }
            }
        }
    };

    /**
     * MTU dispatcher; size and status reach each listener unchanged, and no listener sees a result
     * meant for another MAC.
     */
    public IMtuResultCallback mBleMtuResponse = new IMtuResultCallback() {
        @Override
        public void onResult(String mac, int size, int status) {
            if (mMtuResponseList == null || mMtuResponseList.isEmpty()){
                return ;
            }
            List<IMtuResultCallback> mtuResultCallbacks = mMtuResponseList.get(mac);
            if (mtuResultCallbacks == null || mtuResultCallbacks.isEmpty()){
                return;
            }
            for (IMtuResultCallback mMtuResultCallback : mtuResultCallbacks){
                if (mMtuResultCallback != null){
                    mMtuResultCallback.onResult(mac,size,status);
                }
            }
        }
    };

    /**
     * Lazily creates the MAC's list on first registration. Duplicates are allowed: registering the
     * same listener twice makes it receive each event twice, and one unregister call removes only
     * one of those entries.
     */
    public void registerBleMtuResponse(String mac, IMtuResultCallback response){
        if (TextUtils.isEmpty(mac) || response == null){
            return;
        }
        List<IMtuResultCallback> mMtuResultCallbacks = mMtuResponseList.get(mac);
        if (mMtuResultCallbacks == null){
            mMtuResultCallbacks = new CopyOnWriteArrayList<>();
            mMtuResponseList.put(mac,mMtuResultCallbacks);
        }
        mMtuResultCallbacks.add(response);
    }

    /**
     * The loop confirms by reference that the listener is present, then remove(response) drops the
     * first element equal to it and returns at once. An unknown MAC or listener leaves everything
     * unchanged, and a list emptied this way stays in the map.
     */
    public void unRegisterBleMtuResponse(String mac, IMtuResultCallback response){
        if (mMtuResponseList == null || response == null){
            return;
        }
        List<IMtuResultCallback> mMtuResultCallbacks = mMtuResponseList.get(mac);
        if (mMtuResultCallbacks == null || mMtuResultCallbacks.isEmpty()){
            return;
        }
        for (IMtuResultCallback mMtuResultCallback : mMtuResultCallbacks){
            if (mMtuResultCallback == response){
                mMtuResultCallbacks.remove(response);
                return;
            }
        }
    }


    /**
     * Discovery dispatcher, passing each listener the MAC and the success flag delivered by
     * DiscoverReceiver.
     */
    public IDiscoverResultCallback mBleDiscoverCallback = new IDiscoverResultCallback() {
        @Override
        public void notify(String mac, boolean success) {
            if (mDiscoverResponseList == null || mDiscoverResponseList.isEmpty()){
                return ;
            }
            List<IDiscoverResultCallback> mDiscoverCallbacks = mDiscoverResponseList.get(mac);
            if (mDiscoverCallbacks == null || mDiscoverCallbacks.isEmpty()){
                return;
            }
            for (IDiscoverResultCallback mDiscoverCallback : mDiscoverCallbacks){
                if (mDiscoverCallback != null){
                    mDiscoverCallback.notify(mac,success);
                }
            }
        }
    };

    /**
     * Same lazy list creation and duplicate rules as registerBleMtuResponse, applied to discovery
     * listeners.
     */
    public void registerBleDiscoverResponse(String mac, IDiscoverResultCallback response){
        if (TextUtils.isEmpty(mac) || response == null){
            return;
        }
        List<IDiscoverResultCallback> mDiscoverCallbacks = mDiscoverResponseList.get(mac);
        if (mDiscoverCallbacks == null){
            mDiscoverCallbacks = new CopyOnWriteArrayList<>();
            mDiscoverResponseList.put(mac,mDiscoverCallbacks);
        }
        mDiscoverCallbacks.add(response);
    }

    /**
     * Mirrors unRegisterBleMtuResponse: removes at most one matching entry per call.
     */
    public void unRegisterBleDiscoverResponse(String mac, IDiscoverResultCallback response){
        if (mDiscoverResponseList == null || response == null){
            return;
        }
        List<IDiscoverResultCallback> mResultCallbacks = mDiscoverResponseList.get(mac);
        if (mResultCallbacks == null || mResultCallbacks.isEmpty()){
            return;
        }
        for (IDiscoverResultCallback mDiscoverCallback : mResultCallbacks){
            if (mDiscoverCallback == response){
                mResultCallbacks.remove(response);
                return;
            }
        }
    }

    /**
     * Listeners added here are invoked only through the private connection-state dispatcher, which
     * ConnectionStateReceiver drives.
     */
    public void registerBleConnectionStateResponse(String mac, IBleConnectionStateCallback response){
        if (TextUtils.isEmpty(mac) || response == null){
            return;
        }
        List<IBleConnectionStateCallback> mConnectionCallbacks = mConnectionStateResponseList.get(mac);

        if (mConnectionCallbacks == null){
            mConnectionCallbacks = new CopyOnWriteArrayList<>();
            mConnectionStateResponseList.put(mac,mConnectionCallbacks);
        }
        mConnectionCallbacks.add(response);
    }

    /**
     * Removes at most one occurrence of the listener; an unknown MAC is a no-op.
     */
    public void unRegisterBleConnectionStateResponse(String mac, IBleConnectionStateCallback response){
        if (mConnectionStateResponseList == null || response == null){
            return;
        }
        List<IBleConnectionStateCallback> mConnectionCallbacks = mConnectionStateResponseList.get(mac);
        if (mConnectionCallbacks == null || mConnectionCallbacks.isEmpty()){
            return;
        }
        for (IBleConnectionStateCallback mConnectionCallback : mConnectionCallbacks){
            if (mConnectionCallback == response){
                mConnectionCallbacks.remove(response);
                return;
            }
        }
    }

    /**
     * Frame dispatcher: the same byte array instance is passed to every listener, so a listener
     * that modifies it changes what later listeners in the list receive.
     */
    public IFrameResultCallback mBleFrameResponse = new IFrameResultCallback() {
        @Override
        public void onResponse(String mac, byte[] response) {
            if (mBleResponseList == null || mBleResponseList.isEmpty()){
                return ;
            }
            List<IFrameResultCallback> mFrameResultCallbacks = mBleResponseList.get(mac);
            if (mFrameResultCallbacks == null || mFrameResultCallbacks.isEmpty()){
                return;
            }
            for (IFrameResultCallback mFrameResultCallback : mFrameResultCallbacks){
                if (mFrameResultCallback != null){
                    mFrameResultCallback.onResponse(mac,response);
                }
            }
        }
    };

    /**
     * Same lazy creation and duplicate rules as the other register methods; frames for this MAC
     * start reaching the listener with the next broadcast.
     */
    public void registerBleResponse(String mac, IFrameResultCallback response){
        if (TextUtils.isEmpty(mac) || response == null){
            return;
        }
        List<IFrameResultCallback> mFrameResultCallbacks = mBleResponseList.get(mac);
        if (mFrameResultCallbacks == null){
            mFrameResultCallbacks = new CopyOnWriteArrayList<>();
            mBleResponseList.put(mac,mFrameResultCallbacks);
        }
        mFrameResultCallbacks.add(response);
    }

    /**
     * Removes one matching frame listener, leaving the MAC's list in the map even when it becomes
     * empty.
     */
    public void unRegisterBleResponse(String mac, IFrameResultCallback response){
        if (mBleResponseList == null || response == null){
            return;
        }
        List<IFrameResultCallback> mFrameResultCallbacks = mBleResponseList.get(mac);
        if (mFrameResultCallbacks == null || mFrameResultCallbacks.isEmpty()){
            return;
        }
        for (IFrameResultCallback mFrameResultCallback : mFrameResultCallbacks){
            if (mFrameResultCallback == response){
                mFrameResultCallbacks.remove(response);
                return;
            }
        }
    }



    /**
     * Write-result dispatcher; the status from CharacteristicWriteReceiver is forwarded as
     * received, with no interpretation here.
     */
    public IBleCharacteristicCallback mBleCharacteristicResponse = new IBleCharacteristicCallback() {
        @Override
        public void onCharacteristicWrite(String mac, int status) {
            if (mBleCharacterResponseList == null || mBleCharacterResponseList.isEmpty()){
                return ;
            }
            List<IBleCharacteristicCallback> characteristicCallbacks = mBleCharacterResponseList.get(mac);
            if (characteristicCallbacks == null || characteristicCallbacks.isEmpty()){
                return;
            }
            for (IBleCharacteristicCallback mCharacteristicCallback : characteristicCallbacks){
                if (mCharacteristicCallback != null){
                    mCharacteristicCallback.onCharacteristicWrite(mac,status);
                }
            }
        }
    };

    /**
     * Registers a write-result listener under the MAC, creating its list on first use; duplicates
     * are kept.
     */
    public void registerCharacteristicResponse(String mac, IBleCharacteristicCallback response){
        if (TextUtils.isEmpty(mac) || response == null){
            return;
        }
        List<IBleCharacteristicCallback> characteristicCallbacks = mBleCharacterResponseList.get(mac);
        if (characteristicCallbacks == null){
            characteristicCallbacks = new CopyOnWriteArrayList<>();
            mBleCharacterResponseList.put(mac,characteristicCallbacks);
        }
        characteristicCallbacks.add(response);
    }

    /**
     * Removes at most one occurrence of the write-result listener; unknown MACs or listeners
     * change nothing.
     */
    public void unRegisterCharacteristicResponse(String mac, IBleCharacteristicCallback response){
        if (mBleCharacterResponseList == null || response == null){
            return;
        }
        List<IBleCharacteristicCallback> characteristicCallbacks = mBleCharacterResponseList.get(mac);
        if (characteristicCallbacks == null || characteristicCallbacks.isEmpty()){
            return;
        }
        for (IBleCharacteristicCallback mCharacteristicCallback : characteristicCallbacks){
            if (mCharacteristicCallback == response){
                characteristicCallbacks.remove(response);
                return;
            }
        }
    }
}
