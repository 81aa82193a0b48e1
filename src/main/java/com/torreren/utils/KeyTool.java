package com.torreren.utils;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.Arrays;
import java.util.Base64;

/**
 * Generates key pairs as Base64 text.
 */
public class KeyTool {
    /**
     * Makes a fresh key pair of the given type and returns {privateKey, publicKey}, each Base64.
     * The private key is PKCS#8 for "java" and PKCS#1 for any other language; the public key is
     * X.509 (SubjectPublicKeyInfo).
     */
    public static String[] generateKey(KeyType type, String language) throws Exception {
        // The algorithm name and key size come only from the KeyType constant.
        KeyPairGenerator generator = KeyPairGenerator.getInstance(type.algorithm);
        generator.initialize(type.size);
        KeyPair pair = generator.generateKeyPair();
        byte[] privateKey = pair.getPrivate().getEncoded();
        if (!"java".equals(language)) {
            // PKCS#8 is SEQUENCE { version, AlgorithmIdentifier, OCTET STRING }, and the octet
            // string holds the PKCS#1 RSAPrivateKey.
            int i = contentStart(privateKey, 0);
            // Skips the version INTEGER, e.g. 02 01 00 moves i by 3; its length byte must be short
            // form (under 128).
            i += 2 + privateKey[i + 1];
            // Skips the AlgorithmIdentifier SEQUENCE the same way; i now points at the OCTET
            // STRING.
            i += 2 + privateKey[i + 1];
            privateKey = Arrays.copyOfRange(privateKey, contentStart(privateKey, i), privateKey.length);
        }
        Base64.Encoder encoder = Base64.getEncoder();
        return new String[] {encoder.encodeToString(privateKey),
            encoder.encodeToString(pair.getPublic().getEncoded())};
    }

    /** Index just past the tag and length of the DER element at pos. */
    private static int contentStart(byte[] der, int pos) {
        // Long-form length: the low 7 bits count the length bytes, so 0x82 gives content at pos +
        // 4; short form gives pos + 2.
        return pos + 2 + (der[pos + 1] < 0 ? der[pos + 1] & 0x7f : 0);
    }
}
