package cm.orange.wifiutils;

import android.net.TrafficStats;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowTrafficStats;

/**
 * Host side: Robolectric reports per-app traffic as unsupported, where a phone supports it; here
 * the app's counters are the device totals that the test or start sets on ShadowTrafficStats.
 */
@Implements(TrafficStats.class)
public class ShadowTrafficStatsHost extends ShadowTrafficStats {
    @Implementation
    protected static long getUidRxBytes(int uid) {
        return getTotalRxBytes();
    }

    @Implementation
    protected static long getUidTxBytes(int uid) {
        return getTotalTxBytes();
    }
}
