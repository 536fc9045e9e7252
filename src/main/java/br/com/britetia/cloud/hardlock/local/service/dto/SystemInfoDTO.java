/*
 * Mapped OSHI system info: operating system, hardware and the current platform name. Its JSON
 * is the payload that the authorization JWS signs and the unlock request carries.
 */
package br.com.britetia.cloud.hardlock.local.service.dto;

/**
 * A DTO for the SystemInfo.
 */
public class SystemInfoDTO {

    private OperatingSystemDTO operatingSystem;
    private HardwareDTO hardware;
    private String currentPlatform;

    public OperatingSystemDTO getOperatingSystem() {
        return operatingSystem;
    }

    public void setOperatingSystem(OperatingSystemDTO operatingSystem) {
        this.operatingSystem = operatingSystem;
    }

    public HardwareDTO getHardware() {
        return hardware;
    }

    public void setHardware(HardwareDTO hardware) {
        this.hardware = hardware;
    }

    public String getCurrentPlatform() {
        return currentPlatform;
    }

    public void setCurrentPlatform(String currentPlatform) {
        this.currentPlatform = currentPlatform;
    }
}
