package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import org.apache.cordova.CordovaInterfaceImpl;
import org.apache.cordova.CordovaPreferences;
import org.apache.cordova.CordovaWebViewImpl;
import org.apache.cordova.PluginEntry;
import org.apache.cordova.PluginResult;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the Cordova app that loads the plugin, under Robolectric: an AppCompatActivity as
 * the app's activity, Cordova's own CordovaInterfaceImpl, CordovaWebViewImpl and PluginManager
 * with the plugin registered under its service name. exec() is what the page's
 * cordova.exec(success, error, "SLRouterPagePlugin", action, args) hands to the PluginManager. The
 * page itself (JavaScript in the WebView) is not run: what the bridge would deliver to it is
 * collected in page, as "success: <message>" or "error: <message>".
 */
public class CordovaHost {
    public static final String SERVICE = "SLRouterPagePlugin";

    public final AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    public final List<String> page = new ArrayList<>();
    private final CordovaWebViewImpl webView;
    private int callbackId;

    public CordovaHost() {
        CordovaPreferences preferences = new CordovaPreferences();
        CordovaInterfaceImpl cordova = new CordovaInterfaceImpl(activity);
        webView = new CordovaWebViewImpl(CordovaWebViewImpl.createEngine(activity, preferences)) {
            @Override
            public void sendPluginResult(PluginResult result, String callbackId) {
                // Cordova's own CordovaWebViewImpl queues the result for the page's callback
                // registered under callbackId. This override records only the status and message,
                // and ignores callbackId and keepCallback.
                boolean ok = result.getStatus() == PluginResult.Status.OK.ordinal();
                page.add((ok ? "success: " : "error: ") + result.getStrMessage());
            }
        };
        webView.init(cordova, Collections.singletonList(new PluginEntry(SERVICE, "sl.router.plugin.SLRouterPagePlugin", false)), preferences);
        cordova.onCordovaInit(webView.getPluginManager());
    }

    public void exec(String action, String rawArgs) {
        webView.getPluginManager().exec(SERVICE, action, SERVICE + ++callbackId, rawArgs);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Creates and shows the screen the plugin started from the app's activity, or returns null. */
    public ActivityController<? extends Activity> openedScreen() throws ClassNotFoundException {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        if (intent == null) {
            return null;
        }
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(screen, intent).setup();
    }

    /** The user presses Back on the screen; if it finishes, the system destroys it. */
    public static void pressBack(ActivityController<? extends Activity> screen) {
        screen.get().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        if (screen.get().isFinishing()) {
            screen.pause().stop().destroy();
        }
    }
}
