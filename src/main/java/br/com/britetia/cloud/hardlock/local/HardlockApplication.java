/*
 * Starts the local hardlock service: the REST endpoints under /api, the Eureka registration with
 * the hardlock id in the instance metadata, and the Feign/Ribbon configuration for the platform.
 */
package br.com.britetia.cloud.hardlock.local;

import br.com.britetia.cloud.hardlock.local.config.ApplicationProperties;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.context.properties.EnableConfigurationProperties;

@SpringBootApplication
@EnableConfigurationProperties(ApplicationProperties.class)
public class HardlockApplication {

    public static void main(String[] args) {
        SpringApplication.run(HardlockApplication.class, args);
    }
}
