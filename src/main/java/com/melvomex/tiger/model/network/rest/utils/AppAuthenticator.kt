/*
 * Refreshes an expired session for OkHttp: it swaps the stored refresh token and user id for a new
 * access token through TokenApiService. Each DataStoreManager read and write blocks the calling
 * thread. A 200 saves the token and rebuilds the failed request with it. A 403 wipes stored data.
 * Other codes and exceptions go to ErrorReporter.
 */
package com.melvomex.tiger.model.network.rest.utils

import android.app.Application
import com.melvomex.tiger.model.network.rest.token.TokenApiService
import com.melvomex.tiger.model.repository.dataPersistance.sharedPreferences.DataStoreManager
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import unnamed.ErrorReporter

class AppAuthenticator(

    private val application: Application,
    val apiService: Provider<TokenApiService>,
    val dataStoreManager: DataStoreManager,

) :
    Authenticator {

    /**
     * OkHttp calls this after an authentication challenge. originalRequest stays null unless the
     * refresh returns an unexpected code.
     */
    override fun authenticate(route: Route?, response: Response): Request? {
        val request = response.request
        var originalRequest : Request? = null

        try {
            // authenticate is synchronous, so runBlocking makes it wait on each suspend
            // DataStoreManager call.
            val refreshToken = runBlocking {
                dataStoreManager.getRefreshToken()
            }
            var accessToken = runBlocking { dataStoreManager.getAccessToken() }

            runBlocking {
                dataStoreManager.setAccessToken(accessToken)
            }
            val userId = runBlocking {
                dataStoreManager.getUserId()
            }

            // The refresh token, not the access token, goes in the Bearer header. The service is
            // taken from the Provider at call time.
            val refreshTokenCall = apiService.get().getNewAccessTokenCall("Bearer $refreshToken", userId)
            val refreshTokenResponse = refreshTokenCall.execute()
            val raw = refreshTokenResponse.raw()
            if(raw.code ==200) {
                val newAccessTokenResponse = refreshTokenResponse.body()
                // If the body or its token is null, the !! throws, the catch reports it, and null
                // is returned.
                accessToken = newAccessTokenResponse?.accessToken!!

                runBlocking {
                    dataStoreManager.setAccessToken(accessToken)
                }

                val newRequestBuilder: Request.Builder = request.newBuilder()
                // OkHttp header names are case-insensitive, so the lowercase name replaces the old
                // token.
                newRequestBuilder.removeHeader("Authorization")
                newRequestBuilder.header(
                    "authorization",
                    "Bearer ${newAccessTokenResponse?.accessToken}"
                )
                return newRequestBuilder.build()
            } else if (raw.code ==403 ) {

                // Refresh token rejected: drop the stored session and give up retrying
                runBlocking {
                    dataStoreManager.clearAllData()
                }
                val coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
                coroutineScope.launch {  dataStoreManager.clearAllData() }
                return null
            }
            else{
                // Returning the failed request makes OkHttp resend it unchanged.
                originalRequest = request
                ErrorReporter.report(application,
                    Exception("AppAuthenticator.authenticate response is not success"),
                    "App Authenticator", " call refresh token get not successfully"
                ,runBlocking {
                    dataStoreManager.getUserData()
                    }
                )
            }

        }
        catch (e: Exception){
            e.printStackTrace()
            ErrorReporter.report(application, e, "App Authenticator", "exception in app authenticator",
                runBlocking {
                    dataStoreManager.getUserData()
                }
            )
        }

        return originalRequest
    }
}
