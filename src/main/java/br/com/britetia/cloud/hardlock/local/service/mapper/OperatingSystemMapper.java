/*
 * Declares a Spring-managed mapping from an OSHI OperatingSystem to OperatingSystemDTO and hands
 * the network parameters to NetworkParamsMapper.
 */
package br.com.britetia.cloud.hardlock.local.service.mapper;

import br.com.britetia.cloud.hardlock.local.service.dto.OperatingSystemDTO;

import org.mapstruct.Mapper;

import oshi.software.os.OperatingSystem;

@Mapper(componentModel = "spring", uses = NetworkParamsMapper.class)
public interface OperatingSystemMapper {
		
	OperatingSystemDTO toDto(OperatingSystem operatingSystem);
	
}
