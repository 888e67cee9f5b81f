/*
 * Implements EncryptionService in the suspend-function convention. The String overloads throw
 * NotImplementedError as soon as they are called. The File overloads wrap the caller's intercepted
 * continuation in a SafeContinuation and return getOrThrow. For a still-undecided continuation,
 * getOrThrow returns COROUTINE_SUSPENDED, so the calling coroutine stays suspended until that
 * continuation is resumed.
 */
package com.melvomex.tiger.model.crypto;

import com.melvomex.tiger.model.response.MethodResponse;

import java.io.File;

import kotlin.NotImplementedError;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.SafeContinuation;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class EncryptionServiceImp implements EncryptionService {
    public static final int $stable = 0;

    @Override
    public Object encryptCBC(String str, Continuation<? super MethodResponse<String>> continuation) {
        throw new NotImplementedError("An operation is not implemented: not implemented");
    }

    @Override
    public Object encryptCBC(File file, File file2, Continuation<? super MethodResponse<byte[]>> continuation) {
        // intercepted makes a later resume go through the caller's dispatcher rather than the
        // resuming thread.
        return new SafeContinuation(IntrinsicsKt.intercepted(continuation), CoroutineSingletons.UNDECIDED).getOrThrow();
    }

    @Override
    public Object decryptCBC(String str, Continuation<? super MethodResponse<String>> continuation) {
        throw new NotImplementedError("An operation is not implemented: not implemented");
    }

    @Override
    public Object decryptCBD(File file, File file2, Continuation<? super MethodResponse<byte[]>> continuation) {
        return new SafeContinuation(IntrinsicsKt.intercepted(continuation), CoroutineSingletons.UNDECIDED).getOrThrow();
    }

    @Override
    public Object decryptCBDFile(File file, File file2, Continuation<? super MethodResponse<File>> continuation) {
        return new SafeContinuation(IntrinsicsKt.intercepted(continuation), CoroutineSingletons.UNDECIDED).getOrThrow();
    }
}
