/*
 * Binds the application.* settings, among them the host and port of the cloud platform that the
 * Ribbon load balancer of RibbonClientConfiguration points at.
 */
package br.com.britetia.cloud.hardlock.local.config;

import org.springframework.boot.context.properties.ConfigurationProperties;

/**
 * Properties specific to the hardlock module, under the prefix "application".
 */
@ConfigurationProperties(prefix = "application")
public class ApplicationProperties {

    private final Platform platform = new Platform();

    public Platform getPlatform() {
        return platform;
    }

    /**
     * Address of the cloud platform.
     */
    public static class Platform {

        private String host;
        private int port;

        public String getHost() {
            return host;
        }

        public void setHost(String host) {
            this.host = host;
        }

        public int getPort() {
            return port;
        }

        public void setPort(int port) {
            this.port = port;
        }
    }
}
