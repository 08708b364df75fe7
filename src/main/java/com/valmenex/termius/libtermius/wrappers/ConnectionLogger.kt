package com.valmenex.termius.libtermius.wrappers

/**
 * The connection log of one transport; a session hands it on through get/setConnectionLogger.
 */
class ConnectionLogger
