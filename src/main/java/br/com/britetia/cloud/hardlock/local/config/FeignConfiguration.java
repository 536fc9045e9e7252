/*
 * Turns on Feign clients scanned under the local hardlock package, enables circuit breaking and
 * imports Spring Cloud's default Feign client beans.
 */
package br.com.britetia.cloud.hardlock.local.config;

import feign.Logger;

import org.springframework.cloud.client.circuitbreaker.EnableCircuitBreaker;
import org.springframework.cloud.openfeign.EnableFeignClients;
import org.springframework.cloud.openfeign.FeignClientsConfiguration;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Import;

@Configuration
@EnableFeignClients(basePackages = "br.com.britetia.cloud.hardlock.local")
@EnableCircuitBreaker
@Import(FeignClientsConfiguration.class)
public class FeignConfiguration {
    /**
     * BASIC logs the request method and URL plus the response status and execution time, without
     * headers or bodies.
     */
    @Bean
    Logger.Level feignLoggerLevel() {
        return Logger.Level.BASIC;
    }
}
