/*
 * Innermost layer that ends the chain. It contributes an empty id string, so the outer layers'
 * strings are concatenated as they are.
 */
package br.com.britetia.cloud.hardlock.local.service.decorate;

import java.nio.ByteBuffer;

import oshi.SystemInfo;

public class HardlockCalculatorImpl implements HardlockCalculator{

    @Override
    public String getId(SystemInfo systemInfo) {
        return "";
    }

    @Override
    public long calculateId(SystemInfo systemInfo) {
        // Fixed value that does not depend on the hardware.
        return Long.MAX_VALUE;
    }

    @Override
    public byte[] calculateSharedKey(SystemInfo systemInfo) {
        // Eight big-endian bytes of Long.MAX_VALUE: 7F followed by seven FF bytes.
        return ByteBuffer.allocate(Long.BYTES).putLong(calculateId(systemInfo)).array();
    }
}
