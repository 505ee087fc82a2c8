package cm.orange.wifiutils;

import android.net.TrafficStats;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowTrafficStats;

/**
 * Host side: Robolectric reports per-app traffic as unsupported, where a phone supports it; here
 * the app's counters are the device totals. Like a phone, the totals are this machine's kernel
 * interface counters (Linux /proc/net/dev, all interfaces, loopback included), unless the test
 * or start has set figures on ShadowTrafficStats.
 */
@Implements(TrafficStats.class)
public class ShadowTrafficStatsHost extends ShadowTrafficStats {
    @Implementation
    protected static long getTotalRxBytes() {
        long set = ShadowTrafficStats.getTotalRxBytes();
        return set != TrafficStats.UNSUPPORTED ? set : kernelBytes(0);
    }

    @Implementation
    protected static long getTotalTxBytes() {
        long set = ShadowTrafficStats.getTotalTxBytes();
        return set != TrafficStats.UNSUPPORTED ? set : kernelBytes(8);
    }

    @Implementation
    protected static long getUidRxBytes(int uid) {
        return getTotalRxBytes();
    }

    @Implementation
    protected static long getUidTxBytes(int uid) {
        return getTotalTxBytes();
    }

    /** Field 0 (received bytes) or 8 (transmitted bytes), summed over the interfaces. */
    private static long kernelBytes(int field) {
        try {
            List<String> lines = Files.readAllLines(Paths.get("/proc/net/dev"));
            long sum = 0;
            for (String line : lines.subList(2, lines.size())) {
                sum += Long.parseLong(line.substring(line.indexOf(':') + 1).trim().split("\\s+")[field]);
            }
            return sum;
        } catch (IOException e) {
            return TrafficStats.UNSUPPORTED;
        }
    }
}
