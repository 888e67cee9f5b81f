/*
 * Stores and reads the access and refresh tokens as suspend functions. Each call takes a
 * Continuation that receives the String or Unit result.
 */
package com.melvomex.tiger.model.repository.dataPersistance.sharedPreferences;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

public interface TokenPreferences {
   Object setAccessToken(String accessToken, Continuation<? super Unit> continuation);

   Object getAccessToken(Continuation<? super String> continuation);

   Object setRefreshToken(String refreshToken, Continuation<? super Unit> continuation);

   Object getRefreshToken(Continuation<? super String> continuation);
}
