/*
 * Implements ComputerSystemMapper as a Spring component. The system's manufacturer, model and
 * serial number are copied directly. The baseboard goes through the injected BaseboardMapper, so
 * the result holds either a nested BaseboardDTO or null.
 */
package br.com.britetia.cloud.hardlock.local.service.mapper;

import br.com.britetia.cloud.hardlock.local.service.dto.ComputerSystemDTO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import oshi.hardware.ComputerSystem;

@Component
public class ComputerSystemMapperImpl implements ComputerSystemMapper {

    @Autowired
    private BaseboardMapper baseboardMapper;

    @Override
    public ComputerSystemDTO toDto(ComputerSystem computerSystem) {
        if ( computerSystem == null ) {
            return null;
        }

        ComputerSystemDTO computerSystemDTO = new ComputerSystemDTO();

        computerSystemDTO.setManufacturer( computerSystem.getManufacturer() );
        computerSystemDTO.setModel( computerSystem.getModel() );
        computerSystemDTO.setSerialNumber( computerSystem.getSerialNumber() );
        // The board is mapped by the injected bean, so this class must be built by Spring. A null
        // board comes back as null.
        computerSystemDTO.setBaseboard( baseboardMapper.toDto( computerSystem.getBaseboard() ) );

        return computerSystemDTO;
    }
}
