/*
 * Implements HardwareMapper as a Spring component. toDto returns null for a null argument, and
 * otherwise a new HardwareDTO whose computer system, processor and disk stores come from the
 * injected mappers.
 */
package br.com.britetia.cloud.hardlock.local.service.mapper;

import br.com.britetia.cloud.hardlock.local.service.dto.HardwareDTO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import oshi.hardware.HardwareAbstractionLayer;

@Component
public class HardwareMapperImpl implements HardwareMapper {

    @Autowired
    private ComputerSystemMapper computerSystemMapper;
    @Autowired
    private CentralProcessorMapper centralProcessorMapper;
    @Autowired
    private DiskStoreMapper diskStoreMapper;

    @Override
    public HardwareDTO toDto(HardwareAbstractionLayer h) {
        if ( h == null ) {
            return null;
        }

        HardwareDTO hardwareDTO = new HardwareDTO();

        hardwareDTO.setComputerSystem( computerSystemMapper.toDto( h.getComputerSystem() ) );
        hardwareDTO.setProcessor( centralProcessorMapper.toDto( h.getProcessor() ) );
        hardwareDTO.setDiskStores( diskStoreMapper.toDto( h.getDiskStores() ) );

        return hardwareDTO;
    }
}
