package com.melvomex.tiger.model.repository.timeStamp

import android.content.Context
import com.melvomex.tiger.R
import com.melvomex.tiger.model.network.rest.dataSet.timeStamp.TimeStampApiDataSource
import com.melvomex.tiger.model.repository.dataPersistance.sharedPreferences.DataStoreManager
import com.melvomex.tiger.model.response.ApiResponse
import com.melvomex.tiger.model.response.MethodResponse
import com.melvomex.tiger.model.security.timeStamp.TimeStampHelper
import unnamed.ErrorLogger
import okhttp3.ResponseBody
import org.bouncycastle.tsp.TimeStampToken
import org.bouncycastle.tsp.TimeStampResponse
import java.math.BigInteger
import java.security.SecureRandom
import kotlinx.coroutines.CancellationException

class TimeStampRepositoryImp(
    private val context: Context,
    private val timeStampApiDataSource: TimeStampApiDataSource,
    private val dataStoreManager: DataStoreManager
) : TimeStampRepository {

    /**
     * Eight seed bytes read as a signed big-endian number, so the nonce falls between -2^63 and
     * 2^63-1 and may be negative.
     */
    private fun getNonceForTimeStamp(): BigInteger {
        return BigInteger(SecureRandom.getSeed(8))
    }

    override suspend fun getTimeStampToken(digest: ByteArray): MethodResponse<TimeStampToken> {
        try {
            val response = TimeStampHelper.getTimeStampDataForTimeStampToken(context,
                digest,
                getNonceForTimeStamp(),
                dataStoreManager.getUserData())

            // A failure while building the request is passed on with its original message and
            // cause.
            when (response) {
                is MethodResponse.Error -> return MethodResponse.Error(response.message, response.cause)
                is MethodResponse.Success -> {
                    // Only the encoded request bytes are sent; the built request is kept for
                    // checking the reply.
                    when (val apiResponse = timeStampApiDataSource.getTimeStampToken(response.data.encoded)) {
                        is ApiResponse.Error -> return MethodResponse.Error(apiResponse.message)
                        is ApiResponse.Success -> {
                            // Parse the server reply and validate it against the request that was sent
                            val parser = TimeStampResponse(
                                (apiResponse.data as ResponseBody).bytes())
                            parser.validate(response.data)
                            return MethodResponse.Success(parser.timeStampToken)
                        }
                    }
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Any other exception here, including a failed cast of the reply, is logged and turned
            // into an Error with a localized message, so callers see only cancellation thrown.
            ErrorLogger.log(context,
                e,
                "get time stamp token method in signRepository",
                dataStoreManager.getUserData())
            return MethodResponse.Error(cause = e,
                message = context.getString(R.string.sign_repository_time_stamp_request_message))
        }
    }
}
