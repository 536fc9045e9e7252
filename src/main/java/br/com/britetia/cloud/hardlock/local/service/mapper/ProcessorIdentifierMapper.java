/*
 * Declares a Spring-managed mapping from OSHI's CentralProcessor.ProcessorIdentifier to
 * ProcessorIdentifierDTO, used by CentralProcessorMapper for the nested identifier.
 */
package br.com.britetia.cloud.hardlock.local.service.mapper;

import br.com.britetia.cloud.hardlock.local.service.dto.ProcessorIdentifierDTO;

import org.mapstruct.Mapper;

import oshi.hardware.CentralProcessor;

@Mapper(componentModel = "spring", uses = {})
public interface ProcessorIdentifierMapper {
		
	ProcessorIdentifierDTO toDto(CentralProcessor.ProcessorIdentifier processorIdentifier);
	
}
