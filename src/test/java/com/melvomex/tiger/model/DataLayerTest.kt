package com.melvomex.tiger.model

import com.melvomex.tiger.StandIn
import com.melvomex.tiger.model.response.MethodResponse
import com.melvomex.tiger.ui.document.DocumentType
import androidx.paging.PagingSource
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The data layer as the app's own component builds it, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class DataLayerTest {
    @get:Rule
    val standIn = StandIn()

    @Test
    fun otpSentAndValidatedStoresTheTokens() = runBlocking {
        register("09120000001", "0012345678")
        assertEquals(1, store.getUserState())
        assertTrue(store.getAccessToken().isNotEmpty())
        assertEquals("0012345678", StandIn.server.user(store.getUserId()).nationalId())
    }

    @Test
    fun wrongOtpGivesTheServerMessage() = runBlocking {
        users.sendOtp("09120000002", "0012345679", "1370/01/01", "A123")
        val result = users.validateOtp("000000x", "0012345679", "09120000002")
        assertEquals("the OTP code is wrong", (result as MethodResponse.Error).message)
    }

    @Test
    fun expiredAccessTokenIsRefreshedAndTheCallRetried() = runBlocking {
        register("09120000003", "0012345680")
        val before = store.getAccessToken()
        StandIn.server.expireAccessTokens()
        assertEquals("0012345680", users.getUserInfo().first().nationalId)
        assertTrue(store.getAccessToken() != before)
    }

    @Test
    fun rejectedRefreshTokenClearsTheSession() = runBlocking {
        register("09120000004", "0012345681")
        StandIn.server.expireAccessTokens()
        store.setRefreshToken("not-a-token")
        assertTrue(runCatching { users.getUserInfo().first() }.isFailure)
        assertEquals("null", store.getAccessToken())
    }

    @Test
    fun sessionEndedByTheServerLogsOut() = runBlocking {
        register("09120000006", "0012345683")
        StandIn.server.endSession(store.getUserId())
        val traceId = StandIn.server.documents().first().traceId()
        val result = component.createDocumentRepository().getPdfDocumentByTraceId(traceId, "", DocumentType.REGULAR)
        assertTrue((result as MethodResponse.Error).haveToLogOut)
        assertEquals("null", store.getAccessToken())
    }

    @Test
    fun receivedDocumentsArePagedWithHasNext() = runBlocking {
        register("09120000005", "0012345682")
        val source = component.createDocumentRepository().documentPagingSource(null)
        val first = source.load(PagingSource.LoadParams.Refresh(null, 1, false)) as PagingSource.LoadResult.Page
        assertEquals(1, first.data.size)
        assertEquals(2, first.nextKey)
        val second = source.load(PagingSource.LoadParams.Append(2, 1, false)) as PagingSource.LoadResult.Page
        assertEquals(null, second.nextKey)
        assertTrue(first.data[0].traceId != second.data[0].traceId)
    }
}
