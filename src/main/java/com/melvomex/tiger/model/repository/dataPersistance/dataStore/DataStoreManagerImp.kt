package com.melvomex.tiger.model.repository.dataPersistance.dataStore

import android.content.Context

import com.melvomex.tiger.model.entity.UserAllDataModel
import com.melvomex.tiger.model.network.rest.common.RemoteConfigResponse
import com.melvomex.tiger.model.repository.dataPersistance.sharedPreferences.DataStoreManager

import com.google.gson.Gson

/**
 * Each key lives in the store for its value type, and most getters turn a missing value into "",
 * false or 0 instead of null.
 */
class DataStoreManagerImp(
    private val context: Context,
    private val intDataStore: DataStoreValue<Int>,
    private val floatDataStore: DataStoreValue<Float>,
    private val doubleDataStore: DataStoreValue<Double>,
    private val longDataStore: DataStoreValue<Long>,
    private val stringDataStore: DataStoreValue<String>,
    private val booleanDataStore: DataStoreValue<Boolean>,
) : DataStoreManager {

     /**
      * Only the string, int and boolean stores are cleared here; the float, double and long stores
      * keep their entries.
      */
     override suspend fun clearAllData() {
         stringDataStore.clear()
         intDataStore.clear()
         booleanDataStore.clear()
     }

    override suspend fun getAccessToken(): String {
        // toString() on an absent value gives the text "null", not "", so a missing token comes
        // back as a non-empty string.
        return (stringDataStore.getData("access_token") as String?).toString()
    }

    override suspend fun getBase64SignatureImage(): String {
        return stringDataStore.getData("user_sign_photo")?:""
    }

    override suspend fun getIsIrisaCompany(): Boolean {
        return booleanDataStore.getData("is_irisa")?: false
    }


    override suspend fun getRefId(): String {
        return stringDataStore.getData("ref_id")?:""
    }

    override suspend fun getRefreshToken(): String {
        // As with the access token, an absent value comes back as the text "null".
        return (stringDataStore.getData("refresh_token") as String?).toString()
    }

    /**
     * A failed read, an unparseable value and a config never saved all give null, so callers
     * cannot tell them apart.
     */
    override suspend fun getRemoteConfig(): RemoteConfigResponse? {
        var configString: String? = null
        var config: RemoteConfigResponse? = null
        try {
            configString = stringDataStore.getData("remote_config")
        } catch (ex: Exception) {
            return null
        }
        try {
            config = Gson().fromJson(configString, RemoteConfigResponse::class.java)
        } catch (ex: Exception) {
            // A config that cannot be parsed is treated as absent
        }
        return config
    }

    override suspend fun getUserData(): UserAllDataModel {
       return UserAllDataModel(
           getUserId(),
           getRefId(),
            getUserState().toString(),
            getUserPhoneNumber(),
        getUserNationalId(),
        userFullName())
    }

    override suspend fun getUserId(): String {
        return stringDataStore.getData("user_id")?:""
    }

    override suspend fun getUserNationalId(): String {
        return stringDataStore.getData("user_national_id")?:""
    }

    /**
     * Unlike the other user fields, a missing phone number stays null.
     */
    override suspend fun getUserPhoneNumber(): String? {
        return stringDataStore.getData("user_phone_number")
    }


    override suspend fun getUserState(): Int {
        return intDataStore.getData("user_state")?: 0
    }

    override suspend fun isLoginByHoda(): Boolean {
        return booleanDataStore.getData("login_by_hoda")?: false
    }

    override suspend fun isShowPdfTutorialDoneBefore(): Boolean {
        return booleanDataStore.getData("show_pdf_tutorial")?: false
    }

    override suspend fun setAccessToken(accessToken: String) {
        stringDataStore.setData("access_token", accessToken)
    }

    override suspend fun setIsIrisaCompany(isIrisaCompany: Boolean) {
        booleanDataStore.setData("is_irisa", isIrisaCompany)
    }



    override suspend fun setLoginByHoda(loginByHoda: Boolean) {
        booleanDataStore.setData("login_by_hoda", loginByHoda)
    }

    /**
     * Nothing here resets this flag to false; only clearAllData removes it.
     */
    override suspend fun setPdfTutorialIsDone() {
        booleanDataStore.setData("show_pdf_tutorial", true)
    }

    /**
     * Writes the same "ref_id" key that getRefId reads.
     */
    override suspend fun setRefUi(refId: String) {
        stringDataStore.setData("ref_id", refId)
    }

    override suspend fun setRefreshToken(refreshToken: String) {
        stringDataStore.setData("refresh_token", refreshToken)
    }

    override suspend fun setRemoteConfig(remoteConfig: String) {
        stringDataStore.setData("remote_config", remoteConfig)
    }

    override suspend fun setSignatureImage(signatureImage: String) {
        stringDataStore.setData("user_sign_photo", signatureImage)
    }

    override suspend fun setUserFullName(fullName: String) {
        stringDataStore.setData("user_full_name", fullName)
    }

    override suspend fun setUserId(userId: String) {
        stringDataStore.setData("user_id", userId)
    }

    override suspend fun setUserNationalId(nationalId: String) {
        stringDataStore.setData("user_national_id", nationalId)
    }

    override suspend fun setUserPhoneNumber(phoneNumber: String) {
        stringDataStore.setData("user_phone_number", phoneNumber)
    }

    override suspend fun setUserState(userState: Int) {
        intDataStore.setData("user_state", userState)
    }

    override suspend fun userFullName(): String {
        return stringDataStore.getData("user_full_name")?:""
    }
}
