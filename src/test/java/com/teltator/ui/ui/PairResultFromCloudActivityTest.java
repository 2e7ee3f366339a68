/*
 * Tests the page that waits for the cloud to report a freshly scanned and bound device online. A
 * `NativeHost` fake answers the native protocol calls: it records each call in `calls` and each
 * reported outcome in `results`, and its `online` field decides the status it returns. Time moves
 * only when the tests idle the main looper, so the page's 2-second polls and 5-minute timeout run
 * deterministically. Each test first walks from the scan page, through the verify dialog and the
 * bind, to this page.
 */
package com.teltator.ui.ui;

import static com.teltator.testutil.Screens.closeFinished;
import static com.teltator.testutil.Screens.next;
import static com.teltator.testutil.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.teltator.link.R;
import com.teltator.testutil.NativeHost;
import com.teltator.ui.base.utils.ActivityCollector;
import com.teltator.ui.databinding.ActivityForthGenerationResultBinding;
import com.teltator.ui.protocol.SLPowerUiProtocolManager;
import com.teltator.ui.protocol.bean.DeviceModel;
import com.teltator.ui.protocol.enums.CommunicationCap;
import com.teltator.ui.protocol.enums.DeviceType;
import com.teltator.ui.protocol.enums.PairConfigCap;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.List;

import host.CordovaHost;

@RunWith(RobolectricTestRunner.class)
public class PairResultFromCloudActivityTest {
    private final CordovaHost cordova = new CordovaHost();
    private final NativeHost host = new NativeHost();
    /**
     * Both fields are set by `scanAndBindALanDevice`, which each test calls first.
     */
    private ActivityController<PairResultFromCloudActivity> cloud;
    private ActivityForthGenerationResultBinding views;

    @After
    public void tearDown() {
        SLPowerUiProtocolManager.Companion.getINSTANCE().onDestroy();
        ActivityCollector.INSTANCE.finishAllActivity();
    }

    private static void wait(Duration time) {
        // Advances the main looper's clock by `time` and runs every task that falls due, including
        // the page's delayed polls.
        shadowOf(Looper.getMainLooper()).idleFor(time);
    }

    /** A LAN device, registered with the cloud, is scanned and bound: its page waits for the cloud. */
    private void scanAndBindALanDevice() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(DeviceTypeSelectActivityTest.ALL);
        // Registers SN0003 with the fake host as a LAN_V3 device, so the verify step accepts it.
        host.registered.put("SN0003", new DeviceModel(DeviceType.LAN_V3, CommunicationCap.WIFI, PairConfigCap.LAN));
        host.install(true);
        SLPowerUiProtocolManager.Companion.getINSTANCE().jumpToScanPage(cordova.activity, "");
        ActivityController<ScanQRCodeActivity> scanner = next(cordova.activity, ScanQRCodeActivity.class);
        ScanQRCodeActivityTest.scan(scanner.get(), "SN0003");
        tap(scanner.get().getSupportFragmentManager().findFragmentByTag("deviceVerifyResult").requireView().findViewById(R.id.tv_next));
        // The cloud page opens one second after the bind succeeds.
        wait(Duration.ofSeconds(1));
        cloud = next(scanner, PairResultFromCloudActivity.class);
        views = cloud.get().getViewBinding();
        assertEquals("SN0003", views.tvRegistrationNumber.getText().toString());
        assertEquals(View.VISIBLE, views.tvForthTimeCountDown.getVisibility());
    }

    private void assertStatus(int text) {
        assertEquals(cloud.get().getString(text), views.tvForthConnectStatus.getText().toString());
    }

    @Test
    public void pollsEveryTwoSecondsUntilTheDeviceIsOnlineAndReportsSuccessOnLeaving() throws Exception {
        scanAndBindALanDevice();
        // After 4 seconds, the page has polled twice at 2-second intervals, following the verify
        // and the bind.
        wait(Duration.ofSeconds(4));
        assertEquals(List.of("verifySN SN0003", "bindSN [SN0003]", "getDeviceStatus SN0003", "getDeviceStatus SN0003"), host.calls);
        assertStatus(R.string.string_pair_device_accessing);

        // Once the host reports online, the next poll (2 s later) switches the page to success,
        // shows the finish button and hides the retry row.
        host.online = true;
        wait(Duration.ofSeconds(2));
        assertStatus(R.string.string_pair_device_access_success);
        assertEquals(View.VISIBLE, views.tvForthFinish.getVisibility());
        assertEquals(View.GONE, views.llPairForthBottom.getVisibility());
        wait(Duration.ofSeconds(10));
        // Ten more seconds add no calls, so polling stopped at the third status check: 2 setup
        // calls plus 3 polls make 5.
        assertEquals(5, host.calls.size());

        // Finish closes the page, and only then is SUCCESS reported, with the serial number and
        // the device type.
        tap(views.tvForthFinish);
        closeFinished(cloud);
        assertEquals(List.of("success SUCCESS SN0003 LAN_V3"), host.results);
        // The closed page leaves nothing running: neither its polls nor its loading dots.
        assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
    }

    @Test
    public void theFiveMinuteTimeoutShowsTheFailureWithRetry() throws Exception {
        scanAndBindALanDevice();
        // When 5 minutes pass without an online status, the page shows the failure text and the
        // retry row. The unchanged call count 10 seconds later shows that polling has stopped.
        wait(Duration.ofMinutes(5));
        assertStatus(R.string.string_pair_device_access_fail);
        assertEquals(View.VISIBLE, views.llPairForthBottom.getVisibility());
        int polls = host.calls.size();
        wait(Duration.ofSeconds(10));
        assertEquals(polls, host.calls.size());

        // Retry is a container whose first child takes the tap. It restarts the accessing state,
        // and one more poll follows 2 seconds later.
        tap(views.btnForthCheck.getChildAt(0));
        assertStatus(R.string.string_pair_device_accessing);
        assertEquals(View.GONE, views.llPairForthBottom.getVisibility());
        wait(Duration.ofSeconds(2));
        assertEquals(polls + 1, host.calls.size());

        // Cancelling after the timeout reports FAILED for the same device.
        tap(views.ivCancel);
        closeFinished(cloud);
        assertEquals(List.of("success FAILED SN0003 LAN_V3"), host.results);
    }
}
