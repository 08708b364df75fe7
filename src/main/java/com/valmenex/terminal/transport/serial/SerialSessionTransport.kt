/*
 * Bridges a USB serial device to a terminal session. connect opens the device through UsbManager,
 * wraps it in a SerialPort, applies the optional line settings and starts reading. Incoming bytes
 * are copied to the stream given by setOutputStream, and write sends bytes to the port. Blocking
 * port and stream calls run on one worker thread, while callbacks run on the main thread. A
 * receiver registered at construction disconnects on unplug, and disconnect or dispose unregisters
 * it once.
 */
package com.valmenex.terminal.transport.serial

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbManager
import be.SerialPort
import be.SerialReadCallback
import cb.HostIconUseCase
import cb.OsType
import cb.TransportType
import com.valmenex.terminal.transport.common.base.Transport
import com.valmenex.termius.libtermius.wrappers.ConnectionLogger
import com.server.auditor.ssh.client.app.TermiusApplication
import java.io.OutputStream
import java.util.concurrent.Executors
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * A null setting is never passed to the port; only non-null values are applied in connect.
 */
class SerialSessionTransport(
    usbDevice: UsbDevice,
    private val baudRate: Int?,
    private val dataBits: Int?,
    private val parity: Int?,
    private val stopBits: Int?,
    private val flowControl: Int?,
) : Transport(TransportType.Serial) {

    private val device: UsbDevice = usbDevice
    /**
     * A single thread keeps port and stream calls from overlapping; dispose closes it.
     */
    private val dispatcher = Executors.newSingleThreadExecutor().asCoroutineDispatcher()
    private val job = SupervisorJob()
    /**
     * Coroutines start on the main thread, so the notify callbacks run there; SupervisorJob keeps
     * one failed child from cancelling the rest.
     */
    private val scope = CoroutineScope(job + Dispatchers.Main)

    private val logger = ConnectionLogger()
    private var connection: SerialPort? = null
    private var outputStream: OutputStream? = null
    /**
     * Starts true because init registers the receiver; the flag stops a second unregister, which
     * Android rejects with an exception.
     */
    private var receiverRegistered = true

    // Disconnects when this transport's USB device is unplugged
    private val usbReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            if (UsbManager.ACTION_USB_DEVICE_DETACHED == action) {
                val device = intent.getParcelableExtra<UsbDevice>(UsbManager.EXTRA_DEVICE)
                // Detach events for other USB devices are ignored.
                if(device == this@SerialSessionTransport.device){
                    disconnect()
                }
            }
        }
    }

    private var usbManager: UsbManager = TermiusApplication.getInstance().getSystemService(Context.USB_SERVICE) as UsbManager

    private val onDataReceived = SerialReadCallback { bytes ->
        onBytesReceived(bytes)
    }

    init {
        val filter = IntentFilter(UsbManager.ACTION_USB_DEVICE_DETACHED)
        TermiusApplication.getInstance().registerReceiver(usbReceiver, filter)
    }

    /**
     * Each chunk from the port's read callback is written and flushed on the worker thread;
     * without an output stream the bytes are dropped.
     */
    private fun onBytesReceived(bytes: ByteArray) {
        scope.launch {
            withContext(dispatcher) {
                outputStream?.write(bytes)
                outputStream?.flush()
            }
        }
    }

    override fun connect() {
        scope.launch {
            try {
            connection = withContext(dispatcher) {
                // No permission check is made here, so the result is passed to SerialPort.create
                // as returned.
                val connection = usbManager.openDevice(device)
                SerialPort.create(device, connection)
            }

            withContext(dispatcher) {
                connection?.let {
                    it.open()

                    baudRate?.let(it::setBaudRate)
                    dataBits?.let(it::setDataBits)
                    parity?.let(it::setParity)
                    stopBits?.let(it::setStopBits)
                    flowControl?.let(it::setFlowControl)

                    // Reading starts only after all settings are applied, and the connected and
                    // metadata notifications follow it.
                    it.read(onDataReceived)
                }
            }

            notifyOnConnected()
            notifyOnMetadata()
            } catch (e: Exception) {
                // Cancellation from dispose is rethrown, so it ends the coroutine instead of being
                // reported as a connection failure.
                if (e is CancellationException) throw e
                // Any other error is reported with both codes set to zero and the exception
                // message.
                notifyOnFailed(0, 0, e.message)
            }
        }
    }

    override fun disconnect() {
        // Runs on the caller's thread. connection is kept, so isConnected relies on the port's own
        // open state.
        connection?.close()
        outputStream?.close()
        outputStream = null
        if (receiverRegistered) {
            receiverRegistered = false
            TermiusApplication.getInstance().unregisterReceiver(usbReceiver)
        }
        notifyOnDisconnected()
    }

    override fun dispose() {
        // Cancelling first stops pending reads and writes before their dispatcher is closed.
        scope.cancel()
        dispatcher.close()
        if (receiverRegistered) {
            receiverRegistered = false
            TermiusApplication.getInstance().unregisterReceiver(usbReceiver)
        }
        connection = null
    }

    override fun write(bytes: ByteArray?) {
        scope.launch {
            withContext(dispatcher) {
                // Writes made before connect finishes, or after dispose, do nothing because
                // connection is null.
                connection?.write(bytes)
            }
        }
    }

    override fun isConnected(): Boolean {
        return connection?.isOpen() == true
    }

    override fun getLogger(): ConnectionLogger = logger

    override fun getOSType(): OsType = OsType.Unknown

    override fun getShellType(): String = ""

    override fun getHistoryCommands(): MutableList<Any> = mutableListOf()

    override fun onTerminalSessionTypeUpdate(status: HostIconUseCase?) {
    }

    override fun setOutputStream(outputStream: OutputStream?) {
        this.outputStream = outputStream
    }

    /**
     * Resizing has no meaning on a serial line, so it always reports false.
     */
    override fun resizeImpl(p0: Int, p1: Int, p2: Int, p3: Int): Boolean = false

}
