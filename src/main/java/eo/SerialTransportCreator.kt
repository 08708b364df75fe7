/*
 * Builds the transport of a serial session when create is called. It finds the attached USB device
 * by the name kept in the properties and opens it with their line settings.
 */
package eo

import android.content.Context
import android.hardware.usb.UsbManager
import com.server.auditor.ssh.client.app.TermiusApplication
import com.server.auditor.ssh.client.models.properties.SerialProperties
import com.valmenex.terminal.transport.common.base.SessionTransport
import com.valmenex.terminal.transport.serial.SerialSessionTransport
import connections.TransportCreator

/** Makes the transport of a USB serial session on the attached device named in the properties. */
class SerialTransportCreator(private val properties: SerialProperties) : TransportCreator {
    override fun create(): SessionTransport {
        val context = TermiusApplication.getTermiusAppContext()
        val usbManager = context.getSystemService(Context.USB_SERVICE) as UsbManager
        // deviceList is keyed by device name. A device unplugged since the properties were saved
        // is missing from it, so create throws.
        val device = usbManager.deviceList[properties.deviceName]
            ?: throw IllegalStateException("USB device ${properties.deviceName} is not attached")
        return SerialSessionTransport(
            device,
            properties.baudRate,
            properties.dataBits,
            properties.parity,
            properties.stopBits,
            properties.flowControl,
        )
    }
}
