/*
 * Mapped OSHI processor identifier: name and processor id.
 */
package br.com.britetia.cloud.hardlock.local.service.dto;

/**
 * A DTO for the ProcessorIdentifier.
 */
public class ProcessorIdentifierDTO {

    private String name;
    private String processorID;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getProcessorID() {
        return processorID;
    }

    public void setProcessorID(String processorID) {
        this.processorID = processorID;
    }
}
