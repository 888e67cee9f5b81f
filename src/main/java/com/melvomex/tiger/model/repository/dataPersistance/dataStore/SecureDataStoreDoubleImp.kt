/*
 * Keeps Double values in a Preferences DataStore as encrypted, Base64-encoded strings. A read
 * takes the first snapshot of the data flow, decodes the Base64, decrypts and turns the bytes back
 * into a Double. A write runs the reverse path inside one edit. Public calls move to the IO
 * dispatcher and use the supplied mutex only when wantUseMutex is true.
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
import com.melvomex.tiger.model.utils.toDouble
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class SecureDataStoreDoubleImp(
    private val dataStore: DataStore<Preferences>,
    private val encryption: EncryptionDataStore,
    private val mutex: Mutex,
    private val wantUseMutex: Boolean = false
) : DataStoreValue<Double> {

    private suspend fun getDouble(key: String): Double? =
        dataStore.data.first()[stringPreferencesKey(key)]?.let {
            // A missing key gives null through the safe call, and an empty stored string also
            // gives null instead of reaching decryption.
            if (it.isEmpty()) return null
            encryption.decryption(it.fromBase64()).toDouble()
        }

    private suspend fun putDouble(key: String, data: Double) {
        val bytes = data.toByteArray()
        val encryptedValue = encryption.encrypt(bytes).getBase64()
        dataStore.edit {
            it[stringPreferencesKey(key)] = encryptedValue
        }
    }

    override suspend fun clear() {
        withContext(Dispatchers.IO) {
            dataStore.edit {
                // Removes every key in this DataStore, not only the keys this class wrote.
                it.clear()
            }
        }
    }

    override suspend fun getData(key: String): Double? =
        withContext(Dispatchers.IO) {
            if (!wantUseMutex) getDouble(key)
            else
                mutex.withLock { getDouble(key) }
        }

    override suspend fun setData(key: String, data: Double) {
        withContext(Dispatchers.IO) {
            // Without the flag, writes are not serialized with other calls on the mutex.
            if (!wantUseMutex) putDouble(key, data)
            else
                mutex.withLock { putDouble(key, data) }

        }
    }

}
