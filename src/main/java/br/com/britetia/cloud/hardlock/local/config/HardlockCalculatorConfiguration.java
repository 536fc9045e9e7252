/*
 * Builds one shared HardlockCalculator chain during class initialization and hands it out through
 * a static getter. The chain is a stack of decorators: each outer layer prepends its own hardware
 * string to the string returned by the layer inside it. The final id string therefore reads
 * platform, gateway, processor, baseboard, disk serials, then the empty base string.
 */
package br.com.britetia.cloud.hardlock.local.config;

import br.com.britetia.cloud.hardlock.local.service.decorate.BaseboardHardlockCalculatorImpl;
import br.com.britetia.cloud.hardlock.local.service.decorate.CentralProcessorHardlockCalculatorImpl;
import br.com.britetia.cloud.hardlock.local.service.decorate.DiskStoreHardlockCalculatorImpl;
import br.com.britetia.cloud.hardlock.local.service.decorate.GatewayHardlockCalculatorImpl;
import br.com.britetia.cloud.hardlock.local.service.decorate.HardlockCalculator;
import br.com.britetia.cloud.hardlock.local.service.decorate.HardlockCalculatorImpl;
import br.com.britetia.cloud.hardlock.local.service.decorate.PlatformHardlockCalculatorImpl;

public class HardlockCalculatorConfiguration {

    /**
     * Construction only wires objects together; no hardware is read until a calculator method is
     * called.
     */
    private static final HardlockCalculator hardlockCalculator = createCalculator();

    public static HardlockCalculator getCalculatorInstance() {
        return hardlockCalculator;
    }

    private static HardlockCalculator createCalculator(){
        // The nesting order fixes the order of the concatenated id string, so reordering layers
        // changes every computed id and shared key.
        return new PlatformHardlockCalculatorImpl(
            new GatewayHardlockCalculatorImpl(
                new CentralProcessorHardlockCalculatorImpl(
                    new BaseboardHardlockCalculatorImpl(
                        new DiskStoreHardlockCalculatorImpl(
                            new HardlockCalculatorImpl()
                        )
                    )
                )
            )
        );
    }
}
