/*
 * Adds the machine's computed hardlock id to this instance's service-discovery metadata right
 * after the bean is built. It runs when discovery is enabled or the property is absent. It
 * swallows any failure, so startup continues.
 */
package br.com.britetia.cloud.hardlock.local.service;

import br.com.britetia.cloud.hardlock.local.service.helper.SystemInfoHelper;

import com.netflix.appinfo.ApplicationInfoManager;

import java.util.Map;

import javax.annotation.PostConstruct;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.stereotype.Service;

@Service
@ConditionalOnProperty(prefix = "spring.cloud.discovery", name = "enabled", havingValue = "true", matchIfMissing = true)
public class AppMetadataService {
    private static final Logger log = LoggerFactory.getLogger(AppMetadataService.class);

    private final ApplicationInfoManager aim;

    public AppMetadataService(ApplicationInfoManager aim) {
        this.aim = aim;
    }

    @PostConstruct
    public void contribute() {
        try {
            final long hardlockId = SystemInfoHelper.calculateId();
            log.trace("Registering app metadata : hardlockId={}", hardlockId);
            final Map<String, String> metadata = aim.getInfo().getMetadata();
            // The long is stored as its decimal string, e.g. 305419896.
            metadata.put("hardlock.id", String.valueOf(hardlockId));
            // Registers the whole updated map so the new entry is published with the instance
            // info.
            aim.registerAppMetadata(metadata);
        } catch (Exception e) {
            // Exceptions from id calculation or registration are logged and not rethrown, so bean
            // creation still succeeds.
            log.error("Cannot registering app metadata : {}", e.getMessage(), e);
        }
    }
}
