/*
 * Answer of the status and cancel endpoints: the hardlock id, the build version and a status.
 */
package br.com.britetia.cloud.hardlock.local.service.dto;

import br.com.britetia.cloud.hardlock.local.domain.enumeration.HardlockStatus;

/**
 * A DTO for the Hardlock status.
 */
public class HardlockStatusDTO {

    private String id;
    private String version;
    private HardlockStatus status;

    public String getId() {
        return id;
    }

    public HardlockStatusDTO id(String id) {
        this.id = id;
        return this;
    }

    public String getVersion() {
        return version;
    }

    public HardlockStatusDTO version(String version) {
        this.version = version;
        return this;
    }

    public HardlockStatus getStatus() {
        return status;
    }
}
