/*
 * Outermost layer in the configured chain. It prepends the operating-system platform name reported
 * by OSHI, then hashes the full chain string into the numeric id or returns its bytes as the
 * shared key.
 */
package br.com.britetia.cloud.hardlock.local.service.decorate;

import com.google.common.base.Charsets;

import java.util.zip.CRC32;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import oshi.SystemInfo;

public class PlatformHardlockCalculatorImpl extends HardlockCalculatorDecorator {

    private final Logger log = LoggerFactory.getLogger(PlatformHardlockCalculatorImpl.class);

    public PlatformHardlockCalculatorImpl(HardlockCalculator hardlockIdCalculator) {
        super(hardlockIdCalculator);
    }

    @Override
    public String getId(SystemInfo systemInfo) {
        log.trace("Request get current platform: {}", SystemInfo.getCurrentPlatform().name());
        // The platform is read statically from OSHI rather than from the passed SystemInfo; the
        // enum name, such as WINDOWS or LINUX, is used.
        final String currentPlatform = SystemInfo.getCurrentPlatform().name();
        return currentPlatform.concat(super.getId(systemInfo));
    }

    @Override
    public long calculateId(SystemInfo systemInfo) {
        // Because getId here runs the whole chain, this CRC32 covers every layer's string, e.g.
        // WINDOWS followed by the gateway, processor, baseboard and disk parts.
        final CRC32 crc32 = new CRC32();
        crc32.update(getId(systemInfo).getBytes(Charsets.UTF_8));
        return crc32.getValue();
    }

    @Override
    public byte[] calculateSharedKey(SystemInfo systemInfo) {
        return getId(systemInfo).getBytes(Charsets.UTF_8);
    }
}
