/*
 * Coroutine-style crypto contract: each method takes a Kotlin Continuation and returns Object,
 * either the MethodResponse result or a suspension marker, following Kotlin's suspend-function
 * calling convention. Overloads take either a string or a pair of files.
 */
package com.melvomex.tiger.model.crypto;

import com.melvomex.tiger.model.response.MethodResponse;

import java.io.File;

import kotlin.coroutines.Continuation;

public interface EncryptionService {
    Object decryptCBC(String str, Continuation<? super MethodResponse<String>> continuation);

    Object decryptCBD(File file, File file2, Continuation<? super MethodResponse<byte[]>> continuation);

    Object decryptCBDFile(File file, File file2, Continuation<? super MethodResponse<File>> continuation);

    Object encryptCBC(File file, File file2, Continuation<? super MethodResponse<byte[]>> continuation);

    Object encryptCBC(String str, Continuation<? super MethodResponse<String>> continuation);
}
