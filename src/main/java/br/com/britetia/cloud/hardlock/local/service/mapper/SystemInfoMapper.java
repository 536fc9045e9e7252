/*
 * Declares a Spring-managed mapping from an OSHI SystemInfo to SystemInfoDTO. It uses the
 * operating-system and hardware mappers as helpers and sets currentPlatform from the platform
 * enum's name.
 */
package br.com.britetia.cloud.hardlock.local.service.mapper;

import br.com.britetia.cloud.hardlock.local.service.dto.SystemInfoDTO;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;

import oshi.SystemInfo;

@Mapper(componentModel = "spring", uses = { OperatingSystemMapper.class, HardwareMapper.class})
public interface SystemInfoMapper {

	@Mapping(target = "currentPlatform", expression = "java( si.getCurrentPlatform().name() )")
	SystemInfoDTO toDto(SystemInfo si);
	
}
