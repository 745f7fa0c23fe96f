// Stand-in for AndroidUtilCode's NetworkUtils, standing in for the phone's Wi-Fi: a(useIPv4) and b()
// report the loopback address, so on these machines a run sends only to this machine.
package com.blankj.utilcode.util;

import java.net.InetAddress;

public final class NetworkUtils {

    public static String a(boolean useIPv4) {
        return InetAddress.getLoopbackAddress().getHostAddress();
    }

    public static String b() {
        return InetAddress.getLoopbackAddress().getHostAddress();
    }
}
