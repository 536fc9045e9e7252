/*
 * Declares a Spring-managed mapping from an OSHI Baseboard to BaseboardDTO, which the
 * computer-system mapper uses for its nested board.
 */
package br.com.britetia.cloud.hardlock.local.service.mapper;

import br.com.britetia.cloud.hardlock.local.service.dto.BaseboardDTO;

import org.mapstruct.Mapper;

import oshi.hardware.Baseboard;

@Mapper(componentModel = "spring", uses = {})
public interface BaseboardMapper {
	
	BaseboardDTO toDto(Baseboard baseboard);
	
}
