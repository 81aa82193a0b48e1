package com.torreren.utils;

/**
 * Key algorithm and size passed to KeyTool.generateKey.
 */
public enum KeyType {
    /**
     * The size is the key length in bits given to KeyPairGenerator.initialize.
     */
    RSA1024("RSA", 1024);

    final String algorithm;
    final int size;

    KeyType(String algorithm, int size) {
        this.algorithm = algorithm;
        this.size = size;
    }
}
