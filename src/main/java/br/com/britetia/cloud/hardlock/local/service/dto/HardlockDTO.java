/*
 * Answer of GET /api/hardlock: the hardlock id, the build version and the mapped system info.
 */
package br.com.britetia.cloud.hardlock.local.service.dto;

/**
 * A DTO for the Hardlock metadata.
 */
public class HardlockDTO {

    private String id;
    private String version;
    private SystemInfoDTO systemInfo;

    public String getId() {
        return id;
    }

    public HardlockDTO id(String id) {
        this.id = id;
        return this;
    }

    public String getVersion() {
        return version;
    }

    public HardlockDTO version(String version) {
        this.version = version;
        return this;
    }

    public SystemInfoDTO getSystemInfo() {
        return systemInfo;
    }

    public HardlockDTO systemInfo(SystemInfoDTO systemInfo) {
        this.systemInfo = systemInfo;
        return this;
    }
}
