/*
 * Mapped OSHI operating system: manufacturer, family and network parameters.
 */
package br.com.britetia.cloud.hardlock.local.service.dto;

/**
 * A DTO for the OperatingSystem.
 */
public class OperatingSystemDTO {

    /**
     * The String fields stay null until set.
     */
    private String manufacturer;
    private String family;
    private NetworkParamsDTO networkParams;

    public String getManufacturer() {
        return manufacturer;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public String getFamily() {
        return family;
    }

    public void setFamily(String family) {
        this.family = family;
    }

    public NetworkParamsDTO getNetworkParams() {
        return networkParams;
    }

    /**
     * HardlockResourceTest reads macAddressDefaultGateways from here and expects it to be
     * non-empty, with each entry six hex pairs joined by colons or dashes.
     */
    public void setNetworkParams(NetworkParamsDTO networkParams) {
        this.networkParams = networkParams;
    }
}
