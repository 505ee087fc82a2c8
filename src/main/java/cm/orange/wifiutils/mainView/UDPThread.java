package cm.orange.wifiutils.mainView;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;

/**
 * Sends one NetBIOS name query (UDP port 137) to an address, so that a device living there answers
 * and enters the ARP table that the scan reads.
 */
public class UDPThread extends Thread {
    private static final byte[] NBNS_QUERY = {
            0x00, 0x00, 0x00, 0x10, 0x00, 0x01, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00,
            0x20, 0x43, 0x4b, 0x41, 0x41, 0x41, 0x41, 0x41, 0x41, 0x41, 0x41, 0x41,
            0x41, 0x41, 0x41, 0x41, 0x41, 0x41, 0x41, 0x41, 0x41, 0x41, 0x41, 0x41,
            0x41, 0x41, 0x41, 0x41, 0x41, 0x41, 0x41, 0x41, 0x41, 0x00, 0x00, 0x21, 0x00, 0x01};
    private final String ip;

    public UDPThread(String ip) {
        this.ip = ip;
    }

    @Override
    public void run() {
        try (DatagramSocket socket = new DatagramSocket()) {
            socket.send(new DatagramPacket(NBNS_QUERY, NBNS_QUERY.length, InetAddress.getByName(ip), 137));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
