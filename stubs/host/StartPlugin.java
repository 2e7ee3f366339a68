package host;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The README's start: runs the plugin in CordovaHost as a page's
 * cordova.exec(success, error, "SLRouterPagePlugin", "jumpPairPage", args) would, with the
 * arguments of -Dargs (a JSON array), prints the screen that opened, leaves it with Back, and
 * prints what reached the page.
 */
@RunWith(RobolectricTestRunner.class)
public class StartPlugin {
    @Test
    public void start() throws Exception {
        String args = System.getProperty("args", "[1,\"\",\"\",0,0,\"\",false]");
        CordovaHost host = new CordovaHost();
        System.out.println("page calls jumpPairPage " + args);
        host.exec("jumpPairPage", args);
        ActivityController<? extends Activity> screen = host.openedScreen();
        System.out.println("screen opened: " + (screen == null ? "none" : screen.get().getClass().getName()));
        if (screen != null) {
            CordovaHost.pressBack(screen);
            System.out.println("left the screen with Back");
        }
        for (String message : host.page) {
            System.out.println("page received " + message);
        }
    }
}
