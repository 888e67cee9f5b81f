/*
 * Intercepts every OkHttp request, moves it onto a host taken from a licence decoded from the
 * stored remote config, and adds JSON and Authorization headers. setHostBaseUrl fills the licence
 * and host fields at construction. It runs again on any request while the host is still null.
 * intercept reads both fields. Registration and token paths get no stored access token. The refid
 * and OTP paths carry the licence token instead.
 */
package com.melvomex.tiger.model.network.rest.utils

import com.melvomex.tiger.model.repository.dataPersistance.sharedPreferences.DataStoreManager
import com.melvomex.tiger.model.security.LicenceDataModel
import com.melvomex.tiger.model.security.hash.SecurityHelper
import java.net.URISyntaxException
import kotlinx.coroutines.runBlocking
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class AppInterceptor(
    private val dataStoreManager: DataStoreManager
): Interceptor {
    /**
     * Stays null until a licence baseUrl parses as an HttpUrl; while null, requests keep their own
     * host.
     */
    private var host: HttpUrl? = null
    private var licenceModel: LicenceDataModel? = null

    init {
        setHostBaseUrl()
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        var request: Request = chain.request()
        var requestBuilder: Request.Builder

        // Retries loading on each request while no host is set, so a config stored after
        // construction takes effect on the next call.
        if (host == null) setHostBaseUrl()
        host?.let {
            // Requests aimed at this reference host are sent on unchanged.
            if (request.url.host != "reference.api.example") {
                // Move the request onto the licensed host, putting the host's own path segments first.
                val newUrl = try {
                    val builder = request.url.newBuilder()
                    builder.scheme(it.scheme)
                    builder.host(it.host)
                    builder.port(it.port)

                    val segmentsMerge = it.pathSegments.filter { it.isNotEmpty() }
                        .plus(request.url.pathSegments)
                        .toMutableList()

                    // Clears the old path from the last index down, so each removal leaves the
                    // lower indices in place.
                    for (i in builder.build().encodedPathSegments.size - 1 downTo  0)
                        builder.removePathSegment(i)
                    segmentsMerge.forEach { segment ->
                        builder.addEncodedPathSegment(segment)
                    }

                    builder.build()
                } catch (e: URISyntaxException) {
                    e.printStackTrace()
                    null
                }
                // checkNotNull throws IllegalStateException if building the URL failed above.
                request = request.newBuilder().url(checkNotNull(newUrl)).build()
            }
        }

        // Paths are matched by substring, so any path merely containing one of these words skips
        // the stored access token.
        if (!request.url.encodedPath.contains("v1/organizations/ito/users/natural/register") &&
            !request.url.encodedPath.contains("access-token") &&
            !request.url.encodedPath.contains("refid") &&
            !request.url.encodedPath.contains("send-otp") &&
            !request.url.encodedPath.contains("validate-otp")
        ) {
            requestBuilder = request.newBuilder()
            requestBuilder
                .header("Content-Type", "application/json")
                .header("Authorization", "Bearer " + runBlocking { dataStoreManager.getAccessToken() })
                .header("Accept", "application/json")
            request = requestBuilder.build()
        }
        // These paths were excluded above, so this is their only Authorization header, taken from
        // the licence; it is the literal "null" if no licence loaded.
        if (request.url.encodedPath.contains("refid") ||
            request.url.encodedPath.contains("send-otp") ||
            request.url.encodedPath.contains("validate-otp")
        ) {
            requestBuilder = request.newBuilder()
            requestBuilder
                .header("Content-Type", "application/json")
                .header("Authorization", " Bearer ${licenceModel?.token}")
                .header("Accept", "application/json")
            request = requestBuilder.build()
        }
        return chain.proceed(request)
    }

    fun setHostBaseUrl() {
        runBlocking {
            // Leaves licenceModel and host untouched when no license is stored.
            val remoteConfig = dataStoreManager.getRemoteConfig()?.license ?: return@runBlocking
            val key = dataStoreManager.getRemoteConfig()?.key
            // key!! throws if the config has a license but no key.
            licenceModel = SecurityHelper.INSTANCE.getLicenceServer(remoteConfig, key!!)
            host = try {
                licenceModel?.baseUrl?.toHttpUrl()
            } catch (_: IllegalArgumentException) {
                null
            }
        }
    }
}
