/*
 * Stores Float values in a Preferences DataStore as encrypted, Base64-encoded strings under string
 * keys, as a DataStoreValue<Float>. Writes turn the float into bytes, encrypt them, Base64-encode
 * the result and save it, and reads undo those steps in reverse. When wantUseMutex is true, reads
 * and writes run inside the given Mutex, so callers that share it run one at a time.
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
import com.melvomex.tiger.model.utils.toFloat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class SecureDataStoreFloatImp(

    private val dataStore: DataStore<Preferences>,
    private val encryption: EncryptionDataStore,
    private val mutex: Mutex,
    private val wantUseMutex: Boolean = false,

    ) : DataStoreValue<Float> {


    override suspend fun getData(key: String): Float? = withContext(Dispatchers.IO) {

        when (wantUseMutex) {
            true -> {

                mutex.withLock {
                    getFloat(key)
                }
            }
            else -> {
                getFloat(key)
            }

        }
    }


    override suspend fun setData(key: String, value: Float) {
        // runBlocking makes setData return only after the edit has finished, blocking the calling
        // thread meanwhile.
        runBlocking {


            when (wantUseMutex) {
                true -> {

                    mutex.withLock {
                        putFloat(key, value)
                    }
                }
                else -> {
                    putFloat(key, value)
                }
            }

        }
    }

    private suspend fun getFloat(key: String): Float? {
        val prefKey = stringPreferencesKey(key)
        // first() reads one snapshot of the current preferences instead of watching later changes.
        val data = dataStore.data.first()
        val dataString = data[prefKey]

        // A missing key and a stored empty string both give null, so decryption runs only on
        // non-empty data.
        return if (dataString.isNullOrEmpty())
            null
        else
            encryption.decryption(dataString.fromBase64()).toFloat()

    }

    private suspend fun putFloat(key: String, value: Float) {
        // Encryption comes before Base64 because the preference stores a string, and getFloat
        // reverses this order.
        val dataString = value.toByteArray().run {
            encryption.encrypt(this).getBase64()
        }
        val prefKey = stringPreferencesKey(key)
        dataStore.edit {
            it[prefKey] = dataString
        }
    }

    override suspend fun clear() {
        runBlocking {
            // Removes every entry in this DataStore, not only keys written by this class.
            dataStore.edit { it.clear() }
        }
    }
}
