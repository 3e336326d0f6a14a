/*
 * Base64-decodes both the data and the key, then hands the two byte arrays to one shared
 * StringFogImpl to decrypt them into a string.
 */
package com.minolix.mp3.juice.downloader;

import com.github.megatronking.stringfog.Base64;
import com.github.megatronking.stringfog.xor.StringFogImpl;

public final class StringFog {
    private static final StringFogImpl fogImpl = new StringFogImpl();

    public static String decode(String data, String key) {
        return fogImpl.decrypt(Base64.decode(data, 0), Base64.decode(key, 0));
    }
}
