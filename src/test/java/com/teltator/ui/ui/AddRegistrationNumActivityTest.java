/*
 * Robolectric tests of the registration number flow for the LAN dongle. Each test starts the way
 * the plugin does, by calling exec("jumpPairPage") on a CordovaHost, then taps through the device
 * type page and the add page. The tests check what reaches the host's page list. The host receives
 * one "success: " JSON message only when the flow ends, either on the success page or through
 * cancel. tearDown destroys the protocol manager singleton and finishes every collected activity,
 * so each test opens its pages from scratch.
 */
package com.teltator.ui.ui;

import static com.teltator.testutil.Screens.closeFinished;
import static com.teltator.testutil.Screens.next;
import static com.teltator.testutil.Screens.tap;
import static com.teltator.testutil.Screens.tapItem;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;


import androidx.fragment.app.DialogFragment;

import com.teltator.link.R;
import com.teltator.testutil.NativeHost;
import com.teltator.testutil.Screens;
import com.teltator.ui.base.utils.ActivityCollector;
import com.teltator.ui.databinding.ActivityInputRegistrationNumBinding;
import com.teltator.ui.protocol.SLPowerUiProtocolManager;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import host.CordovaHost;

@RunWith(RobolectricTestRunner.class)
public class AddRegistrationNumActivityTest {
    /**
     * Shared by the helper and the tests: its activity starts the flow, and its page list collects
     * every message handed back to the plugin's page.
     */
    private final CordovaHost cordova = new CordovaHost();
    /**
     * Set by openForLan so the tests can later require that the device type page finished too.
     */
    private ActivityController<DeviceTypeSelectActivity> page;

    @Before
    public void setUp() {
        // Grants every permission in DeviceTypeSelectActivityTest.ALL before any page opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(DeviceTypeSelectActivityTest.ALL);
    }

    @After
    public void tearDown() {
        // The manager singleton and the activity collector outlive a test, so both are reset here;
        // otherwise the next test would find this test's pages and state.
        SLPowerUiProtocolManager.Companion.getINSTANCE().onDestroy();
        ActivityCollector.INSTANCE.finishAllActivity();
    }

    /** From the plugin's device type page, the last of the expanded dongle tiles (LAN). */
    private ActivityController<AddRegistrationNumActivity> openForLan() {
        cordova.exec("jumpPairPage", "[1,\"app\",\"\",0,0,\"\",false]");
        page = next(cordova.activity, DeviceTypeSelectActivity.class);
        // The dongle list is collapsed at first; expanding it puts the LAN tile at adapter
        // position 11.
        tap(page.get().getViewBinding().clMoreAndCollapse);
        tapItem(page.get().getViewBinding().rvDangle, 11);
        return next(page, AddRegistrationNumActivity.class);
    }

    /**
     * Fails, with the whole message as the assertion text, unless it begins with "success: ". The
     * rest is parsed as JSON: for example "success: {\"sn\":\"SN0002\"}" gives an object whose sn
     * is SN0002.
     */
    private static JSONObject result(String message) throws Exception {
        assertTrue(message, message.startsWith("success: "));
        return new JSONObject(message.substring("success: ".length()));
    }

    @Test
    public void aTypedSnIsUpperCasedAcceptedWithoutAHostAndTheLanDeviceIsRegistered() throws Exception {
        ActivityController<AddRegistrationNumActivity> add = openForLan();
        tap(add.get().getViewBinding().btnRegistrationNext);
        ActivityController<InputRegistrationNumActivity> input = next(add, InputRegistrationNumActivity.class);
        ActivityInputRegistrationNumBinding views = input.get().getViewBinding();
        // Lower case with a trailing space: confirming rewrites the field to the trimmed
        // upper-case SN0002.
        views.etEnterYourRegistrationNumber.setText("sn0002 ");
        tap(views.btnConfirm.getChildAt(0));
        assertEquals("SN0002", views.etEnterYourRegistrationNumber.getText().toString().trim());

        // No NativeHost is installed here, yet the verify result sheet still opens; its next
        // button leads on to the success page.
        DialogFragment dialog = (DialogFragment) input.get().getSupportFragmentManager().findFragmentByTag("deviceVerifyResult");
        tap(dialog.requireView().findViewById(R.id.tv_next));
        ActivityController<LanAndForthGenerationSuccessActivity> success = next(input, LanAndForthGenerationSuccessActivity.class);
        assertEquals("SN0002", success.get().getViewBinding().tvRegisterSuccessSn.getText().toString());
        // The add page and the type page have closed, but nothing is reported to the plugin until
        // the user taps finish.
        closeFinished(add, page);
        assertEquals(List.of(), cordova.page);

        tap(success.get().getViewBinding().tvFinish);
        closeFinished(success);
        // Exactly one message: the typed SN with deviceType 4 and pairStatus 0.
        assertEquals(1, cordova.page.size());
        JSONObject result = result(cordova.page.get(0));
        assertEquals("SN0002", result.getString("sn"));
        assertEquals(4, result.getInt("deviceType"));
        assertEquals(0, result.getInt("pairStatus"));
    }

    @Test
    public void anEmptyFieldIsRefusedAndTheHostsVerifyErrorIsShown() {
        // The NativeHost records each verification it is asked for in calls; with install(false),
        // the check below ends in the not-registered toast.
        NativeHost host = new NativeHost().install(false);
        ActivityController<AddRegistrationNumActivity> add = openForLan();
        tap(add.get().getViewBinding().btnRegistrationNext);
        ActivityInputRegistrationNumBinding views = next(add, InputRegistrationNumActivity.class).get().getViewBinding();
        views.etEnterYourRegistrationNumber.setText("  ");
        // A field of spaces keeps confirm disabled, so tapping it reaches no host call.
        assertFalse(views.btnConfirm.getChildAt(0).isEnabled());
        tap(views.btnConfirm.getChildAt(0));
        assertEquals(List.of(), host.calls);

        views.etEnterYourRegistrationNumber.setText("sn9999");
        tap(views.btnConfirm.getChildAt(0));
        // The host is asked about the upper-cased SN, not the typed text.
        assertEquals(List.of("verifySN SN9999"), host.calls);
        assertEquals("The serial number is not registered", Screens.toast());
    }

    @Test
    public void closingTheFlowSendsTheCancel() throws Exception {
        ActivityController<AddRegistrationNumActivity> add = openForLan();
        // Cancel closes the add page and the type page, and reports a single result with
        // pairStatus 2.
        tap(add.get().getViewBinding().ivCancel);
        closeFinished(add, page);
        assertEquals(1, cordova.page.size());
        assertEquals(2, result(cordova.page.get(0)).getInt("pairStatus"));
    }
}
