/*
 * Stores Int values in a Preferences DataStore in encrypted form. Each value is turned into bytes,
 * encrypted by EncryptionDataStore, Base64-encoded and saved under a string key, and reading
 * reverses those steps. When wantUseMutex is true, getData and setData hold the injected Mutex
 * around each read or write. clear removes every preference in the store, not just this class's
 * keys.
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
import com.melvomex.tiger.model.utils.toInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class SecureDataStoreIntImp(
    private val dataStore: DataStore<Preferences>,
    private val encryption: EncryptionDataStore,
    private val mutex: Mutex,
    private val wantUseMutex: Boolean = false
): DataStoreValue<Int> {

    override suspend fun clear() {
        runBlocking {
            dataStore.edit { it.clear() }
        }
    }

    /**
     * Runs on Dispatchers.IO and takes the lock only when wantUseMutex is set.
     */
    override suspend fun getData(key: String): Int? = withContext(Dispatchers.IO) {
        if(!wantUseMutex) return@withContext getInt(key)
        mutex.withLock {
            return@withLock getInt(key)
        }
    }

    override suspend fun setData(key: String, data: Int) {
        runBlocking {
            if(!wantUseMutex) return@runBlocking putInt(key, data)
            mutex.withLock {
                putInt(key, data)
            }
        }
    }

    // Values are stored as Base64 of the encrypted bytes under a string key
    private suspend fun getInt(key: String): Int? {
        val secureKey = stringPreferencesKey(key)
        // first() reads the current snapshot of the store once instead of collecting further
        // updates.
        val stringValueEncrypt = dataStore.data.first()[secureKey]
        // A missing or empty stored string returns null without attempting decode or decryption.
        if (stringValueEncrypt.isNullOrEmpty()) return null

        val dataValueEncrypt = fromBase64(stringValueEncrypt)
        val dataValuedecrypt = encryption.decryption(dataValueEncrypt)

        return toInt(dataValuedecrypt)
    }

    private suspend fun putInt(key: String, value: Int) {
        // The encrypt-then-Base64 order must mirror getInt's Base64-decode-then-decrypt order, or
        // stored values won't read back.
        val dataValue = toByteArray(value)
        val dataValueEncrypted = encryption.encrypt(dataValue)
        val stringValueEncrypted = getBase64(dataValueEncrypted)
        val secureKey = stringPreferencesKey(key)
        dataStore.edit { it[secureKey] = stringValueEncrypted }
    }
}
