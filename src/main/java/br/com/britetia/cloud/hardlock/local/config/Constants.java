/*
 * Holds shared string constants: operating-system names, a cookie header name, the default IPv4
 * route destination and names used to match processes.
 */
package br.com.britetia.cloud.hardlock.local.config;

/**
 * Application constants.
 */
public final class Constants {

    public static final String OS_NAME_PROPERTY = "os.name";
    public static final String WINDOWS = "Windows";
    public static final String LINUX = "Linux";
    public static final String COOKIE_HEADER = "cookie";

    /**
     * All-zeros route destination that GatewayHardlockCalculatorImpl passes when it looks up
     * gateway MAC addresses.
     */
    public static final String DEFAULT_IPV4_ROUTE_DESTINATION = "0.0.0.0";

    public static final String JAVA_PROCESS_NAME = "java.exe";
    public static final String HARDLOCK_PROCESS_CMD = "keyaccess-integration-logistic-hardlock-module-";

    /**
     * Private so the holder cannot be instantiated.
     */
    private Constants() {
    }
}
