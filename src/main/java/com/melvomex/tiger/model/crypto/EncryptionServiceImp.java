package com.melvomex.tiger.model.crypto;

import com.melvomex.tiger.model.response.MethodResponse;

import java.io.File;

import unnamed.NotImplementedException;
import unnamed.ImageCompat;
import unnamed.SafeContinuation;
import unnamed.Continuation;
import unnamed.CoroutineSingletons;

/**
 * Has no fields, so one instance can serve every caller.
 */
public final class EncryptionServiceImp implements EncryptionService {
    public static final int $stable = 0;

    @Override
    public Object encryptCBC(String str, Continuation<? super MethodResponse<String>> continuation) {
        throw new NotImplementedException("An operation is not implemented: not implemented");
    }

    @Override
    public Object encryptCBC(File file, File file2, Continuation<? super MethodResponse<byte[]>> continuation) {
        return new SafeContinuation(ImageCompat.intercepted(continuation), CoroutineSingletons.UNDECIDED).getOrThrow();
    }

    @Override
    public Object decryptCBC(String str, Continuation<? super MethodResponse<String>> continuation) {
        throw new NotImplementedException("An operation is not implemented: not implemented");
    }

    @Override
    public Object decryptCBD(File file, File file2, Continuation<? super MethodResponse<byte[]>> continuation) {
        return new SafeContinuation(ImageCompat.intercepted(continuation), CoroutineSingletons.UNDECIDED).getOrThrow();
    }

    @Override
    public Object decryptCBDFile(File file, File file2, Continuation<? super MethodResponse<File>> continuation) {
        return new SafeContinuation(ImageCompat.intercepted(continuation), CoroutineSingletons.UNDECIDED).getOrThrow();
    }
}
