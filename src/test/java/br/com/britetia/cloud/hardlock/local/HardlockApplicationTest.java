/*
 * Starts the whole application context and checks what it joins at start: the Ribbon load
 * balancer built from application.platform, the hardlock id in the Eureka instance metadata and
 * the hardware mapper with its helper mappers.
 */
package br.com.britetia.cloud.hardlock.local;

import static org.assertj.core.api.Assertions.assertThat;

import br.com.britetia.cloud.hardlock.local.config.ApplicationProperties;
import br.com.britetia.cloud.hardlock.local.service.dto.HardwareDTO;
import br.com.britetia.cloud.hardlock.local.service.helper.SystemInfoHelper;
import br.com.britetia.cloud.hardlock.local.service.mapper.HardwareMapper;

import com.netflix.appinfo.ApplicationInfoManager;
import com.netflix.loadbalancer.ILoadBalancer;
import com.netflix.loadbalancer.Server;

import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;

import oshi.hardware.HardwareAbstractionLayer;

/**
 * RANDOM_PORT starts a real embedded server on a free port, so the context is built as in a
 * running service and does not clash with another instance on a fixed port.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class HardlockApplicationTest {

    @Autowired
    private ILoadBalancer ribbonLoadBalancer;

    @Autowired
    private ApplicationProperties applicationProperties;

    @Autowired
    private ApplicationInfoManager applicationInfoManager;

    @Autowired
    private HardwareMapper hardwareMapper;

    @Test
    void loadBalancerHoldsThePlatformServer() {
        final ApplicationProperties.Platform platform = applicationProperties.getPlatform();
        final List<Server> servers = ribbonLoadBalancer.getAllServers();

        // The balancer must hold exactly one server. Its id is host:port, so host platform and
        // port 8080, for example, give the id platform:8080.
        assertThat(servers).hasSize(1);
        assertThat(servers.get(0).getId()).isEqualTo(platform.getHost() + ":" + platform.getPort());
    }

    @Test
    void instanceMetadataHoldsTheHardlockId() {
        // The metadata holds the id as decimal text, String.valueOf of the long. The test
        // recomputes it here, so the id must come out the same on each call on one machine.
        assertThat(applicationInfoManager.getInfo().getMetadata())
            .containsEntry("hardlock.id", String.valueOf(SystemInfoHelper.calculateId()));
    }

    @Test
    void hardwareMapperMapsTheHostHardware() {
        final HardwareAbstractionLayer hardware = SystemInfoHelper.getSystemInfo().getHardware();

        // Both the DTO and the expected values are read from SystemInfoHelper's one shared
        // SystemInfo, so both sides see the same hardware.
        final HardwareDTO dto = hardwareMapper.toDto(hardware);

        assertThat(dto.getComputerSystem().getBaseboard().getSerialNumber())
            .isEqualTo(hardware.getComputerSystem().getBaseboard().getSerialNumber());
        assertThat(dto.getProcessor().getLogicalProcessorCount()).isEqualTo(hardware.getProcessor().getLogicalProcessorCount());
        // Equal sizes also require that no two host disks compare equal under DiskStoreDTO's
        // order, because the TreeSet would merge them into one entry.
        assertThat(dto.getDiskStores()).hasSize(hardware.getDiskStores().size());
    }
}
