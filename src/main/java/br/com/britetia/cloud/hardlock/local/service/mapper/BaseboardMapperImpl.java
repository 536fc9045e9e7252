/*
 * Implements BaseboardMapper as a Spring component by copying the board's manufacturer, model,
 * version and serial number into a new BaseboardDTO, one getter per setter.
 */
package br.com.britetia.cloud.hardlock.local.service.mapper;

import br.com.britetia.cloud.hardlock.local.service.dto.BaseboardDTO;

import org.springframework.stereotype.Component;

import oshi.hardware.Baseboard;

@Component
public class BaseboardMapperImpl implements BaseboardMapper {

    @Override
    public BaseboardDTO toDto(Baseboard baseboard) {
        // A missing board yields null rather than an empty DTO, so ComputerSystemMapperImpl stores
        // null in its baseboard property.
        if ( baseboard == null ) {
            return null;
        }

        BaseboardDTO baseboardDTO = new BaseboardDTO();

        baseboardDTO.setManufacturer( baseboard.getManufacturer() );
        baseboardDTO.setModel( baseboard.getModel() );
        baseboardDTO.setVersion( baseboard.getVersion() );
        baseboardDTO.setSerialNumber( baseboard.getSerialNumber() );

        return baseboardDTO;
    }
}
