/*
 * Tests the scan page's path from a decoded QR code, through verification by the host and the
 * bind, to the configuration page, plus its error cases. The page verifies a serial number as soon
 * as it is scanned, shows a result dialog, and binds when that dialog's next button is tapped.
 * After a failure, scanning pauses for one second. `scan` feeds decoded text in as the camera
 * decoder would, so no camera is needed.
 */
package com.teltator.ui.ui;

import static com.teltator.testutil.Screens.closeFinished;
import static com.teltator.testutil.Screens.next;
import static com.teltator.testutil.Screens.tap;
import static com.teltator.testutil.Screens.tapItem;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.BarcodeView;
import com.teltator.link.R;
import com.teltator.testutil.NativeHost;
import com.teltator.testutil.Screens;
import com.teltator.ui.base.utils.ActivityCollector;
import com.teltator.ui.protocol.SLPowerUiProtocolManager;
import com.teltator.ui.protocol.bean.DeviceModel;
import com.teltator.ui.protocol.bean.PairDeviceInfo;
import com.teltator.ui.protocol.enums.CommunicationCap;
import com.teltator.ui.protocol.enums.DeviceType;
import com.teltator.ui.protocol.enums.PairConfigCap;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;

import host.CordovaHost;

@RunWith(RobolectricTestRunner.class)
public class ScanQRCodeActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final CordovaHost cordova = new CordovaHost();
    private final NativeHost host = new NativeHost();

    @Before
    public void setUp() {
        shadowOf(app).grantPermissions(DeviceTypeSelectActivityTest.ALL);
        // Only SN0001 is registered with the fake host; SN9999 is used as the unregistered serial
        // number.
        host.registered.put("SN0001", new DeviceModel(DeviceType.WIFI_LAN_V2, CommunicationCap.BLE_WIFI, PairConfigCap.WIFI_LAN));
        host.install(false);
    }

    @After
    public void tearDown() {
        SLPowerUiProtocolManager.Companion.getINSTANCE().onDestroy();
        ActivityCollector.INSTANCE.finishAllActivity();
    }

    /** The camera reads text: the decoder hands the result to the scanner view as zxing does. */
    static void scan(ScanQRCodeActivity screen, String text) throws Exception {
        // The barcode view receives decode results on its private handler field `resultHandler`.
        // Reflection fetches that handler so a decode-succeeded message can be posted exactly as
        // the decoder thread posts one.
        BarcodeView view = screen.getBarcodeScannerView().getBarcodeView();
        Field field = BarcodeView.class.getDeclaredField("resultHandler");
        field.setAccessible(true);
        // The result carries only the text and the QR format; raw bytes, result points and the
        // source image are null.
        BarcodeResult result = new BarcodeResult(new Result(text, null, null, BarcodeFormat.QR_CODE), null);
        Message.obtain((Handler) field.get(view), com.google.zxing.client.android.R.id.zxing_decode_succeeded, result).sendToTarget();
        // Delivers the posted message and whatever the page does with it before the caller checks
        // anything. `PairResultFromCloudActivityTest` also uses this helper.
        Screens.idle();
    }

    private static DialogFragment resultDialog(ScanQRCodeActivity screen) {
        // Returns null while no verify-result dialog is in the fragment manager.
        return (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("deviceVerifyResult");
    }

    private ActivityController<ScanQRCodeActivity> openScanPage() {
        SLPowerUiProtocolManager.Companion.getINSTANCE().jumpToScanPage(cordova.activity, "");
        return next(cordova.activity, ScanQRCodeActivity.class);
    }

    @Test
    public void aScannedSnIsVerifiedBoundAndOpensTheConfigurationPage() throws Exception {
        // This test takes the full path: type page, then dangle tile 0, then the serial-number
        // page, then its scan row.
        cordova.exec("jumpPairPage", "[1,\"app\",\"\",0,0,\"\",false]");
        ActivityController<DeviceTypeSelectActivity> page = next(cordova.activity, DeviceTypeSelectActivity.class);
        tapItem(page.get().getViewBinding().rvDangle, 0);
        ActivityController<AddRegistrationNumActivity> add = next(page, AddRegistrationNumActivity.class);
        tap(add.get().getViewBinding().clScan);
        ActivityController<ScanQRCodeActivity> scanner = next(add, ScanQRCodeActivity.class);

        // Leading spaces and the trailing newline are trimmed, since the dialog shows plain
        // "SN0001".
        scan(scanner.get(), " SN0001\n");
        DialogFragment dialog = resultDialog(scanner.get());
        assertEquals("SN0001", ((TextView) dialog.requireView().findViewById(R.id.tv_registration_number)).getText().toString());
        // Verification already happened when the code was scanned; tapping next adds only the
        // bind, and an alert dialog stays up until the one-second delay passes.
        tap(dialog.requireView().findViewById(R.id.tv_next));
        assertEquals(List.of("verifySN SN0001", "bindSN [SN0001]"), host.calls);
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // After the delay, the configuration page receives the serial number and device model in
        // `PAIR_DEVICE_INFO_KEY`.
        PairDeviceInfo info = next(scanner, ConfigurationActivity.class).getIntent().getParcelableExtra("PAIR_DEVICE_INFO_KEY");
        assertEquals("SN0001", info.getSn());
        assertEquals(DeviceType.WIFI_LAN_V2, info.getDeviceModel().getDeviceType());
        // The earlier type page and serial-number page are finished as well, and the Cordova page
        // receives no callback.
        closeFinished(add, page);
        assertTrue(add.get().isDestroyed() && page.get().isDestroyed());
        assertEquals(List.of(), cordova.page);
    }

    @Test
    public void aVerifyErrorShowsItsMessageAndScanningResumesASecondLater() throws Exception {
        ActivityController<ScanQRCodeActivity> scanner = openScanPage();
        // The fake host rejects SN9999 with this message. The page shows it as a toast, and no
        // result dialog opens.
        scan(scanner.get(), "SN9999");
        assertEquals("The serial number is not registered", Screens.toast());
        assertNull(resultDialog(scanner.get()));

        // A scan within the one-second pause after an error is ignored, so no second verify is
        // recorded.
        scan(scanner.get(), "SN0001");
        assertEquals(List.of("verifySN SN9999"), host.calls);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        host.verifyError = null; // an error without a message resumes scanning too
        scan(scanner.get(), "SN9999");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        scan(scanner.get(), "SN0001");
        assertEquals(List.of("verifySN SN9999", "verifySN SN9999", "verifySN SN0001"), host.calls);
        assertTrue(resultDialog(scanner.get()).isAdded());
    }

    @Test
    public void leavingWhileTheBoundDialogShowsOpensNothing() throws Exception {
        ActivityController<ScanQRCodeActivity> scanner = openScanPage();
        scan(scanner.get(), "SN0001");
        tap(resultDialog(scanner.get()).requireView().findViewById(R.id.tv_next));
        scanner.get().finish();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(shadowOf(scanner.get()).getNextStartedActivity());
    }

    @Test
    public void aBindFailureShowsItsMessageAndResumesScanning() throws Exception {
        // The fake host refuses the bind: its message is shown, nothing starts, and after one
        // second a new scan is verified again.
        host.refuseBind = true;
        ActivityController<ScanQRCodeActivity> scanner = openScanPage();
        scan(scanner.get(), "SN0001");
        tap(resultDialog(scanner.get()).requireView().findViewById(R.id.tv_next));
        assertEquals("The device is bound to another account", Screens.toast());
        assertNull(shadowOf(scanner.get()).getNextStartedActivity());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        scan(scanner.get(), "SN0001");
        assertEquals(List.of("verifySN SN0001", "bindSN [SN0001]", "verifySN SN0001"), host.calls);
    }
}
