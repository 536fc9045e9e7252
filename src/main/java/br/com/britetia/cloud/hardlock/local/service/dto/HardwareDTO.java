/*
 * Mapped OSHI hardware: computer system, processor and disk stores ordered by serial.
 */
package br.com.britetia.cloud.hardlock.local.service.dto;

import java.util.SortedSet;

/**
 * A DTO for the Hardware.
 */
public class HardwareDTO {

    private ComputerSystemDTO computerSystem;
    private CentralProcessorDTO processor;
    /**
     * Declared as a SortedSet so the order of the disks, and with it the JSON, follows
     * DiskStoreDTO's natural order by serial, then by name; SystemInfoMapperImplTest checks this
     * ordering.
     */
    private SortedSet<DiskStoreDTO> diskStores;

    public ComputerSystemDTO getComputerSystem() {
        return computerSystem;
    }

    public void setComputerSystem(ComputerSystemDTO computerSystem) {
        this.computerSystem = computerSystem;
    }

    public CentralProcessorDTO getProcessor() {
        return processor;
    }

    public void setProcessor(CentralProcessorDTO processor) {
        this.processor = processor;
    }

    public SortedSet<DiskStoreDTO> getDiskStores() {
        return diskStores;
    }

    /**
     * The set is stored as passed in, with no copy, so a later change to the caller's set also
     * changes this DTO.
     */
    public void setDiskStores(SortedSet<DiskStoreDTO> diskStores) {
        this.diskStores = diskStores;
    }
}
