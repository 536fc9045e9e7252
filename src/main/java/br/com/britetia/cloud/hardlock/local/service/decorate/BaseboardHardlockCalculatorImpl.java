/*
 * Decorator layer that prepends the baseboard serial number to the id string built by the inner
 * layers. It derives the numeric id and the shared key from that combined string.
 */
package br.com.britetia.cloud.hardlock.local.service.decorate;

import com.google.common.base.Charsets;

import java.util.zip.CRC32;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import oshi.SystemInfo;

public class BaseboardHardlockCalculatorImpl extends HardlockCalculatorDecorator {

    private final Logger log = LoggerFactory.getLogger(BaseboardHardlockCalculatorImpl.class);

    public BaseboardHardlockCalculatorImpl(HardlockCalculator hardlockIdCalculator) {
        super(hardlockIdCalculator);
    }

    @Override
    public String getId(SystemInfo systemInfo) {
        final String serialNumber = systemInfo.getHardware().getComputerSystem().getBaseboard().getSerialNumber();

        log.trace("Request get baseboard serial number : {}", serialNumber);

        // In production an unknown serial only logs a warning; the literal text is still
        // concatenated into the id.
        if (isProduction() && "unknown".equalsIgnoreCase(serialNumber)) {
            log.warn("Cannot get baseboard serial number : {}", serialNumber);
        }

        // Example: serial ABC123 with inner string XYZ yields ABC123XYZ.
        return serialNumber.concat(super.getId(systemInfo));
    }

    @Override
    public long calculateId(SystemInfo systemInfo) {
        // The id is the CRC32 of the UTF-8 id string, an unsigned 32-bit value from 0 to
        // 4294967295 held in a long.
        final CRC32 crc32 = new CRC32();
        crc32.update(getId(systemInfo).getBytes(Charsets.UTF_8));
        return crc32.getValue();
    }

    @Override
    public byte[] calculateSharedKey(SystemInfo systemInfo) {
        // The key is the raw UTF-8 bytes of the id string, not a hash.
        return getId(systemInfo).getBytes(Charsets.UTF_8);
    }
}
