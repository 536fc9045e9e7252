/*
 * Generates random identifiers through one static method, and the class cannot be instantiated.
 */
package br.com.britetia.cloud.hardlock.local.service.util;

import org.apache.commons.lang3.RandomStringUtils;

/**
 * Utility class for generating random Strings.
 */
public final class RandomUtil {

    private static final int DEF_COUNT = 10;

    private RandomUtil() {
    }

    /**
     * Generate a Id.
     *
     * @return the generated Id.
     */
    public static String generateId() {
        // Ten letters or digits are drawn and then uppercased, so every result uses only A–Z and
        // 0–9.
        return RandomStringUtils.randomAlphanumeric(DEF_COUNT).toUpperCase();
    }
}
