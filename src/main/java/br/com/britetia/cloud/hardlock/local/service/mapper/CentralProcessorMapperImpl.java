/*
 * Implements CentralProcessorMapper as a Spring component. It copies the package, physical and
 * logical processor counts straight from the processor. It then passes the nested identifier to
 * the injected ProcessorIdentifierMapper and stores what comes back.
 */
package br.com.britetia.cloud.hardlock.local.service.mapper;

import br.com.britetia.cloud.hardlock.local.service.dto.CentralProcessorDTO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import oshi.hardware.CentralProcessor;

@Component
public class CentralProcessorMapperImpl implements CentralProcessorMapper {

    /**
     * Spring sets this field by injection, so the class works only as a context bean. An instance
     * made with new leaves it null, and toDto then fails when it maps the identifier.
     */
    @Autowired
    private ProcessorIdentifierMapper processorIdentifierMapper;

    @Override
    public CentralProcessorDTO toDto(CentralProcessor centralProcessor) {
        if ( centralProcessor == null ) {
            return null;
        }

        CentralProcessorDTO centralProcessorDTO = new CentralProcessorDTO();

        centralProcessorDTO.setPhysicalPackageCount( centralProcessor.getPhysicalPackageCount() );
        centralProcessorDTO.setPhysicalProcessorCount( centralProcessor.getPhysicalProcessorCount() );
        centralProcessorDTO.setLogicalProcessorCount( centralProcessor.getLogicalProcessorCount() );
        // A processor without an identifier leaves processorIdentifier null, because the delegate
        // returns null for null input.
        centralProcessorDTO.setProcessorIdentifier( processorIdentifierMapper.toDto( centralProcessor.getProcessorIdentifier() ) );

        return centralProcessorDTO;
    }
}
