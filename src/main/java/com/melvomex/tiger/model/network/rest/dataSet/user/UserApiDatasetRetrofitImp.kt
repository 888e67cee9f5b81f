/*
 * Implements UserApiDataset on top of UserApiService. Every method except getRemoteConfig passes
 * one service call to apiCaller, together with the Android context, a message map and the user
 * data read from dataStoreManager. The message map is built from an operation label plus the fixed
 * "userApiDataSet" tag. Request objects that need several values are built before apiCaller
 * starts, so the block holds only the call itself. Only getCities and getProvinces also catch
 * exceptions and turn them into ApiResponse.Error.
 */
package com.melvomex.tiger.model.network.rest.dataSet.user

import android.content.Context
import com.melvomex.tiger.R
import com.melvomex.tiger.model.common.ErrorHandelingKt.parsError
import com.melvomex.tiger.model.network.rest.apiCaller
import com.melvomex.tiger.model.network.rest.common.RemoteConfigResponse
import com.melvomex.tiger.model.network.rest.personService.UserApiService
import com.melvomex.tiger.model.network.rest.personService.model.CitiesResponse
import com.melvomex.tiger.model.network.rest.personService.model.FaceLinkResponse
import com.melvomex.tiger.model.network.rest.personService.model.GetRefIdResponse
import com.melvomex.tiger.model.network.rest.personService.model.GetSignImageResponse
import com.melvomex.tiger.model.network.rest.personService.model.HodaIpcInquiryRequest
import com.melvomex.tiger.model.network.rest.personService.model.HodaIpcInquiryResponse
import com.melvomex.tiger.model.network.rest.personService.model.HodaIpcResponse
import com.melvomex.tiger.model.network.rest.personService.model.LegalCsrRequest
import com.melvomex.tiger.model.network.rest.personService.model.LoginResponseModel
import com.melvomex.tiger.model.network.rest.personService.model.ProvinceResponse
import com.melvomex.tiger.model.network.rest.personService.model.RemoteConfigRequest
import com.melvomex.tiger.model.network.rest.personService.model.SendNationalCardIdRequestModel
import com.melvomex.tiger.model.network.rest.personService.model.SignCsrResponse
import com.melvomex.tiger.model.network.rest.personService.model.ValidateOtpResponse
import com.melvomex.tiger.model.network.rest.safeCaller.ApiCallMessage.createMessageMap
import com.melvomex.tiger.model.repository.dataPersistance.sharedPreferences.DataStoreManager
import com.melvomex.tiger.model.response.ApiResponse

/**
 * Besides its use in apiCaller, context supplies the fallback error text in the catch blocks.
 * apiService and dataStoreManager are internal, so other code in the same module can reach them.
 */
