package com.melvomex.tiger.model.repository.user

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.melvomex.tiger.R
import com.melvomex.tiger.model.common.ErrorHandelingKt.parsError
import com.melvomex.tiger.model.entity.UserAllDataModel
import com.melvomex.tiger.model.entity.user.HodaIpcInquiryEntity
import com.melvomex.tiger.model.entity.user.LoginEntity
import com.melvomex.tiger.model.network.rest.common.RemoteConfigResponse
import com.melvomex.tiger.model.network.rest.common.ValueNameModel
import com.melvomex.tiger.model.network.rest.dataSet.user.UserApiDataset
import com.melvomex.tiger.model.network.rest.personService.model.FaceLinkResponse
import com.melvomex.tiger.model.network.rest.personService.model.GetRefIdResponse
import com.melvomex.tiger.model.network.rest.personService.model.HodaIpcInquiryResponse
import com.melvomex.tiger.model.network.rest.personService.model.HodaIpcResponse
import com.melvomex.tiger.model.network.rest.personService.model.LoginResponseModel
import com.melvomex.tiger.model.network.rest.personService.model.ProvinceResponseItem
import com.melvomex.tiger.model.network.rest.personService.model.RemoteConfigRequest
import com.melvomex.tiger.model.network.rest.personService.model.SignCsrResponse
import com.melvomex.tiger.model.network.rest.personService.model.ValidateOtpResponse
import com.melvomex.tiger.model.repository.dataPersistance.sharedPreferences.DataStoreManager
import com.melvomex.tiger.model.repository.image.ImageUtils
import com.melvomex.tiger.model.repository.image.toBase64String
import com.melvomex.tiger.model.response.ApiResponse
import com.melvomex.tiger.model.response.Event
import com.melvomex.tiger.model.response.MethodResponse
import com.melvomex.tiger.model.response.Response
import com.melvomex.tiger.model.security.KeyStoreManager
import com.melvomex.tiger.model.security.Security
import com.melvomex.tiger.model.utils.toBase64
import io.appmetrica.analytics.AppMetrica
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import unnamed.AppLogger
import com.google.gson.Gson
import unnamed.LogException
import unnamed.LoginErrorException

