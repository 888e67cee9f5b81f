package com.melvomex.tiger

import com.melvomex.tiger.model.users
import java.nio.file.Paths
import kotlinx.coroutines.runBlocking
import org.junit.rules.ExternalResource
import stubs.keystore.AndroidKeyStoreProvider
import stubs.server.StandInServer

/**
 * Test helper: the phone's keystore stand-in and the stand-in server (port 443 of this machine,
 * which the hosts file in stubs/ gives the app's host names). Each Robolectric sandbox has its own
 * classes, so a sandbox whose server is no longer the running one (another sandbox ran since) closes
 * that one and starts its own. Each test starts with no user stored (the app's data store outlives a test).
 */
class StandIn : ExternalResource() {
    override fun before() {
        AndroidKeyStoreProvider.install()
        server
        runBlocking { users.logOut() }
    }

    companion object {
        private var own: StandInServer? = null

        val server: StandInServer
            get() {
                val running = System.getProperties()["stubs.server"]
                if (running !== own || own == null) {
                    (running as AutoCloseable?)?.close()
                    own = StandInServer.start(443, Paths.get("stubs/documents")).also { System.getProperties()["stubs.server"] = it }
                }
                return own!!
            }
    }
}
