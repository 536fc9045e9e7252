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
    public HardwareDTO toDto(HardwareAbstractionLayer hardware) {
        if ( hardware == null ) {
            return null;
        }

        HardwareDTO hardwareDTO = new HardwareDTO();

        hardwareDTO.setComputerSystem( computerSystemMapper.toDto( hardware.getComputerSystem() ) );
        hardwareDTO.setProcessor( centralProcessorMapper.toDto( hardware.getProcessor() ) );
        hardwareDTO.setDiskStores( diskStoreMapper.toDto( hardware.getDiskStores() ) );

        return hardwareDTO;
    }
}
