/*
 * Persists Boolean values in a Preferences DataStore, each stored as the encrypted UTF-8 text of
 * "true" or "false", Base64-encoded under a string key. setData and getData hand off to putBoolean
 * and getBoolean, wrapping them in the injected mutex only when wantUseMutex is true. clear
 * removes every preference in the store and never takes the mutex.
 */
package com.melvomex.tiger.model.repository.dataPersistance.dataStore

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.melvomex.tiger.model.crypto.EncryptionDataStore
import com.melvomex.tiger.model.utils.fromBase64
import com.melvomex.tiger.model.utils.getBase64
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class SecureDataStoreBooleanImp(
    private val dataStore: DataStore<Preferences>,
    private val encryption: EncryptionDataStore,
    private val mutex: Mutex,
    private val wantUseMutex: Boolean = false
) : DataStoreValue<Boolean> {

    override suspend fun clear() {
        dataStore.edit {
            it.clear()
        }
    }

    override suspend fun setData(key: String, value: Boolean) {
        if (wantUseMutex) {
            mutex.withLock {
                putBoolean(key, value)
            }
        } else {
            putBoolean(key, value)
        }
    }

    override suspend fun getData(key: String): Boolean? {
        return if (wantUseMutex) {
            mutex.withLock {
                getBoolean(key)
            }
        } else {
            getBoolean(key)
        }
    }

    private suspend fun getBoolean(key: String): Boolean? {
        val prefKey = stringPreferencesKey(key)

        // first() takes one snapshot of the current preferences instead of observing later
        // changes.
        val encryptedValue = dataStore.data.first()[prefKey]
        // A missing value or a stored empty string reads as null without decryption.
        if (encryptedValue == null || encryptedValue == "") return null
        val encryptedBoolean = encryptedValue.fromBase64()
        val decryptedValue = encryption.decryption(encryptedBoolean)
        // toBoolean yields true only for "true", ignoring case; any other decrypted text returns
        // false, not null.
        return decryptedValue.toString(Charsets.UTF_8).toBoolean()
    }

    // Stores the value encrypted and Base64-encoded under a string preference key
    private suspend fun putBoolean(key: String, value: Boolean) {
        val byteArray = value.toString().toByteArray(Charsets.UTF_8)
        val encryptByteArray =
            encryption.encrypt(byteArray)
        val encryptedValue = encryptByteArray.getBase64()
        val hashedKey = stringPreferencesKey(key)
        dataStore.edit {
            it[hashedKey] = encryptedValue
        }
    }
}
