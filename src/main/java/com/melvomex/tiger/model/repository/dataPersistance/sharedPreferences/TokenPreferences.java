package com.melvomex.tiger.model.repository.dataPersistance.sharedPreferences;

import unnamed.Continuation;
import unnamed.KotlinUnit;

/**
 * Access and refresh tokens are set and read through separate suspending calls.
 */
public interface TokenPreferences {
   Object setAccessToken(String accessToken, Continuation<? super KotlinUnit> continuation);

   Object getAccessToken(Continuation<? super String> continuation);

   Object setRefreshToken(String refreshToken, Continuation<? super KotlinUnit> continuation);

   Object getRefreshToken(Continuation<? super String> continuation);
}
