/*
 * Decorator layer that joins the serial numbers of all disks, sorted, and prepends them to the
 * inner layers' id string. Sorting makes the result independent of the order in which the disks
 * are reported. In production, any disk reporting an unknown serial stops id calculation with a
 * HardlockException.
 */
package br.com.britetia.cloud.hardlock.local.service.decorate;

import br.com.britetia.cloud.hardlock.local.service.errors.HardlockException;

import com.google.common.base.Charsets;

import java.util.Comparator;
import java.util.zip.CRC32;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import oshi.SystemInfo;
import oshi.hardware.HWDiskStore;

public class DiskStoreHardlockCalculatorImpl extends HardlockCalculatorDecorator {

    private final Logger log = LoggerFactory.getLogger(DiskStoreHardlockCalculatorImpl.class);

    public DiskStoreHardlockCalculatorImpl(HardlockCalculator hardlockIdCalculator) {
        super(hardlockIdCalculator);
    }

    @Override
    public String getId(SystemInfo systemInfo) {
        // The match ignores case, so Unknown and UNKNOWN also count.
        final boolean isAnyUnknown = systemInfo.getHardware().getDiskStores().stream()
            .anyMatch(disk -> "unknown".equalsIgnoreCase(disk.getSerial()));

        if (isProduction() && isAnyUnknown) {
            throw new HardlockException("Cannot get disks store serial number", "invalidid");
        }

        // Example: serials B2 and A1 sort to A1, B2 and join as A1$#$B2 before the inner string is
        // appended. With no disk stores, reduce yields an empty Optional and get() throws
        // NoSuchElementException.
        return systemInfo.getHardware().getDiskStores()
            .stream()
            .sorted(Comparator.comparing(HWDiskStore::getSerial))
            .map(disk -> disk.getSerial())
            .reduce((x, y) -> x.concat("$#$").concat(y)).map(x -> {
                // Logs the joined serials once, after reduction, not once per disk.
                log.trace("Request get disk serial : {}", x);
                return x;
            }).get().concat(super.getId(systemInfo));
    }

    @Override
    public long calculateId(SystemInfo systemInfo) {
        // The CRC32 covers the disk serials plus the base string.
        final CRC32 crc32 = new CRC32();
        crc32.update(getId(systemInfo).getBytes(Charsets.UTF_8));
        return crc32.getValue();
    }

    @Override
    public byte[] calculateSharedKey(SystemInfo systemInfo) {
        // The returned bytes are the same UTF-8 string that calculateId hashes.
        return getId(systemInfo).getBytes(Charsets.UTF_8);
    }
}
