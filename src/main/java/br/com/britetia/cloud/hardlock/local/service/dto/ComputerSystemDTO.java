/*
 * Mapped OSHI computer system: manufacturer, model, serial number and baseboard.
 */
package br.com.britetia.cloud.hardlock.local.service.dto;

/**
 * A DTO for the ComputerSystem.
 */
public class ComputerSystemDTO {

    /**
     * The String fields stay null until set; no field is checked or defaulted here.
     */
    private String manufacturer;
    private String model;
    private String serialNumber;
    private BaseboardDTO baseboard;

    public String getManufacturer() {
        return manufacturer;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public BaseboardDTO getBaseboard() {
        return baseboard;
    }

    /**
     * HardlockApplicationTest reaches the baseboard serial through computerSystem.baseboard, so if
     * the baseboard is left null that test fails with a NullPointerException instead of a failed
     * comparison.
     */
    public void setBaseboard(BaseboardDTO baseboard) {
        this.baseboard = baseboard;
    }
}
