/*
 * Decorator layer that puts the CPU processor id in front of the inner layers' id string, then
 * hashes or encodes that whole string.
 */
package br.com.britetia.cloud.hardlock.local.service.decorate;

import com.google.common.base.Charsets;

import java.util.zip.CRC32;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import oshi.SystemInfo;

public class CentralProcessorHardlockCalculatorImpl extends HardlockCalculatorDecorator {

    private final Logger log = LoggerFactory.getLogger(CentralProcessorHardlockCalculatorImpl.class);

    public CentralProcessorHardlockCalculatorImpl(HardlockCalculator hardlockIdCalculator) {
        super(hardlockIdCalculator);

    }

    @Override
    public String getId(SystemInfo systemInfo) {
        final String processorID = systemInfo.getHardware().getProcessor().getProcessorIdentifier()
            .getProcessorID();

        log.trace("Request get cpu processor id : {}", processorID);

        // An unknown processor id is only warned about in production, whereas the disk layer
        // throws in the same situation.
        if (isProduction() && "unknown".equalsIgnoreCase(processorID)) {
            log.warn("Cannot get cpu processor id : {}", processorID);
        }

        // For example, processor id P1 with inner string S gives P1S; the inner string already
        // includes every deeper layer.
        return processorID.concat(super.getId(systemInfo));
    }

    @Override
    public long calculateId(SystemInfo systemInfo) {
        // A new CRC32 is created on each call, so nothing mutable is shared between calls.
        final CRC32 crc32 = new CRC32();
        crc32.update(getId(systemInfo).getBytes(Charsets.UTF_8));
        return crc32.getValue();
    }

    @Override
    public byte[] calculateSharedKey(SystemInfo systemInfo) {
        // The key bytes change whenever any inner layer's string changes.
        return getId(systemInfo).getBytes(Charsets.UTF_8);
    }
}
