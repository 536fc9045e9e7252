/*
 * Declares a Spring-managed mapping from an OSHI HardwareAbstractionLayer to HardwareDTO and lists
 * the computer-system, processor and disk-store mappers as helpers it may call.
 */
package br.com.britetia.cloud.hardlock.local.service.mapper;

import br.com.britetia.cloud.hardlock.local.service.dto.HardwareDTO;

import org.mapstruct.Mapper;

import oshi.hardware.HardwareAbstractionLayer;

@Mapper(componentModel = "spring", uses = {ComputerSystemMapper.class, CentralProcessorMapper.class, DiskStoreMapper.class})
public interface HardwareMapper {
		
	HardwareDTO toDto(HardwareAbstractionLayer hardware);
	
}
