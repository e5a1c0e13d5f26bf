/*
 * Robolectric tests for the two connectivity checks, driven by changing the shadow
 * ConnectivityManager's state between calls. isConnect is tested against the active network info,
 * and checkInternet against the registered networks and their capabilities.
 */
package syvotra.com.menjaamharic.Config;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class NetworkCheckTest {

    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * Shadow of the application's ConnectivityManager; each state change below goes through it
     * before NetworkCheck is asked.
     */
    private final ShadowConnectivityManager connectivity =
            shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE));

    @Test
    public void isConnectFollowsTheActiveNetwork() {
        connectivity.setActiveNetworkInfo(null);
        assertFalse(NetworkCheck.isConnect(app));

        // A network that is still connecting counts: isConnect returns true for a CONNECTING
        // active network and does not wait for CONNECTED.
        connectivity.setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTING,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTING));
        assertTrue(NetworkCheck.isConnect(app));
    }

    @Test
    public void checkInternetLooksForANetworkWithInternet() {
        connectivity.clearAllNetworks();
        assertFalse(NetworkCheck.checkInternet(app));

        Network wifi = ShadowNetwork.newInstance(1);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        connectivity.addNetwork(wifi, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        connectivity.setNetworkCapabilities(wifi, capabilities);
        // A connected network alone is not enough, because checkInternet still returns false when
        // NET_CAPABILITY_INTERNET is missing from its capabilities.
        assertFalse(NetworkCheck.checkInternet(app));

        // Adding the internet capability to that same network flips the result to true.
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        connectivity.setNetworkCapabilities(wifi, capabilities);
        assertTrue(NetworkCheck.checkInternet(app));
    }
}
