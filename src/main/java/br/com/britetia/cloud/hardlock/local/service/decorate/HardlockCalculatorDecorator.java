/*
 * Base class for calculator layers. It holds the inner calculator and forwards all three methods
 * to it, so a subclass overrides a method and calls super to reach the next layer.
 */
package br.com.britetia.cloud.hardlock.local.service.decorate;

import br.com.britetia.cloud.hardlock.local.service.helper.InstanceHelper;

import oshi.SystemInfo;

public abstract class HardlockCalculatorDecorator implements HardlockCalculator {

    /**
     * A null inner calculator would make every forwarded call throw NullPointerException.
     */
    private final HardlockCalculator hardlockIdCalculator;

    public HardlockCalculatorDecorator(HardlockCalculator hardlockIdCalculator) {
        this.hardlockIdCalculator = hardlockIdCalculator;
    }

    @Override
    public String getId(SystemInfo systemInfo) {
        return hardlockIdCalculator.getId(systemInfo);
    }

    @Override
    public long calculateId(SystemInfo systemInfo) {
        return hardlockIdCalculator.calculateId(systemInfo);
    }

    @Override
    public byte[] calculateSharedKey(SystemInfo systemInfo) {
        return hardlockIdCalculator.calculateSharedKey(systemInfo);
    }

    /**
     * Final, so every layer uses the same production check from InstanceHelper.
     */
    public final boolean isProduction() {
        return InstanceHelper.isProduction();
    }
}
