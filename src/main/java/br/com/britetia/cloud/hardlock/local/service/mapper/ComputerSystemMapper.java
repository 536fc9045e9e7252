/*
 * Declares a Spring-managed mapping from an OSHI ComputerSystem to ComputerSystemDTO and reuses
 * BaseboardMapper for the nested board.
 */
package br.com.britetia.cloud.hardlock.local.service.mapper;

import br.com.britetia.cloud.hardlock.local.service.dto.ComputerSystemDTO;

import org.mapstruct.Mapper;

import oshi.hardware.ComputerSystem;

@Mapper(componentModel = "spring", uses = BaseboardMapper.class)
public interface ComputerSystemMapper {
		
	ComputerSystemDTO toDto(ComputerSystem computerSystem);
	
}
