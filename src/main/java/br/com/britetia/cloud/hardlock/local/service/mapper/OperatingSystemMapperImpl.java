/*
 * Implements OperatingSystemMapper as a Spring component. It copies the manufacturer and family
 * strings, then maps the network parameters through the injected NetworkParamsMapper.
 */
package br.com.britetia.cloud.hardlock.local.service.mapper;

import br.com.britetia.cloud.hardlock.local.service.dto.OperatingSystemDTO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import oshi.software.os.OperatingSystem;

@Component
public class OperatingSystemMapperImpl implements OperatingSystemMapper {

    @Autowired
    private NetworkParamsMapper networkParamsMapper;

    @Override
    public OperatingSystemDTO toDto(OperatingSystem operatingSystem) {
        if ( operatingSystem == null ) {
            return null;
        }

        OperatingSystemDTO operatingSystemDTO = new OperatingSystemDTO();

        operatingSystemDTO.setManufacturer( operatingSystem.getManufacturer() );
        operatingSystemDTO.setFamily( operatingSystem.getFamily() );
        // This step runs the gateway MAC lookup, so it can throw HardlockException after
        // manufacturer and family are set, and then no DTO is returned. A null NetworkParams
        // yields a null networkParams property.
        operatingSystemDTO.setNetworkParams( networkParamsMapper.toDto( operatingSystem.getNetworkParams() ) );

        return operatingSystemDTO;
    }
}
