/*
 * Implements ProcessorIdentifierMapper as a Spring component by copying the identifier's name and
 * processor ID strings into a new ProcessorIdentifierDTO.
 */
package br.com.britetia.cloud.hardlock.local.service.mapper;

import br.com.britetia.cloud.hardlock.local.service.dto.ProcessorIdentifierDTO;

import org.springframework.stereotype.Component;

import oshi.hardware.CentralProcessor;

@Component
public class ProcessorIdentifierMapperImpl implements ProcessorIdentifierMapper {

    @Override
    public ProcessorIdentifierDTO toDto(CentralProcessor.ProcessorIdentifier processorIdentifier) {
        // Null input gives null, which CentralProcessorMapperImpl stores unchanged as the DTO's
        // processor identifier.
        if ( processorIdentifier == null ) {
            return null;
        }

        ProcessorIdentifierDTO processorIdentifierDTO = new ProcessorIdentifierDTO();

        processorIdentifierDTO.setName( processorIdentifier.getName() );
        processorIdentifierDTO.setProcessorID( processorIdentifier.getProcessorID() );

        return processorIdentifierDTO;
    }
}
