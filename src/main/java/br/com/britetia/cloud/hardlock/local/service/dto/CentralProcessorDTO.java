/*
 * Mapped OSHI central processor: package and processor counts and the processor identifier.
 */
package br.com.britetia.cloud.hardlock.local.service.dto;

/**
 * A DTO for the CentralProcessor.
 */
public class CentralProcessorDTO {

    /**
     * The three counts are primitives, so a count that is never set reads as 0, not null, both
     * through the getter and in the JSON written from this DTO.
     */
    private int physicalPackageCount;
    private int physicalProcessorCount;
    private int logicalProcessorCount;
    private ProcessorIdentifierDTO processorIdentifier;

    public int getPhysicalPackageCount() {
        return physicalPackageCount;
    }

    public void setPhysicalPackageCount(int physicalPackageCount) {
        this.physicalPackageCount = physicalPackageCount;
    }

    public int getPhysicalProcessorCount() {
        return physicalProcessorCount;
    }

    public void setPhysicalProcessorCount(int physicalProcessorCount) {
        this.physicalProcessorCount = physicalProcessorCount;
    }

    public int getLogicalProcessorCount() {
        return logicalProcessorCount;
    }

    /**
     * HardlockApplicationTest compares the value set here with the logical processor count that
     * OSHI reports for the host processor.
     */
    public void setLogicalProcessorCount(int logicalProcessorCount) {
        this.logicalProcessorCount = logicalProcessorCount;
    }

    public ProcessorIdentifierDTO getProcessorIdentifier() {
        return processorIdentifier;
    }

    /**
     * Nested DTO; HardlockResourceTest expects its processorID to appear as text at
     * /systemInfo/hardware/processor/processorIdentifier/processorID in the answer of GET
     * /api/hardlock.
     */
    public void setProcessorIdentifier(ProcessorIdentifierDTO processorIdentifier) {
        this.processorIdentifier = processorIdentifier;
    }
}
