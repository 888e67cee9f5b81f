/*
 * Defines a keyed store of one value type T as Kotlin suspend functions: read or write by String
 * key, or clear everything.
 */
package com.melvomex.tiger.model.repository.dataPersistance.dataStore;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

public interface DataStoreValue<T> {
   Object clear(Continuation<? super Unit> continuation);

   Object getData(String key, Continuation<? super T> continuation);

   Object setData(String key, T value, Continuation<? super Unit> continuation);
}
