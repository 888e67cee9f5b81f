/*
 * Exercises the app's user and document repositories, its authenticator, error parsing and
 * time-stamp data source under Robolectric, most of them against the server that StandIn starts.
 * Each test registers its own phone and national id so that server records do not collide, reaches
 * the repositories through the component helpers, and then reads the data store to see what a call
 * left behind. The cases cover OTP registration, token refresh and its failures, a session ended
 * by the server, paged documents, and a few hand-built edge inputs.
 */
package com.melvomex.tiger.model

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.melvomex.tiger.StandIn
import com.melvomex.tiger.model.common.ErrorHandelingKt.parsError
import com.melvomex.tiger.model.network.rest.TimeStampApiService
import com.melvomex.tiger.model.network.rest.apiCaller
import com.melvomex.tiger.model.network.rest.dataSet.timeStamp.TimeStampRetrofitApiDataSource
import com.melvomex.tiger.model.network.rest.documentService.model.DocumentCreatedByModel
import com.melvomex.tiger.model.network.rest.documentService.model.DocumentListResponse
import com.melvomex.tiger.model.network.rest.documentService.model.NameValueObject
import com.melvomex.tiger.model.network.rest.documentService.model.OrganizationModel
import com.melvomex.tiger.model.network.rest.utils.AppAuthenticator
import com.melvomex.tiger.model.response.MethodResponse
import com.melvomex.tiger.ui.document.DocumentType
import androidx.paging.PagingSource
import java.util.Date
import javax.inject.Provider
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The data layer as the app's own component builds it, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class DataLayerTest {
    /**
     * Before each test StandIn starts the server, installs the keystore and logs out, so no user
     * from an earlier test stays stored.
     */
    @get:Rule
    val standIn = StandIn()

    @Test
    fun otpSentAndValidatedStoresTheTokens() = runBlocking {
        // register asserts that both OTP calls succeed, so a failure here points at sending or
        // validating rather than at the checks below.
        register("09120000001", "0012345678")
        assertEquals(1, store.getUserState())
        assertTrue(store.getAccessToken().isNotEmpty())
        // The server's record for the stored user id must hold the registered national id, which
        // ties the stored session to this user.
        assertEquals("0012345678", StandIn.server.user(store.getUserId()).nationalId())
    }

    @Test
    fun wrongOtpGivesTheServerMessage() = runBlocking {
        users.sendOtp("09120000002", "0012345679", "1370/01/01", "A123")
        // The code differs from the issued one, so the server's message must come back unchanged
        // as the Error's message.
        val result = users.validateOtp("000000x", "0012345679", "09120000002")
        assertEquals("the OTP code is wrong", (result as MethodResponse.Error).message)
    }

    @Test
    fun expiredAccessTokenIsRefreshedAndTheCallRetried() = runBlocking {
        register("09120000003", "0012345680")
        val before = store.getAccessToken()
        // With every access token expired, getUserInfo must still return the user, so the refresh
        // and retry happen inside that one call and leave a different stored token.
        StandIn.server.expireAccessTokens()
        assertEquals("0012345680", users.getUserInfo().first().nationalId)
        assertTrue(store.getAccessToken() != before)
    }

    @Test
    fun rejectedRefreshTokenClearsTheSession() = runBlocking {
        register("09120000004", "0012345681")
        StandIn.server.expireAccessTokens()
        // With the refresh token replaced, the refresh fails: the call throws and the stored
        // access token then reads as the string null.
        store.setRefreshToken("not-a-token")
        assertTrue(runCatching { users.getUserInfo().first() }.isFailure)
        assertEquals("null", store.getAccessToken())
    }

    @Test
    fun sessionEndedByTheServerLogsOut() = runBlocking {
        register("09120000006", "0012345683")
        StandIn.server.endSession(store.getUserId())
        // After the server ends the session, paging reports an Error result instead of throwing.
        val paged = component.createDocumentRepository().documentPagingSource(null).load(PagingSource.LoadParams.Refresh(null, 1, false))
        assertTrue(paged is PagingSource.LoadResult.Error)
        // The trace id comes from the server's own document list, because paging failed and
        // returned none.
        val traceId = StandIn.server.documents().first().traceId()
        val result = component.createDocumentRepository().getPdfDocumentByTraceId(traceId, "", DocumentType.REGULAR)
        // The PDF request must return an Error flagged haveToLogOut and leave the access token
        // cleared.
        assertTrue((result as MethodResponse.Error).haveToLogOut)
        assertEquals("null", store.getAccessToken())
    }

    @Test
    fun receivedDocumentsArePagedWithHasNext() = runBlocking {
        register("09120000005", "0012345682")
        val source = component.createDocumentRepository().documentPagingSource(null)
        // With a load size of 1, the server's two documents come back as two pages: the first has
        // nextKey 2, the second none, and they hold different trace ids and different PDF bytes.
        val first = source.load(PagingSource.LoadParams.Refresh(null, 1, false)) as PagingSource.LoadResult.Page
        assertEquals(1, first.data.size)
        assertEquals(2, first.nextKey)
        val second = source.load(PagingSource.LoadParams.Append(2, 1, false)) as PagingSource.LoadResult.Page
        assertEquals(null, second.nextKey)
        assertTrue(first.data[0].traceId != second.data[0].traceId)
        assertEquals(first.data[0].senderFullName, first.data[0].toEntity().senderFullName)
        val documents = component.createDocumentRepository()
        val a = documents.getPdfDocumentByTraceId(first.data[0].traceId, "", DocumentType.REGULAR) as MethodResponse.Success
        val b = documents.getPdfDocumentByTraceId(second.data[0].traceId, "", DocumentType.REGULAR) as MethodResponse.Success
        assertTrue(!a.data.file.readBytes().contentEquals(b.data.file.readBytes()))
        // The third argument is a null title, and the entity built from it must hold an empty
        // title instead.
        val untitled = DocumentListResponse("1", NameValueObject("waiting", "1"), null, OrganizationModel("1", "Org", ""),
            DocumentCreatedByModel("1", "user"), false, Date())
        assertEquals("", untitled.toEntity().title)
    }

    @Test
    fun failedRefreshKeepsTheAccessToken() = runBlocking {
        store.setAccessToken("access")
        val response = okhttp3.Response.Builder().request(Request.Builder().url("https://docs.example/").build())
            .protocol(Protocol.HTTP_1_1).code(401).message("").build()
        // The provider throws, so the refresh fails, and the access token set before the call must
        // survive.
        AppAuthenticator(ApplicationProvider.getApplicationContext(), Provider { error("offline") }, store).authenticate(null, response)
        assertEquals("access", store.getAccessToken())
    }

    @Test
    fun emptyErrorBodyFallsBackAndCancellationPropagates() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // An HTTP 500 whose error body is empty must still parse to an error that carries code
        // 500.
        val error = retrofit2.HttpException(retrofit2.Response.error<Unit>(500, "".toResponseBody()))
        assertEquals(500, parsError(error, context)?.code)
        val user = store.getUserData()
        var returned = false
        // The wrapped call never returns by itself; returned stays false after the cancel, which
        // shows apiCaller rethrows cancellation instead of returning normally.
        val job = launch { apiCaller<Unit>(context, userAllDataModel = user) { awaitCancellation() }; returned = true }
        // yield lets the launched job start and suspend inside apiCaller before it is cancelled.
        yield()
        job.cancelAndJoin()
        assertFalse(returned)
    }

    @Test
    fun timeStampRequestIsSentAsAQuery() = runBlocking {
        var sent: RequestBody? = null
        // A fake service records the body it receives, so the content type can be checked without
        // any network call.
        val service = object : TimeStampApiService {
            override suspend fun getTokenTimeStamp(data: RequestBody): retrofit2.Response<ResponseBody> {
                sent = data
                return retrofit2.Response.success("".toResponseBody())
            }
        }
        TimeStampRetrofitApiDataSource(ApplicationProvider.getApplicationContext(), service, store).getTimeStampToken(byteArrayOf(1))
        assertEquals("application/timestamp-query", sent?.contentType().toString())
    }
}
