/*
 * Persists session, user profile and app flags by sending each key to one of several typed
 * key-value stores passed in through the constructor. Setters write a value under a fixed key from
 * DataStoreManager or TutorialPreference, and getters read it back, most of them swapping a
 * missing value for a default such as an empty string, false or 0. The remote config is kept as
 * raw JSON text and is only parsed into an object on read. getUserData combines several single-key
 * reads into one model, so it reflects whatever the setters last stored.
 */
package com.melvomex.tiger.model.repository.dataPersistance.dataStore

import android.content.Context

import com.melvomex.tiger.model.entity.UserAllDataModel
import com.melvomex.tiger.model.network.rest.common.RemoteConfigResponse
import com.melvomex.tiger.model.repository.dataPersistance.sharedPreferences.DataStoreManager
import com.melvomex.tiger.model.repository.dataPersistance.sharedPreferences.TutorialPreference

import com.google.gson.Gson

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
      * Wipes the string, int and boolean stores, which between them hold every key this class
      * writes.
      */
     override suspend fun clearAllData() {
         stringDataStore.clear()
         intDataStore.clear()
         booleanDataStore.clear()
     }

    override suspend fun getAccessToken(): String {
        // The nullable cast followed by toString means an absent token comes back as the text
        // "null", not as an empty string the way getRefId returns one.
        return (stringDataStore.getData(DataStoreManager.ACCESS_TOKEN) as String?).toString()
    }

    override suspend fun getBase64SignatureImage(): String {
        return stringDataStore.getData(DataStoreManager.USER_SIGN_PHOTO)?:""
    }

    override suspend fun getIsIrisaCompany(): Boolean {
        return booleanDataStore.getData(DataStoreManager.is_Irisa)?: false
    }


    override suspend fun getRefId(): String {
        return stringDataStore.getData(DataStoreManager.REF_ID)?:""
    }

    override suspend fun getRefreshToken(): String {
        // As in getAccessToken, a missing refresh token yields the text "null" rather than an
        // empty string.
        return (stringDataStore.getData(DataStoreManager.REFRESH_TOKEN) as String?).toString()
    }

    /**
     * Returns null in three cases: the store read throws, no config was saved (Gson yields null
     * for null input), or the saved text is not valid JSON for RemoteConfigResponse.
     */
    override suspend fun getRemoteConfig(): RemoteConfigResponse? {
        var configString: String? = null
        var config: RemoteConfigResponse? = null
        try {
            configString = stringDataStore.getData(DataStoreManager.REMOTE_CONFIG)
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
       // Each field comes from a separate store read, and the int state is turned into text, so an
       // unset state gives "0".
       return UserAllDataModel(
           getUserId(),
           getRefId(),
            getUserState().toString(),
            getUserPhoneNumber(),
        getUserNationalId(),
        userFullName())
    }

    override suspend fun getUserId(): String {
        return stringDataStore.getData(DataStoreManager.USER_ID)?:""
    }

    override suspend fun getUserNationalId(): String {
        return stringDataStore.getData(DataStoreManager.USER_NATIONAL_ID)?:""
    }

    override suspend fun getUserPhoneNumber(): String? {
        // Unlike the other text getters, no default is applied here, so callers get null when no
        // phone number was saved.
        return stringDataStore.getData(DataStoreManager.USER_PHONE_NUMBER)
    }


    override suspend fun getUserState(): Int {
        // An unset state reads as 0, so it cannot be told apart from a stored 0.
        return intDataStore.getData(DataStoreManager.USER_STATE)?: 0
    }

    override suspend fun isLoginByHoda(): Boolean {
        return booleanDataStore.getData(DataStoreManager.LOGIN_BY_HODA)?: false
    }

    override suspend fun isShowPdfTutorialDoneBefore(): Boolean {
        // Stays false until setPdfTutorialIsDone stores true under the same TutorialPreference
        // key.
        return booleanDataStore.getData(TutorialPreference.SHOW_PDF_DOCUMENT_TUTORIAL)?: false
    }

    override suspend fun setAccessToken(accessToken: String) {
        stringDataStore.setData(DataStoreManager.ACCESS_TOKEN, accessToken)
    }

    override suspend fun setIsIrisaCompany(isIrisaCompany: Boolean) {
        booleanDataStore.setData(DataStoreManager.is_Irisa, isIrisaCompany)
    }



    override suspend fun setLoginByHoda(loginByHoda: Boolean) {
        booleanDataStore.setData(DataStoreManager.LOGIN_BY_HODA, loginByHoda)
    }

    override suspend fun setPdfTutorialIsDone() {
        booleanDataStore.setData(TutorialPreference.SHOW_PDF_DOCUMENT_TUTORIAL, true)
    }

    override suspend fun setRefId(refId: String) {
        stringDataStore.setData(DataStoreManager.REF_ID, refId)
    }

    override suspend fun setRefreshToken(refreshToken: String) {
        stringDataStore.setData(DataStoreManager.REFRESH_TOKEN, refreshToken)
    }

    override suspend fun setRemoteConfig(remoteConfig: String) {
        // The text is stored as given without checking; getRemoteConfig parses it later and treats
        // unparsable text as no config.
        stringDataStore.setData(DataStoreManager.REMOTE_CONFIG, remoteConfig)
    }

    override suspend fun setSignatureImage(signatureImage: String) {
        stringDataStore.setData(DataStoreManager.USER_SIGN_PHOTO, signatureImage)
    }

    override suspend fun setUserFullName(fullName: String) {
        stringDataStore.setData(DataStoreManager.USER_FULL_NAME, fullName)
    }

    override suspend fun setUserId(userId: String) {
        stringDataStore.setData(DataStoreManager.USER_ID, userId)
    }

    override suspend fun setUserNationalId(nationalId: String) {
        stringDataStore.setData(DataStoreManager.USER_NATIONAL_ID, nationalId)
    }

    override suspend fun setUserPhoneNumber(phoneNumber: String) {
        stringDataStore.setData(DataStoreManager.USER_PHONE_NUMBER, phoneNumber)
    }

    override suspend fun setUserState(userState: Int) {
        intDataStore.setData(DataStoreManager.USER_STATE, userState)
    }

    override suspend fun userFullName(): String {
        return stringDataStore.getData(DataStoreManager.USER_FULL_NAME)?:""
    }
}
