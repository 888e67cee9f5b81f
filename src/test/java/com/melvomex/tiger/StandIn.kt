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
 * classes, so a new sandbox closes the server of the one before and starts its own. Each test
 * starts with no user stored (the app's data store outlives a test).
 */
class StandIn : ExternalResource() {
    override fun before() {
        AndroidKeyStoreProvider.install()
        server
        runBlocking { users.logOut() }
    }

    companion object {
        val server: StandInServer by lazy {
            (System.getProperties()["stubs.server"] as AutoCloseable?)?.close()
            StandInServer.start(443, Paths.get("stubs/documents")).also { System.getProperties()["stubs.server"] = it }
        }
    }
}
