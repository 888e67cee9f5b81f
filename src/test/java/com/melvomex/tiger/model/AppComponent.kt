package com.melvomex.tiger.model

import androidx.test.core.app.ApplicationProvider
import com.melvomex.tiger.StandIn
import com.melvomex.tiger.app.App
import com.melvomex.tiger.model.repository.dataPersistance.sharedPreferences.DataStoreManager
import com.melvomex.tiger.model.repository.user.UserRepository
import com.melvomex.tiger.model.response.MethodResponse
import org.junit.Assert.assertEquals
import unnamed.NetworkComponent

/* Test helper: the app's component as the Application built it, and a user registered through it. */

val component get() = ApplicationProvider.getApplicationContext<App>().component as NetworkComponent
val users get() = component.userRepositoryProvider.get() as UserRepository
val store get() = component.dataStoreProvider.get() as DataStoreManager

/** Sends an OTP for the phone and national id and validates it with the code the server issued. */
suspend fun register(phone: String, nationalId: String) {
    assertEquals(MethodResponse.Success(Unit), users.sendOtp(phone, nationalId, "1370/01/01", "A123"))
    assertEquals(MethodResponse.Success(Unit), users.validateOtp(StandIn.server.lastOtp(phone), nationalId, phone))
}
