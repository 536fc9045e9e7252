/*
 * Implements NetworkParamsMapper as a Spring component whose toDto builds a NetworkParamsDTO
 * holding only the gateway MAC address set.
 */
package br.com.britetia.cloud.hardlock.local.service.mapper;

import br.com.britetia.cloud.hardlock.local.service.dto.NetworkParamsDTO;

import org.springframework.stereotype.Component;

import oshi.software.os.NetworkParams;

@Component
public class NetworkParamsMapperImpl implements NetworkParamsMapper {

    @Override
    public NetworkParamsDTO toDto(NetworkParams networkParams) {
        if ( networkParams == null ) {
            return null;
        }

        NetworkParamsDTO networkParamsDTO = new NetworkParamsDTO();

        // A HardlockException from the static helper is not caught here. It aborts this mapping
        // and any operating-system mapping that encloses it.
        networkParamsDTO.setMacAddressDefaultGateways( NetworkParamsMapper.getGatewayMACAddress(networkParams) );

        return networkParamsDTO;
    }
}
