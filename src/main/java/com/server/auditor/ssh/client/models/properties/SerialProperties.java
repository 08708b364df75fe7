/*
 * A mutable holder for a serial connection's device name and line settings. The constructor sets
 * only the device name. The other five values start as null and stay null until their setters are
 * called.
 */
package com.server.auditor.ssh.client.models.properties;

/** Settings of a USB serial connection: the device (by its USB device name) and the line parameters; null is the port's default. */
public class SerialProperties {
    private String deviceName;
    /**
     * These values are boxed Integers so that null stays distinct from 0. Unboxing one that is
     * still null into an int throws a NullPointerException.
     */
    private Integer baudRate;
    private Integer dataBits;
    private Integer parity;
    private Integer stopBits;
    private Integer flowControl;

    /**
     * The device name is stored as given, with no null or format check.
     */
    public SerialProperties(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public Integer getBaudRate() {
        return baudRate;
    }

    public void setBaudRate(Integer baudRate) {
        this.baudRate = baudRate;
    }

    public Integer getDataBits() {
        return dataBits;
    }

    public void setDataBits(Integer dataBits) {
        this.dataBits = dataBits;
    }

    public Integer getParity() {
        return parity;
    }

    public void setParity(Integer parity) {
        this.parity = parity;
    }

    public Integer getStopBits() {
        return stopBits;
    }

    public void setStopBits(Integer stopBits) {
        this.stopBits = stopBits;
    }

    public Integer getFlowControl() {
        return flowControl;
    }

    public void setFlowControl(Integer flowControl) {
        this.flowControl = flowControl;
    }
}
