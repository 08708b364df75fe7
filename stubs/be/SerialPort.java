// Stand-in for the USB serial library's port (library not served): drives USB CDC-ACM devices through Android's USB host API.
package be;

import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;

import java.util.Arrays;

public class SerialPort {
    private static final int REQUEST_TYPE_CLASS_OUT = 0x21;
    private static final int SET_LINE_CODING = 0x20;
    private static final int SET_CONTROL_LINE_STATE = 0x22;
    private static final int DTR_AND_RTS = 0x03;
    private static final int READ_TIMEOUT_MS = 100;
    private static final int WRITE_TIMEOUT_MS = 1000;

    private final UsbDevice device;
    private final UsbDeviceConnection connection;
    private UsbInterface controlInterface;
    private UsbInterface dataInterface;
    private UsbEndpoint inEndpoint;
    private UsbEndpoint outEndpoint;
    private volatile boolean open;
    private int baudRate = 9600;
    private int dataBits = 8;
    private int parity = 0;
    private int stopBits = 1;

    private SerialPort(UsbDevice device, UsbDeviceConnection connection) {
        this.device = device;
        this.connection = connection;
    }

    /** Null when the device could not be opened. */
    public static SerialPort create(UsbDevice device, UsbDeviceConnection connection) {
        return connection == null ? null : new SerialPort(device, connection);
    }

    public boolean open() {
        for (int i = 0; i < device.getInterfaceCount(); i++) {
            UsbInterface usbInterface = device.getInterface(i);
            if (usbInterface.getInterfaceClass() == UsbConstants.USB_CLASS_COMM && controlInterface == null) {
                controlInterface = usbInterface;
            }
            UsbEndpoint in = null;
            UsbEndpoint out = null;
            for (int e = 0; e < usbInterface.getEndpointCount(); e++) {
                UsbEndpoint endpoint = usbInterface.getEndpoint(e);
                if (endpoint.getType() != UsbConstants.USB_ENDPOINT_XFER_BULK) continue;
                if (endpoint.getDirection() == UsbConstants.USB_DIR_IN) in = endpoint; else out = endpoint;
            }
            if (in != null && out != null && dataInterface == null) {
                dataInterface = usbInterface;
                inEndpoint = in;
                outEndpoint = out;
            }
        }
        if (dataInterface == null || !connection.claimInterface(dataInterface, true)) return false;
        if (controlInterface != null && controlInterface != dataInterface) {
            connection.claimInterface(controlInterface, true);
        }
        open = true;
        applyLineCoding();
        controlRequest(SET_CONTROL_LINE_STATE, DTR_AND_RTS, null);
        return true;
    }

    public void setBaudRate(int baudRate) {
        this.baudRate = baudRate;
        applyLineCoding();
    }

    public void setDataBits(int dataBits) {
        this.dataBits = dataBits;
        applyLineCoding();
    }

    /** 0 none, 1 odd, 2 even, 3 mark, 4 space. */
    public void setParity(int parity) {
        this.parity = parity;
        applyLineCoding();
    }

    /** 1 or 2 stop bits; 3 stands for 1.5. */
    public void setStopBits(int stopBits) {
        this.stopBits = stopBits;
        applyLineCoding();
    }

    /** CDC-ACM has no flow-control request: the device keeps its own setting. */
    public void setFlowControl(int flowControl) {
    }

    /** Reads on a thread of its own until the port closes, handing each chunk to the callback. */
    public void read(SerialReadCallback callback) {
        Thread reader = new Thread(() -> {
            byte[] buffer = new byte[Math.max(64, inEndpoint.getMaxPacketSize())];
            while (open) {
                int count = connection.bulkTransfer(inEndpoint, buffer, buffer.length, READ_TIMEOUT_MS);
                if (count > 0) callback.onReceivedData(Arrays.copyOf(buffer, count));
            }
        }, "serial-read");
        reader.start();
    }

    public void write(byte[] bytes) {
        if (!open || bytes == null) return;
        connection.bulkTransfer(outEndpoint, bytes, bytes.length, WRITE_TIMEOUT_MS);
    }

    public boolean isOpen() {
        return open;
    }

    public void close() {
        open = false;
        if (dataInterface != null) connection.releaseInterface(dataInterface);
        if (controlInterface != null && controlInterface != dataInterface) connection.releaseInterface(controlInterface);
        connection.close();
    }

    private void applyLineCoding() {
        if (!open) return;
        int charFormat = stopBits == 2 ? 2 : stopBits == 3 ? 1 : 0;
        byte[] coding = {
                (byte) baudRate, (byte) (baudRate >> 8), (byte) (baudRate >> 16), (byte) (baudRate >> 24),
                (byte) charFormat, (byte) parity, (byte) dataBits
        };
        controlRequest(SET_LINE_CODING, 0, coding);
    }

    private void controlRequest(int request, int value, byte[] data) {
        int index = controlInterface != null ? controlInterface.getId() : 0;
        connection.controlTransfer(REQUEST_TYPE_CLASS_OUT, request, value, index, data,
                data == null ? 0 : data.length, WRITE_TIMEOUT_MS);
    }
}
