package com.server.auditor.ssh.client.synchronization.api.models

/** Describes this device for the server (held by DeviceInfoRepository). */
class MobileDeviceHelper
