/*
 * Exposes, through one shared instance, a fixed Base64 licence string that the getter decodes to
 * bytes on each call, along with a public key-password constant. The getter's name marks the
 * decoded bytes as still encrypted, and nothing here decrypts them.
 */
package com.melvomex.tiger.model.security;

import com.melvomex.tiger.model.utils.Base64UtilsKt;

public final class SecurityUtils {
    public static final int $stable;
    public static final SecurityUtils INSTANCE;

    private static final String base64StringLicence = "sTFvcWMFzilI/o9Rws+GD4aFgDjc7lFY6ahEsj3Lwf2/rhZx1On4W4kaxycnOCW0oMims5V2RCOxNc4I+sEmcYdoFFzdQyACsVxGXQ+E71Xx0gShzD8PBUffgC+zcF0BryNXwZW8HzWcgyQW/dDqvBEh4f99BtgoOxtZd/LBqFgIyPyBtRKQu8Zp0zTdtE69LERwgU0Fg5rh8fvAm8lSBVVl9LaYmYipBjUrENvCDetEsrao8Sed7lsmK9ylJq6m90Cvln5Cb6eN9Sze9d63lQbA2frP/uaJdSGwdmWSgm8J9lochO4XTodXg/q6Pus8Jfn9HpgeIKOlDBORrzqw7KKEB9LQO1L9/efi7BCY0MYv29btSohbC34SYnqLjhsHdXv6RY8rNyrJWjm6wQLB9qbazh14hNtAOFMQQnQwEXSNzmEsSxTiiKJFRNa0KlbTl3sBY93KQVWucwQCj84uHp==";
    public static final String keyPassword = "<KEY_PASSWORD>";

    public final byte[] getEncryptedLicence() {
        return Base64UtilsKt.fromBase64(base64StringLicence);
    }

    private SecurityUtils() {
    }

    static {
        INSTANCE = new SecurityUtils();
        $stable = 0;
    }
}
