/*
 * Declares a Spring-managed mapping from an OSHI CentralProcessor to CentralProcessorDTO and hands
 * the nested processor identifier to ProcessorIdentifierMapper.
 */
package br.com.britetia.cloud.hardlock.local.service.mapper;

import br.com.britetia.cloud.hardlock.local.service.dto.CentralProcessorDTO;

import org.mapstruct.Mapper;

import oshi.hardware.CentralProcessor;

@Mapper(componentModel = "spring", uses = ProcessorIdentifierMapper.class)
public interface CentralProcessorMapper {
		
	CentralProcessorDTO toDto(CentralProcessor centralProcessor);
	
}
