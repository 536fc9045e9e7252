/*
 * Mapped OSHI network parameters: the MAC addresses of the default gateways.
 */
package br.com.britetia.cloud.hardlock.local.service.dto;

import java.util.Set;

/**
 * A DTO for the NetworkParams.
 */
public class NetworkParamsDTO {

    private Set<String> macAddressDefaultGateways;

    public Set<String> getMacAddressDefaultGateways() {
        return macAddressDefaultGateways;
    }

    public void setMacAddressDefaultGateways(Set<String> macAddressDefaultGateways) {
        this.macAddressDefaultGateways = macAddressDefaultGateways;
    }
}
