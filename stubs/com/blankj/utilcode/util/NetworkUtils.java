// Stand-in for AndroidUtilCode's NetworkUtils, standing in for the phone's Wi-Fi: getIPAddress(useIPv4)
// and getIpAddressByWifi() report the loopback address, so on these machines a run sends only to this
// machine.
package com.blankj.utilcode.util;

import java.net.InetAddress;

public final class NetworkUtils {

    public static String getIPAddress(boolean useIPv4) {
        return InetAddress.getLoopbackAddress().getHostAddress();
    }

    public static String getIpAddressByWifi() {
        return InetAddress.getLoopbackAddress().getHostAddress();
    }
}
