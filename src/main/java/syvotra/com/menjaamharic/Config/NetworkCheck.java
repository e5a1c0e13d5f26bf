/*
 * Reports whether the device has a usable network connection. Both static helpers ask the system
 * ConnectivityManager from the given Context and return a boolean, and neither keeps any state
 * between calls.
 */
package syvotra.com.menjaamharic.Config;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;

public class NetworkCheck {
    public static boolean isConnect(Context context) {
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            if (activeNetworkInfo != null)
            {
                // isConnectedOrConnecting is also true whenever isConnected is, so this returns
                // true while a connection is still being set up.
                return activeNetworkInfo.isConnected() || activeNetworkInfo.isConnectedOrConnecting();
            }
        } catch (Exception e) {
        }
        // Reached when there is no active network, or when any exception (for example from a null
        // context) was swallowed by the empty catch.
        return false;
    }

    public static boolean checkInternet(Context context) {
        ConnectivityManager connectivityManager  = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        boolean connected = false;
        // On Android P and later, every known network is scanned, not only the active one. The
        // result is true if any of them reports the internet capability.
        if(android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.P){
            Network[] networks = connectivityManager.getAllNetworks();
            for (Network network : networks){
                NetworkCapabilities nc = connectivityManager.getNetworkCapabilities(network);
                if (nc != null && nc.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)){
                    connected = true;
                }
            }
        }else{
            // getActiveNetworkInfo is called twice here; the null check on the first call guards
            // the second.
            connected = connectivityManager.getActiveNetworkInfo() != null && connectivityManager.getActiveNetworkInfo().isConnected();
        }

        return connected;
    }

}
