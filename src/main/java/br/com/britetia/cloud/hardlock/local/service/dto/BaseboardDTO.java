/*
 * Mapped OSHI baseboard: manufacturer, model, version and serial number.
 */
package br.com.britetia.cloud.hardlock.local.service.dto;

/**
 * A DTO for the Baseboard.
 */
public class BaseboardDTO {

    /**
     * Each field is a String with no default, so it stays null until its setter is called, and the
     * JSON of the system info holds whatever was set here.
     */
    private String manufacturer;
    private String model;
    private String version;
    private String serialNumber;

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

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    /**
     * HardlockApplicationTest expects the value set here to equal, unchanged, the serial number
     * that OSHI reports for the host's baseboard.
     */
    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }
}
