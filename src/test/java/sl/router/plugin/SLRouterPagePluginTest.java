/*
 * Tests the router plugin's `jumpPairPage` action through the fake Cordova host: the first array
 * argument picks the screen that opens. `host.page` collects the callbacks sent back to the web
 * page as "success: …" or "error: …" strings, and `openedScreen()` returns the started screen, or
 * null when none started.
 */
package sl.router.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.teltator.ble.PowerBleSdk;
import com.teltator.link.R;
import com.teltator.testutil.Screens;
import com.teltator.ui.protocol.bean.PairDeviceInfo;
import com.teltator.ui.protocol.enums.DeviceType;
import com.teltator.ui.ui.ConfigurationActivity;
import com.teltator.ui.ui.DeviceTypeSelectActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import host.CordovaHost;

@RunWith(RobolectricTestRunner.class)
public class SLRouterPagePluginTest {
    private final CordovaHost host = new CordovaHost();

    @Test
    public void typeOneOpensTheDeviceTypePage() throws Exception {
        // Besides opening the type page, the call hands the host's application to `PowerBleSdk`;
        // no callback is sent while the page is open.
        host.exec("jumpPairPage", "[1,\"app\",\"\",0,0,\"\",false]");
        assertSame(host.activity.getApplication(), PowerBleSdk.getApplication());
        assertTrue(host.openedScreen().get() instanceof DeviceTypeSelectActivity);
        assertEquals(List.of(), host.page);
    }

    @Test
    public void typeThreeOpensTheConfigurationPageAndLeavingItSendsTheCancel() throws Exception {
        // Type 3 skips the type page and opens the configuration page directly for SN0001. The
        // device model resolves to LAN, and `IS_NEED_AP_CONNECT` is false.
        host.exec("jumpPairPage", "[3,\"app\",\"SN0001\",1,2,\"wifi_lan\",false]");
        ActivityController<? extends Activity> screen = host.openedScreen();
        assertTrue(screen.get() instanceof ConfigurationActivity);
        PairDeviceInfo info = screen.getIntent().getParcelableExtra("PAIR_DEVICE_INFO_KEY");
        assertEquals("SN0001", info.getSn());
        assertEquals(DeviceType.LAN, info.getDeviceModel().getDeviceType());
        assertFalse(screen.getIntent().getBooleanExtra("IS_NEED_AP_CONNECT", true));

        // Next is refused for the empty Wi-Fi name; Back still sends the cancel.
        Screens.tap(screen.get().findViewById(R.id.btn_net_configure_next));
        // Leaving sends exactly one callback. Its JSON follows the "success: " prefix and carries
        // the serial number and the integer device type.
        CordovaHost.pressBack(screen);
        assertEquals(1, host.page.size());
        JSONObject cancel = new JSONObject(host.page.get(0).substring("success: ".length()));
        assertEquals("SN0001", cancel.getString("sn"));
        assertEquals(DeviceType.LAN.getType(), cancel.getInt("deviceType"));
    }

    @Test
    public void aFirstArgumentThatIsNoIntegerReachesError() throws Exception {
        // A first argument that is not an integer opens no screen and sends one callback, starting
        // with "error: ".
        host.exec("jumpPairPage", "[\"one\",\"app\",\"\",0,0,\"\",false]");
        assertEquals(null, host.openedScreen());
        assertEquals(1, host.page.size());
        assertTrue(host.page.get(0), host.page.get(0).startsWith("error: "));
    }
}