class UserApiDatasetRetrofitImp(
    private val context: Context,
    internal val apiService: UserApiService,
    internal val dataStoreManager: DataStoreManager
) : UserApiDataset {



    override suspend fun getCities(provinceId: String): ApiResponse<CitiesResponse> = try {
        // dataStoreManager.getUserData() is an ordinary argument, so it is evaluated before
        // apiCaller runs, on every call. Because it sits inside the try, a failure while reading
        // it also becomes an Error result here.
        apiCaller(
            context,
            createMessageMap("getCities", "userApiDataSet"),
            dataStoreManager.getUserData()
        ) {
            apiService.getCities(provinceId)
        }

    } catch (e: Exception) {
        // If parsError gives a null message, the generic R.string.error text is used. The
        // original exception is kept on the Error either way.
        ApiResponse.Error(parsError(e, context)?.message ?: context.getString(R.string.error), e)
    }

    /**
     * There is no try/catch here, so any exception that apiCaller lets through reaches the caller
     * directly. getCities and getProvinces behave differently in that case.
     */
    override suspend fun getFaceLink(userRefId: String): ApiResponse<FaceLinkResponse> =
        apiCaller(
            context,
            createMessageMap("getFaceLink", "userApiDataSet"),
            dataStoreManager.getUserData()
        ) {
            apiService.getFaceLink(userRefId)
        }

    /**
     * This uses the same catch pattern as getCities, so callers of both get an Error result
     * instead of an exception.
     */
    override suspend fun getProvinces(): ApiResponse<ProvinceResponse> = try {
        apiCaller(
            context,
            createMessageMap("getProvinces", "userApiDataSet"),
            dataStoreManager.getUserData()
        ) {
            apiService.getProvinces()
        }
    } catch (e: Exception) {
        ApiResponse.Error(parsError(e, context)?.message ?: context.getString(R.string.error), e)
    }

    override suspend fun getRefId(): ApiResponse<GetRefIdResponse> =
        apiCaller(
            context,
            createMessageMap("get ref id", "userApiDataSet"),
            dataStoreManager.getUserData()
        ) {
            apiService.getRefId()
        }

    /**
     * This goes straight to the service, with no apiCaller, message map or user data. It therefore
     * returns the bare RemoteConfigResponse, and any exception the service throws propagates
     * unchanged.
     */
    override suspend fun getRemoteConfig(request: RemoteConfigRequest): RemoteConfigResponse =
        apiService.getRemoteConfig(request)


    override suspend fun getSignatureImage(): ApiResponse<GetSignImageResponse> =
        apiCaller(
            context,
            createMessageMap("getSignatureImage", "userApiDataSet"),
            dataStoreManager.getUserData()
        ) {
            apiService.getSignatureImage()
        }

    override suspend fun hodaIpcInquiry(
        code: String,
        refId: String
    ): ApiResponse<HodaIpcInquiryResponse> {
        val messageMap = createMessageMap("hodaIpcInquiry", "userApiDataSet")
        // The request body is built once, outside the apiCaller block; the block only sends it.
        val request = HodaIpcInquiryRequest(code, refId)
        return apiCaller(
            context,
            messageMap,
            dataStoreManager.getUserData()
        ) {
            apiService.hodaIpcInquiry(request)

        }
    }

    /**
     * userId is nullable and is forwarded as it is, with no check before the service call.
     */
    override suspend fun login(userId: String?): ApiResponse<LoginResponseModel> =
        apiCaller(
            context,
            createMessageMap("login", "userApiDataSet"),
            dataStoreManager.getUserData()
        ) {
            apiService.login(userId)
        }


    /**
     * The message map is labelled "getRefIdForIpc", not with this method's name. Keep that label
     * in mind when matching messages to calls.
     */
    override suspend fun loginByHoda(): ApiResponse<HodaIpcResponse> =
        apiCaller(
            context,
            createMessageMap("getRefIdForIpc", "userApiDataSet"),
            dataStoreManager.getUserData()
        ) {
            // The service always receives the fixed argument "A"; this method has no parameter
            // that could change it.
            apiService.loginByHoda("A")
        }

    override suspend fun sendCsr(
        csr: String,
        englishFirstName: String,
        englishLastName: String
    ): ApiResponse<SignCsrResponse> =
        apiCaller(
            context,
            createMessageMap("sendCsr", "userApiDataSet"),
            dataStoreManager.getUserData(),
            {
                // The block calls sendCsrRequest rather than apiService directly, passing the
                // three strings in the same order they arrive.
                sendCsrRequest(csr, englishFirstName, englishLastName)

            }
        )

    override suspend fun sendLegalCsr(
        stateCode: String,
        cityCode: String,
        gender: String,
        englishRegistrationName: String,
        persianRegistrationName: String,
        registerCode: String,
        certificateRequest: String
    ): ApiResponse<SignCsrResponse> {
        val messageMap = createMessageMap("sendLegalCsr", "userApiDataSet")
        // The constructor arguments are positional and all of them are Strings. Swapping two of
        // them, such as stateCode and cityCode, would still compile but would send the values in
        // the wrong fields.
        val request = LegalCsrRequest(
            stateCode,
            cityCode,
            gender,
            englishRegistrationName,
            persianRegistrationName,
            registerCode,
            certificateRequest
        )
        return apiCaller(
            context,
            messageMap,
            dataStoreManager.getUserData(),
            {
                apiService.sendLegalCsr(request)
            },
        )
    }

    override suspend fun sendNationalIdCard(
        frontImage: String,
        rearImage: String,
        userId: String
    ): ApiResponse<Unit> {
        val messageMap = createMessageMap("sendNationalIdCard", "userApiDataSet")
        // The body holds only the two images; userId is passed to the service as a separate
        // argument.
        val requestModel = SendNationalCardIdRequestModel(frontImage, rearImage)
        return apiCaller(
            context,
            messageMap,
            dataStoreManager.getUserData()
        ) {
            apiService.sendNationalIdCard(requestModel, userId)

        }
    }

    override suspend fun sendOtp(
        phoneNumber: String?,
        nationalId: String?,
        birthDate: String?,
        serialNumber: String?,
        refId: String
    ): ApiResponse<Unit> {

        return apiCaller(
            context,
            createMessageMap("send otp", "userApiDataSet"),
            dataStoreManager.getUserData(),
            {
                // The nullable fields are forwarded as they are; only refId must be non-null.
                sendOtpRequest(phoneNumber, nationalId, birthDate, serialNumber, refId)
            }
        )
    }

    override suspend fun sendSignatureImage(
        refId: String,
        signatureImage: String
    ): ApiResponse<Unit> {

        return apiCaller(
            context,
            createMessageMap("send Signature Image", "userApiDataSet"),
            dataStoreManager.getUserData(),
            {
                // signatureImage comes before refId here, which is the reverse of this method's
                // parameter order. Keep that order if either signature changes.
                sendSignatureImageRequest(signatureImage, refId)
            }
        )

    }

    override suspend fun validateOtp(refId: String, otp: String): ApiResponse<ValidateOtpResponse> {
        return apiCaller(
            context,
            createMessageMap("validate otp", "userApiDataSet"),
            dataStoreManager.getUserData(),
            {
                // The service takes otp before refId, which is the reverse of this method's
                // parameter order. Keep that order if either signature changes.
                validateOtpRequest(otp, refId)
            }
        )

    }

}
