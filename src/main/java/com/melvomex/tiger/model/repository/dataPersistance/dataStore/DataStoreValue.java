package com.melvomex.tiger.model.repository.dataPersistance.dataStore;

import unnamed.Continuation;
import unnamed.KotlinUnit;

/**
 * Suspending typed access to stored values by key; every call completes through its continuation.
 */
public interface DataStoreValue<T> {
   Object clear(Continuation<? super KotlinUnit> continuation);

   Object getData(String key, Continuation<? super T> continuation);

   Object setData(String key, T value, Continuation<? super KotlinUnit> continuation);
}
