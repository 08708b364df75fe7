// Stand-in for the USB serial library's read callback (library not served): receives each chunk read from the port.
package be;

public interface SerialReadCallback {
    void onReceivedData(byte[] bytes);
}
