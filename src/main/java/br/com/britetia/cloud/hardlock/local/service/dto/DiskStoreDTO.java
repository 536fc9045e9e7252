/*
 * Mapped OSHI disk store: name, model and serial. The mappers collect disks in a TreeSet, so the
 * natural order decides both the order and which entries count as one.
 */
package br.com.britetia.cloud.hardlock.local.service.dto;

import java.util.Comparator;

/**
 * A DTO for the DiskStore.
 */
public class DiskStoreDTO implements Comparable<DiskStoreDTO> {

    /**
     * By serial, as DiskStoreHardlockCalculatorImpl sorts, then by name, so that two disks that
     * report the same serial (such as "unknown") stay two entries.
     */
    private static final Comparator<DiskStoreDTO> ORDER = Comparator.comparing(DiskStoreDTO::getSerial)
        .thenComparing(DiskStoreDTO::getName);

    private String name;
    private String model;
    private String serial;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getSerial() {
        return serial;
    }

    public void setSerial(String serial) {
        this.serial = serial;
    }

    @Override
    public int compareTo(DiskStoreDTO other) {
        return ORDER.compare(this, other);
    }
}
