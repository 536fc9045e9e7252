/*
 * Starts the whole application context and checks what it joins at start: the Ribbon load
 * balancer built from application.platform and the hardlock id in the Eureka instance metadata.
 */
package br.com.britetia.cloud.hardlock.local;

import static org.assertj.core.api.Assertions.assertThat;

import br.com.britetia.cloud.hardlock.local.config.ApplicationProperties;
import br.com.britetia.cloud.hardlock.local.service.helper.SystemInfoHelper;

import com.netflix.appinfo.ApplicationInfoManager;
import com.netflix.loadbalancer.ILoadBalancer;
import com.netflix.loadbalancer.Server;

import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;

@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class HardlockApplicationTest {

    @Autowired
    private ILoadBalancer ribbonLoadBalancer;

    @Autowired
    private ApplicationProperties applicationProperties;

    @Autowired
    private ApplicationInfoManager applicationInfoManager;

    @Test
    void loadBalancerHoldsThePlatformServer() {
        final ApplicationProperties.Platform platform = applicationProperties.getPlatform();
        final List<Server> servers = ribbonLoadBalancer.getAllServers();

        assertThat(servers).hasSize(1);
        assertThat(servers.get(0).getId()).isEqualTo(platform.getHost() + ":" + platform.getPort());
    }

    @Test
    void instanceMetadataHoldsTheHardlockId() {
        assertThat(applicationInfoManager.getInfo().getMetadata())
            .containsEntry("hardlock.id", String.valueOf(SystemInfoHelper.calculateId()));
    }
}
