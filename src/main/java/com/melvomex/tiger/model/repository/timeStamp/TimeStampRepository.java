/*
 * Declares one suspend-style call that takes raw bytes and resumes with a MethodResponse carrying
 * a BouncyCastle TimeStampToken.
 */
package com.melvomex.tiger.model.repository.timeStamp;

import com.melvomex.tiger.model.response.MethodResponse;

import kotlin.coroutines.Continuation;
import org.bouncycastle.tsp.TimeStampToken;

public interface TimeStampRepository {
    Object getTimeStampToken(byte[] bytes, Continuation<? super MethodResponse<TimeStampToken>> continuation);
}
