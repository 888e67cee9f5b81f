/*
 * Keeps Long values in a Preferences DataStore as encrypted bytes stored in Base64 string entries.
 * Writes turn the number into bytes, encrypt them, Base64-encode the result and save it under a
 * string key. Reads reverse those steps. The public methods wrap both paths in runBlocking and can
 * serialize them on a caller-supplied Mutex.
 */
package com.melvomex.tiger.model.repository.dataPersistance.dataStore

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.melvomex.tiger.model.crypto.EncryptionDataStore
import com.melvomex.tiger.model.utils.fromBase64
import com.melvomex.tiger.model.utils.getBase64
import com.melvomex.tiger.model.utils.toByteArray
import com.melvomex.tiger.model.utils.toLong
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * The Mutex comes from the caller, so it can be shared with other objects; it is used only when
 * wantUseMutex is true, which is off by default.
 */
class SecureDataStoreLongImp(private val dataStore: DataStore<Preferences>, private val encryption: EncryptionDataStore, private val mutex:Mutex,private val wantUseMutex : Boolean =false): DataStoreValue<Long> {
    private suspend fun getLong(key:String): Long? {
        val prefKey = stringPreferencesKey(key)
        var resDataStore: Long? = null
        dataStore.data?.first()?.let {
            // An empty string counts as absent, and a null from the key lookup, the Base64 decode
            // or decryption makes the whole read return null.
            resDataStore = it[prefKey]?.takeIf { value -> value.isNotEmpty() }?.let { base64 ->
                base64.fromBase64()?.let { rawData ->
                    encryption.decryption(rawData)?.toLong()
                }
            }
        }
        return resDataStore
    }
    private suspend fun putLong(key: String,data: Long) {
        val encryptedData = getBase64(encryption.encrypt(toByteArray(data)))
        val prefKey = stringPreferencesKey(key)
        dataStore.edit { transaction ->
            transaction[prefKey] = encryptedData
        }
    }
    // Blocks the calling thread until the store is cleared
    override suspend fun clear() {
        runBlocking {
            // Clears every key in this DataStore, not only the entries written by this class.
            dataStore.edit { it.clear()}
        }
    }
    override suspend fun getData(key:String): Long? =
        runBlocking(Dispatchers.IO) {
            if (!wantUseMutex) {
                getLong(key)
            } else {
                mutex.withLock {
                    getLong(key)
                }
            }
        }

    override suspend fun setData(key: String, data: Long) {
        runBlocking {
            if (!wantUseMutex) {
                putLong(key,data)
            } else {
                mutex.withLock {
                    putLong(key,data)
                }
            }
        }
    }
}
