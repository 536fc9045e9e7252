/*
 * Configures Ribbon for a single upstream service. It sets client timeouts and connection limits,
 * and registers a load balancer holding one server built from the platform host and port in
 * ApplicationProperties. It also adds a URL ping and an availability-filtering rule.
 */
package br.com.britetia.cloud.hardlock.local.config;

import com.netflix.client.config.IClientConfig;
import com.netflix.client.config.IClientConfigKey;
import com.netflix.loadbalancer.AvailabilityFilteringRule;
import com.netflix.loadbalancer.ILoadBalancer;
import com.netflix.loadbalancer.IPing;
import com.netflix.loadbalancer.IRule;
import com.netflix.loadbalancer.PingUrl;
import com.netflix.loadbalancer.Server;
import com.netflix.loadbalancer.ZoneAwareLoadBalancer;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.DependsOn;

/**
 * Configuration manage the ribbon client used to connect in each micro-service.
 */
@Configuration
public class RibbonClientConfiguration {

    @Bean
    public IClientConfig ribbonClientConfig(ApplicationProperties applicationProperties) {
        // Client name is cloud-service. Timeouts are in milliseconds, so a connect fails after 5 s
        // and a read after 15 s, and the same server is retried up to two times after the first
        // attempt.
        final IClientConfig gwClient = IClientConfig.Builder.newBuilder("cloud-service").build();
        gwClient.set(IClientConfigKey.Keys.ConnectTimeout, 5000);
        gwClient.set(IClientConfigKey.Keys.ReadTimeout, 15000);
        gwClient.set(IClientConfigKey.Keys.MaxAutoRetries, 2);
        gwClient.set(IClientConfigKey.Keys.MaxTotalConnections, 10); //Gateway
        gwClient.set(IClientConfigKey.Keys.MaxConnectionsPerHost, 10); //Gateway
        return gwClient;
    }

    @Bean
    public ILoadBalancer ribbonLoadBalancer(ApplicationProperties applicationProperties) {
        // The balancer starts empty and receives exactly one server, so the zone logic and the
        // rule have a single candidate.
        final ZoneAwareLoadBalancer loadBalancer = new ZoneAwareLoadBalancer();
        final Server serverGW = new Server(applicationProperties.getPlatform().getHost(),
            applicationProperties.getPlatform().getPort());
        // The id joins host and port with a colon, e.g. host localhost and port 8080 give
        // localhost:8080.
        serverGW.setId(applicationProperties.getPlatform().getHost()+":"+applicationProperties.getPlatform().getPort());
        loadBalancer.addServer(serverGW);
        return loadBalancer;
    }

    @Bean
    @DependsOn("ribbonClientConfig")
    public IPing ribbonPing(IClientConfig ribbonClientConfig) {
        // The injected client config is not read here; @DependsOn only forces it to be created
        // first.
        return new PingUrl();
    }

    @Bean
    @DependsOn("ribbonClientConfig")
    public IRule ribbonRule(IClientConfig ribbonClientConfig) {
        // AvailabilityFilteringRule skips servers whose circuit breaker is tripped or whose
        // concurrent connection count is too high.
        return new AvailabilityFilteringRule();
    }
}