class UserRepositoryImp(
    private val context: Context,
    private val userApiDataset: UserApiDataset,
    private val dataStoreManager: DataStoreManager
) : UserRepository {
    companion object {
        const val TAG = "UserRepositoryImp"
        private const val CLASS_NAME = "UserRepositoryImp class"
    }

    /**
     * Changed only through setUserLogin and reset by logOut().
     */
    private var _isUserLogin = false
    private var isLegal: Boolean = false

    private val _userInfoLiveData: MutableLiveData<Response<LoginEntity>> = MutableLiveData()
    private val _userHaveToLogOut: MutableLiveData<Event<MethodResponse<Boolean>>> =
        MutableLiveData()

    /**
     * Set only by a successful login(); isLoggedIn() reads it.
     */
    private var loggin: LoginEntity? = null
    var currentRemoteConfig: RemoteConfigResponse? = null

    private val _userPhoto = MutableLiveData<Any>()

    /**
     * Runs on the IO dispatcher because it opens a content stream and decodes a bitmap. It returns
     * null for a missing stream, an undecodable image, a failed JPEG conversion or any exception,
     * and callers turn null into a message.
     */
    private suspend fun processUri(uri: Uri): String? = withContext(Dispatchers.IO) {
        try {
            // دریافت InputStream از URI
            val inputStream = context.contentResolver.openInputStream(uri) ?: return@withContext null

            // تبدیل InputStream به Bitmap
            val originalBitmap =
                inputStream.use { BitmapFactory.decodeStream(it) } ?: return@withContext null

            // پردازش Bitmap
            val resizedBitmap = ImageUtils.resizeImage(originalBitmap)
            val response = ImageUtils.bitmapToJpegByteArray(
                context = context,
                bitmap = resizedBitmap,
                userAllDataModel = getUserData()
            )
            when (response) {
                is MethodResponse.Error -> {
                    null
                }

                is MethodResponse.Success<*> -> {
                    // Assumes a successful conversion always carries a ByteArray; anything else
                    // throws and is caught below as null.
                    toBase64(response.data as ByteArray)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    override fun clearLiveData() {
        // Only the cached entity is cleared; values already posted to the LiveData stay.
        this.loggin = null
    }

    override suspend fun createAndSendCsr(
        firstName: String,
        lastName: String
    ): MethodResponse<Unit> {
        // The phone number is preferred as the CSR subject id, with the national id as the
        // fallback.
        val id = dataStoreManager.getUserPhoneNumber() ?: dataStoreManager.getUserNationalId()
        val response = KeyStoreManager.createCsrFromKeyPair(
            context,
            id,
            firstName,
            lastName,
            userData = getUserData()
        )
        when (response) {
            is MethodResponse.Error -> {
                return MethodResponse.Error(
                    message = response.message,
                    cause = response.cause
                )
            }

            is MethodResponse.Success<*> -> {
                val csr = response.data as String
                val csrResponse = userApiDataset.sendCsr(csr, firstName, lastName)
                when (csrResponse) {
                    is ApiResponse.Error -> {
                        return MethodResponse.Error(csrResponse)
                    }

                    is ApiResponse.Success<SignCsrResponse> -> {
                        val signedCsr = csrResponse.data.signedCsr
                        // Fresh user data is read from the store here rather than reused. User
                        // state 4 and the full name are saved only after the signed certificate is
                        // installed, so a failure at any earlier step leaves the state unchanged.
                        val certificatePairResponse =
                            KeyStoreManager.updateKeyPareCertificate(
                                context,
                                signedCsr,
                                userData = dataStoreManager.getUserData()
                            )
                        return when (certificatePairResponse) {
                            is MethodResponse.Error -> {
                                MethodResponse.Error(
                                    certificatePairResponse.message,
                                    certificatePairResponse.cause
                                )
                            }

                            is MethodResponse.Success<*> -> {
                                dataStoreManager.setUserState(4)
                                dataStoreManager.setUserFullName(
                                    "$firstName $lastName"
                                )
                                MethodResponse.Success(Unit)
                            }
                        }
                    }
                }
            }
        }
    }

    override suspend fun createLegalCsr(name: String): String? {
        val id = dataStoreManager.getUserPhoneNumber() ?: dataStoreManager.getUserNationalId()
        return when (val response = KeyStoreManager.createLegalCsrFromKeyPair(
            context,
            id,
            commonName = name,
            userData = getUserData()
        )) {
            is MethodResponse.Error -> {
                null
            }

            is MethodResponse.Success<*> -> {
                // Any failure, or data that is not a String, yields null.
                response.data as? String
            }
        }
    }

    override suspend fun getAuthFaceLink(): MethodResponse<String> {
        val refId = dataStoreManager.getRefId()
        when (val response = userApiDataset.getFaceLink(
            refId
        )) {
            is ApiResponse.Error -> {
                return MethodResponse.Error(response)
            }

            is ApiResponse.Success<FaceLinkResponse> -> {
                // A successful response without a link is still reported as an error, with a
                // localized message.
                val link = response.data.link
                link?.let {
                    return MethodResponse.Success(it)
                }
                    ?: return MethodResponse.Error(
                        context.getString(R.string.get_face_link_is_null_error)
                    )
            }
        }
    }

    override suspend fun getCities(id: String): List<ValueNameModel> {
        return try {
            when (val response = userApiDataset.getCities(id)) {
                is ApiResponse.Error -> {
                    throw Exception(response.message)
                }

                is ApiResponse.Success -> {
                    response.data.map {
                        it.toEntity()
                    }
                }
            }
        } catch (e: Exception) {
            // Callers get only the parsed message text, falling back to the raw exception message
            // when parsing yields nothing.
            val errorResponse = parsError(e, context)
            val errorMessage = errorResponse?.message ?: e.message
            throw Exception(errorMessage)
        }
    }

    /**
     * Memory first, then the data store. A read failure returns null and leaves the cache empty,
     * so the next call retries.
     */
    override suspend fun getCurrentRemoteConfig(): RemoteConfigResponse? {
        if (currentRemoteConfig != null) {
            currentRemoteConfig?.let {
                return it
            }
        }
        return try {
            currentRemoteConfig = dataStoreManager.getRemoteConfig()
            currentRemoteConfig
        } catch (e: Exception) {
            null
        }
    }

    override fun isUserLogin(): Boolean =
        _isUserLogin

    fun getIsUserLogin(): Boolean = isUserLogin()

    fun setIsUserLogin(isLogin: Boolean) {
        setUserLogin(isLogin)
    }

    override suspend fun getProvinces(): List<ValueNameModel> {
        return try {
            when (val response = userApiDataset.getProvinces()) {
                is ApiResponse.Error -> {
                    throw Exception(response.message)
                }

                is ApiResponse.Success -> {
                    response.data.map {
                        it.toEntity()
                    }
                }
            }
        } catch (e: Exception) {
            val errorResponse = parsError(e, context)
            val errorMessage = errorResponse?.message ?: e.message
            throw Exception(errorMessage)
        }
    }

    override suspend fun getRemoteConfig(androidInstanceID: RemoteConfigRequest): MethodResponse<Unit> {
        return try {
            val response = userApiDataset.getRemoteConfig(androidInstanceID)
            // The config is cached in memory and also persisted as JSON, so getCurrentRemoteConfig
            // can recover it after a restart.
            currentRemoteConfig = response
            val json = Gson().toJson(response)
            dataStoreManager.setRemoteConfig(json)
            // Exact string match against one fixed organization id; a different or null id stores
            // false.
            val isIrisa = response.organizationID == "f86499f1-15f2-4e3b-8922-a9cf150784ae"
            dataStoreManager.setIsIrisaCompany(isIrisa)
            MethodResponse.Success(Unit)
        } catch (e: Exception) {
            val errorResponse = parsError(e, context)
            val errorMessage = errorResponse?.message ?: ""
            MethodResponse.Error(errorMessage, e)
        }
    }

    override suspend fun getUserData(): UserAllDataModel =
        dataStoreManager.getUserData()

    override fun getUserHaveToLogOut(): LiveData<Event<MethodResponse<Boolean>>> =
        _userHaveToLogOut

    override suspend fun getUserId(): String = dataStoreManager.getUserId()

    override fun getUserInfo(): Flow<LoginEntity> = flow {
        val userId = dataStoreManager.getUserId()
        val userApiResponse = userApiDataset.login(userId)
        when (userApiResponse) {
            is ApiResponse.Error -> {
                throw Exception(userApiResponse.message)
            }

            is ApiResponse.Success<LoginResponseModel> -> {
                // This flow is the only place that sets isLegal, so isLegalSign and hasLegalSign
                // stay false until it has been collected at least once.
                isLegal = userApiResponse.data.isLegal
                // This local shadows the field, so collecting this flow never makes isLoggedIn()
                // true; only a successful login() does.
                val loggin = userApiResponse.data.toEntity()
                emit(loggin)
            }
        }
    }

    override fun getUserInfoLiveData(): LiveData<Response<LoginEntity>> =
        _userInfoLiveData

    override fun getUserPhoto(): LiveData<Any> =
        _userPhoto

    override suspend fun getUserState(): Int = dataStoreManager.getUserState()

    /**
     * True only when the account is legal and no legal key pair exists yet.
     */
    override fun hasLegalSign(): Boolean =
        (!KeyStoreManager.isLegalKeyPairCreated() && isLegal)

    override suspend fun haveToLogOut(response: MethodResponse.Error<*>) {
        // No-op unless the error carries the logout flag. Here logOut() runs before the event is
        // posted, the reverse of the 4011 path in login().
        if (!response.haveToLogOut) return
        logOut()
        _userHaveToLogOut.postValue(Event(MethodResponse.Success(true)))
    }

    override suspend fun haveToLogOut(response: ApiResponse.Error<*>) {
        if (!response.haveToLogOut) return
        logOut()
        _userHaveToLogOut.postValue(Event(MethodResponse.Success(true)))
    }

    override suspend fun hodaIpcInquiry(requestId: String): HodaIpcInquiryEntity {
        try {
            val refId = dataStoreManager.getRefId()
            val response = userApiDataset.hodaIpcInquiry(requestId, refId)
            when (response) {
                is ApiResponse.Error -> {
                    throw Exception(response.message)
                }

                is ApiResponse.Success<HodaIpcInquiryResponse> -> {
                    val hodaIpcInquiryEntity = response.data.toEntity()
                    // A null phone number keeps any number stored earlier; the other credentials
                    // are always overwritten.
                    hodaIpcInquiryEntity.phoneNumber?.let { dataStoreManager.setUserPhoneNumber(it) }
                    dataStoreManager.setUserNationalId(hodaIpcInquiryEntity.nationalID)
                    dataStoreManager.setUserId(hodaIpcInquiryEntity.userID)
                    dataStoreManager.setAccessToken(hodaIpcInquiryEntity.accessToken)
                    dataStoreManager.setRefreshToken(hodaIpcInquiryEntity.refreshToken)
                    return hodaIpcInquiryEntity
                }
            }
        } catch (e: Exception) {
            // Rewrapping keeps only the message; the original exception type and cause are not
            // passed on.
            throw Exception(e.message)
        }
    }

    override suspend fun isIrisaCompany(): Boolean =
        dataStoreManager.getIsIrisaCompany()

    override fun isLegalSign(): Boolean =
        isLegal

    override fun isLoggedIn(): Boolean = (loggin != null)

    override suspend fun isLoginByHoda(): Boolean =
        dataStoreManager.isLoginByHoda()

    override suspend fun isRegisterFlowIsDone(): Boolean {
        // States go 1 after OTP validation, 2 or 3 after the signature, 3 after the face step, and
        // 4 once the certificate is installed.
        return dataStoreManager.getUserState() >= 4
    }

    /**
     * User data is read before clearAllData() because KeyStoreManager.logout and the final log
     * entry both still need it after the store is wiped.
     */
    override suspend fun logOut() {
        val userData = getUserData()
        dataStoreManager.clearAllData()
        KeyStoreManager.logout(context, userData)
        currentRemoteConfig = null
        loggin = null
        _isUserLogin = false
        AppLogger.log(context, LogException("user is logged out"), "user is logged out", "log out", userData)
    }

    override suspend fun login(activity: FragmentActivity) {
        // Loading is posted before the biometric prompt. A failed check posts an error and makes
        // no network call.
        _userInfoLiveData.postValue(Response.Loading())
        when (val responseBiometric = showBiometric(activity = activity)) {
            is MethodResponse.Error -> {
                _userInfoLiveData.postValue(Response.Error(responseBiometric))
                return
            }

            is MethodResponse.Success<*> -> Unit
        }
        try {
            withContext(Dispatchers.IO) {
                val phoneNumber = dataStoreManager.getUserPhoneNumber()
                // The AppMetrica profile id is set only when a non-empty phone number is stored.
                if (!phoneNumber.isNullOrEmpty())
                    AppMetrica.setUserProfileID(phoneNumber)
                val requestId = getUserId()
                when (val loginResponse = userApiDataset.login(requestId)) {
                    is ApiResponse.Error -> {
                        loggin = null
                        _userInfoLiveData.postValue(
                            Response.Error(
                                loginResponse.message,
                                loginResponse.cause
                            )
                        )
                        // Response code 4011 forces a logout whatever haveToLogOut says. The
                        // logout event is posted before logOut() clears stored data, and the early
                        // return skips haveToLogOut so logout does not run twice.
                        if (loginResponse.apiResponseCode == 4011) {
                            val errorMessage =
                                "login response is not successfully and error cod is 4011 , user must be log out(log out is called). login in $CLASS_NAME"
                            val exception =
                                LoginErrorException(errorMessage, LogException(errorMessage, loginResponse.cause))
                            val userData = getUserData()
                            AppLogger.log(context, LogException(errorMessage, exception), errorMessage, "login error", userData)
                            _userHaveToLogOut.postValue(Event(MethodResponse.Success(true)))
                            logOut()
                            return@withContext
                        }
                        haveToLogOut(loginResponse)
                    }

                    is ApiResponse.Success<LoginResponseModel> -> {
                        val loggedInUser = loginResponse.data.toEntity()
                        loggin = loggedInUser
                        _userInfoLiveData.postValue(Response.Success(loggedInUser))
                    }
                }
            }
        } catch (e: Exception) {
            // Any failure inside the block, including from logOut(), clears the cached user and
            // posts the generic localized login error.
            e.printStackTrace()
            loggin = null
            val errorMessage = "in_login_user_repository"
            val exception = LogException(errorMessage, e)
            val userData = getUserData()
            AppLogger.log(context, exception, errorMessage, "login error", userData)
            _userInfoLiveData.postValue(
                Response.Error(
                    context.getString(R.string.login_error)
                )
            )
        }
    }

    override suspend fun loginByHoda(): String {
        try {
            val response = userApiDataset.loginByHoda()
            when (response) {
                is ApiResponse.Error -> {
                    throw Exception(response.message)
                }

                is ApiResponse.Success<HodaIpcResponse> -> {
                    val hodaIpcEntity = response.data.toEntity()
                    // Two different ids come back: refID is persisted for later calls, while
                    // hodaRefId is returned to the caller.
                    dataStoreManager.setRefUi(hodaIpcEntity.refID)
                    return hodaIpcEntity.hodaRefId
                }
            }
        } catch (e: Exception) {
            throw Exception(e.message)
        }
    }

    override suspend fun sendLegalCsr(
        nameFa: String, nameEn: String, phone: String, email: String,
        companyName: String, title: String, adders: String
    ) {
        try {
            when (val response = userApiDataset.sendLegalCsr(
                nameFa, nameEn, phone, email, companyName, title, adders
            )) {
                is ApiResponse.Error -> {
                    throw Exception(response.message)
                }

                is ApiResponse.Success<SignCsrResponse> -> {
                    // The signed legal certificate is installed into the legal key pair; any
                    // failure comes back as an exception carrying the parsed message.
                    val certificatePairResponse = KeyStoreManager.updateLegalKeyPareCertificate(
                        context, response.data.signedCsr, dataStoreManager.getUserData()
                    )
                    when (certificatePairResponse) {
                        is MethodResponse.Error -> {
                            throw Exception(certificatePairResponse.message)
                        }

                        is MethodResponse.Success<*> -> {

                        }
                    }
                }
            }
        } catch (e: Exception) {
            val errorResponse = parsError(e, context)
            val errorMessage = errorResponse?.message ?: e.message
            throw Exception(errorMessage)
        }
    }

    override suspend fun sendOtp(
        nameFa: String,
        nameEn: String,
        birthDate: String,
        gender: String
    ): MethodResponse<Unit> {
        val validRefId = dataStoreManager.getRefId().let { if (it.isEmpty()) "" else it }

        // An empty stored ref id fetches a new one from the server and persists it, so later steps
        // reuse the same id.
        val refId: String = if (validRefId.isEmpty()) {
            when (val refIdResponse = userApiDataset.getRefId()) {
                is ApiResponse.Error -> return MethodResponse.Error(refIdResponse)
                is ApiResponse.Success<GetRefIdResponse> -> {
                    val refID = refIdResponse.data.refID.toString()
                    dataStoreManager.setRefUi(refID)
                    refID
                }
            }
        } else {
            validRefId
        }
        val response = userApiDataset.sendOtp(
            nameFa,
            nameEn,
            birthDate,
            gender,
            refId
        )
        when (response) {
            is ApiResponse.Error -> return MethodResponse.Error(response)
            is ApiResponse.Success<*> -> return MethodResponse.Success(Unit)
        }
    }

    override suspend fun sendSignatureBitmap(bitmap: Bitmap): MethodResponse<Unit> {
        var base64 = ""
        when (val response = bitmap.toBase64String(context, getUserData())) {
            is MethodResponse.Error -> {
                return MethodResponse.Error(response)
            }

            is MethodResponse.Success<*> -> {
                base64 = response.data as String
            }
        }
        val refId = dataStoreManager.getRefId()
        when (val res = userApiDataset.sendSignatureImage(refId, base64)) {
            is ApiResponse.Error -> {
                return MethodResponse.Error(res)
            }

            is ApiResponse.Success<*> -> {
                dataStoreManager.setSignatureImage(base64)
                // Hoda logins skip straight to state 3. The signature is stored locally only after
                // the upload succeeds.
                if (dataStoreManager.isLoginByHoda()) {
                    dataStoreManager.setUserState(3)
                } else {
                    dataStoreManager.setUserState(2)
                }
                return MethodResponse.Success(Unit)
            }
        }
    }

    override suspend fun sendUserNationalCardPhoto(
        frontUri: Uri,
        backUri: Uri
    ): MethodResponse<Unit> {

        // The two sides are processed one after the other, and the back image is not read if the
        // front fails.
        val front = processUri(frontUri)
            ?: return MethodResponse.Error("خطا در پردازش تصویر جلو")

        val back = processUri(backUri)
            ?: return MethodResponse.Error("خطا در پردازش تصویر پشت")
        val userId = dataStoreManager.getUserId()

        return when (val response = userApiDataset.sendNationalIdCard(front, back, userId)) {
            is ApiResponse.Error -> {
                // An upload error may also log the user out before the error is returned.
                haveToLogOut(response)
                MethodResponse.Error(response)
            }

            is ApiResponse.Success<*> -> MethodResponse.Success(Unit)
        }
    }

    override suspend fun setFaceIsDone() {
        dataStoreManager.setUserState(3)
    }

    override suspend fun setLoginByHoda(loginByHoda: Boolean) {
        dataStoreManager.setLoginByHoda(loginByHoda)
    }

    override fun setUserLogin(isLogin: Boolean) {
        _isUserLogin = isLogin
    }

    override suspend fun showBiometric(activity: FragmentActivity): MethodResponse<Unit> {
        // The device security check gates the prompt, and only its message is carried into the
        // returned error.
        when (val responseCheckPhoneSecurity =
            Security.checkPhoneSecurity(context, getUserData())) {
            is MethodResponse.Error -> {
                return MethodResponse.Error(responseCheckPhoneSecurity.message)
            }

            is MethodResponse.Success<*> -> Unit
        }
        val title = activity.getString(R.string.security_login_keyguard_title)
        val subtitle = activity.getString(R.string.security_login_keyguard_subtitle)
        // Suspends until PinResponseListener resumes the continuation. It must be resumed exactly
        // once: a second resume throws IllegalStateException, and no resume leaves login()
        // suspended forever.
        val isSuccess: MethodResponse<Unit> = suspendCoroutine { continuation ->
            Security.showBiometricDialog(
                activity = activity,
                title,
                subtitle,
                listener = PinResponseListener(activity, continuation)
            )
        }
        when (isSuccess) {
            is MethodResponse.Error -> {
                return MethodResponse.Error(isSuccess.message, isSuccess.cause)
            }

            is MethodResponse.Success<*> -> {
                return MethodResponse.Success(Unit)
            }
        }
    }

    override suspend fun validateOtp(
        otp: String,
        nationalID: String,
        phoneNumber: String
    ): MethodResponse<Unit> {
        val refId = dataStoreManager.getRefId()
        when (val response = userApiDataset.validateOtp(refId, otp)) {
            is ApiResponse.Error -> {
                return MethodResponse.Error(response)
            }

            is ApiResponse.Success<ValidateOtpResponse> -> {
                // Phone number and national id are saved only after the server accepts the OTP,
                // together with the tokens and state 1.
                dataStoreManager.setUserPhoneNumber(phoneNumber)
                dataStoreManager.setUserNationalId(nationalID)
                dataStoreManager.setUserId(response.data.userID)
                dataStoreManager.setAccessToken(response.data.accessToken)
                dataStoreManager.setRefreshToken(response.data.refreshToken)
                dataStoreManager.setUserState(1)
                return MethodResponse.Success(Unit)
            }
        }
    }
}
