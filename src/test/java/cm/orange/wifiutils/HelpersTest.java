/*
 * Checks the static network and duration helpers with fixed inputs. It covers expanding an address
 * and mask bits into host lists, converting masks to and from prefix lengths, converting dotted
 * addresses to and from numbers, and formatting a count of seconds as a clock or as text. It runs
 * under Robolectric because the helpers live on activity classes.
 */
package cm.orange.wifiutils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import cm.orange.wifiutils.mainView.NetworkDiagnosticActivity;
import cm.orange.wifiutils.mainView.SafeActivity;
import cm.orange.wifiutils.mainView.SignalActivity;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HelpersTest {
    @Test
    public void ipRangesFromAddressAndMaskBits() {
        // A /24 around .10 yields the 254 hosts .1 to .254, leaving out the network and broadcast
        // addresses. getBeginIpStr and getEndIpStr do include .0 and .255.
        List<String> net24 = NetworkDiagnosticActivity.parseIpMaskRange("192.168.1.10", "24");
        assertEquals(254, net24.size());
        assertEquals("192.168.1.1", net24.get(0));
        assertEquals("192.168.1.254", net24.get(253));
        assertEquals("192.168.1.0", NetworkDiagnosticActivity.getBeginIpStr("192.168.1.10", "24"));
        assertEquals("192.168.1.255", NetworkDiagnosticActivity.getEndIpStr("192.168.1.10", "24"));
        // A /31 yields both of its addresses, and a /32 yields only the address itself, with no
        // exclusions in either case.
        assertEquals(Arrays.asList("10.0.0.10", "10.0.0.11"), NetworkDiagnosticActivity.parseIpMaskRange("10.0.0.11", "31"));
        assertEquals(Arrays.asList("10.0.0.11"), NetworkDiagnosticActivity.parseIpMaskRange("10.0.0.11", "32"));
        assertEquals(Arrays.asList("10.0.0.254", "10.0.0.255", "10.0.1.0", "10.0.1.1"),
                NetworkDiagnosticActivity.parseIpRange("10.0.0.254", "10.0.1.1"));
    }

    @Test
    public void masksPoolsAndAddressNumbers() {
        assertEquals(24, NetworkDiagnosticActivity.getNetMask("255.255.255.0"));
        assertEquals(23, NetworkDiagnosticActivity.getNetMask("255.255.254.0"));
        assertEquals(0, NetworkDiagnosticActivity.getNetMask("0.0.0.0"));
        // The pool is 2^(32-24) - 2 = 254 usable hosts. /31, /32 and /0 all report 0.
        assertEquals(254, NetworkDiagnosticActivity.getPoolMax(24));
        assertEquals(0, NetworkDiagnosticActivity.getPoolMax(31));
        assertEquals(0, NetworkDiagnosticActivity.getPoolMax(0));
        assertEquals(0, NetworkDiagnosticActivity.getPoolMax(32));
        // 192·16777216 + 168·65536 + 1·256 + 10 = 3232235786; getIpFromLong reverses it, and the
        // all-ones 32-bit value gives 255.255.255.255.
        assertEquals(3232235786L, (long) NetworkDiagnosticActivity.getIpFromString("192.168.1.10"));
        assertEquals("192.168.1.10", NetworkDiagnosticActivity.getIpFromLong(3232235786L));
        assertEquals("255.255.255.255", NetworkDiagnosticActivity.getIpFromLong(4294967295L));
        // The String overload returns null for "33" and an error message for an empty string. The
        // int overload gives "" for 0, whereas calcMaskByPrefixLength(0) gives 0.0.0.0.
        assertEquals("255.255.255.0", NetworkDiagnosticActivity.getMaskByMaskBit("24"));
        assertEquals("255.255.255.254", NetworkDiagnosticActivity.getMaskByMaskBit(31));
        assertNull(NetworkDiagnosticActivity.getMaskByMaskBit("33"));
        assertEquals("error, maskBit is null !", NetworkDiagnosticActivity.getMaskByMaskBit(""));
        assertEquals("", NetworkDiagnosticActivity.getMaskByMaskBit(0));
        assertEquals("255.255.255.0", SafeActivity.calcMaskByPrefixLength(24));
        assertEquals("255.255.255.255", SafeActivity.calcMaskByPrefixLength(32));
        assertEquals("128.0.0.0", SafeActivity.calcMaskByPrefixLength(1));
        assertEquals("0.0.0.0", SafeActivity.calcMaskByPrefixLength(0));
    }

    @Test
    public void durationsAsClockAndText() {
        // Mode 1 formats HH:MM:SS and drops whole days, so 86400 shows 00:00:00 and 86401 shows
        // 00:00:01. Mode 2 keeps the day in text, and 3725 s = 1 h 2 min 5 s.
        assertEquals("00:00:05", SignalActivity.change1(5, 1));
        assertEquals("00:02:00", SignalActivity.change1(120, 1));
        assertEquals("01:00:00", SignalActivity.change1(3600, 1));
        assertEquals("01:01:00", SignalActivity.change1(3660, 1));
        assertEquals("01:02:05", SignalActivity.change1(3725, 1));
        assertEquals("00:00:00", SignalActivity.change1(86400, 1));
        assertEquals("00:00:01", SignalActivity.change1(86401, 1));
        assertEquals("1天 0分钟1秒", SignalActivity.change1(86401, 2));
        assertEquals("1时2分钟5秒", SignalActivity.change1(3725, 2));
    }
}
