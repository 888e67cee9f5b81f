package com.melvomex.tiger

import java.nio.file.Paths
import org.junit.rules.ExternalResource
import stubs.keystore.AndroidKeyStoreProvider
import stubs.server.StandInServer

/**
 * Test helper: the phone's keystore stand-in and the stand-in server (port 443 of this machine,
 * which the hosts file in stubs/ gives the app's host names). Each Robolectric sandbox has its own
 * classes, so a new sandbox closes the server of the one before and starts its own.
 */
class StandIn : ExternalResource() {
    override fun before() {
        AndroidKeyStoreProvider.install()
        server
    }

    companion object {
        val server: StandInServer by lazy {
            (System.getProperties()["stubs.server"] as AutoCloseable?)?.close()
            StandInServer.start(443, Paths.get("stubs/documents")).also { System.getProperties()["stubs.server"] = it }
        }
    }
}
