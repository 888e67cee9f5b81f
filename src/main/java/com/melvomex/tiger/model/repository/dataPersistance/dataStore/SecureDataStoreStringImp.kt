/*
 * Saves string values in a Preferences DataStore as text that has gone through the encryption
 * object and then Base64, and reads them back by reversing those steps. The public get and set
 * calls go through two private helpers. When wantUseMutex is true, those calls are serialized on
 * the injected mutex, while clear never takes it.
 */
package com.melvomex.tiger.model.repository.dataPersistance.dataStore

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.melvomex.tiger.model.crypto.EncryptionDataStore
import com.melvomex.tiger.model.utils.fromBase64
import com.melvomex.tiger.model.utils.getBase64
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * The mutex is passed in, so locking only orders callers that use the same Mutex instance, and it
 * stays off unless wantUseMutex is set.
 */
class SecureDataStoreStringImp(
    private val dataStore: DataStore<Preferences>,
    private val encryption: EncryptionDataStore,
    private val mutex: Mutex,
    private val wantUseMutex: Boolean = false
) : DataStoreValue<String> {
    private suspend fun getString(key: String): String? {
        val dataStoreKey = stringPreferencesKey(key)

        // first() takes one snapshot of the current preferences instead of collecting further
        // updates.
        val preferences = dataStore.data.first()
        return preferences[dataStoreKey]?.let { data ->
            if (data.isEmpty()) return null
            encryption.decryption(data.fromBase64())
                .let { String(it, Charsets.UTF_8) }
        }
    }

    private suspend fun putString(key: String, data: String) {
        encryption.encrypt(data.toByteArray(Charsets.UTF_8)).getBase64().let { cypertext ->
            val dataStoreKey = stringPreferencesKey(key)
            dataStore.edit { settings -> settings[dataStoreKey] = cypertext }
        }
    }

    // Blocks the calling thread until all stored values are removed.
    override suspend fun clear() {
        runBlocking {
            dataStore.edit { settings -> settings.clear() }
        }
    }

    override suspend fun getData(key: String) =
        withContext(Dispatchers.IO) {
            // Reads are moved to the IO dispatcher before any locking happens.
            if (wantUseMutex) {
                mutex.withLock {
                    getString(key)
                }
            } else {
                getString(key)
            }

        }

    // Blocks the calling thread until the encrypted value is written.
    override suspend fun setData(key: String, data: String) {
        runBlocking {
            if (wantUseMutex) {
                mutex.withLock {
                    putString(key, data)
                }
            } else {
                putString(key, data)
            }
        }
    }

}
