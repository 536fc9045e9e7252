/*
 * Declares Spring-managed mappings from one OSHI HWDiskStore to DiskStoreDTO, and from a list of
 * disk stores to a sorted set of DTOs.
 */
package br.com.britetia.cloud.hardlock.local.service.mapper;

import br.com.britetia.cloud.hardlock.local.service.dto.DiskStoreDTO;

import java.util.List;
import java.util.SortedSet;

import org.mapstruct.Mapper;

import oshi.hardware.HWDiskStore;

@Mapper(componentModel = "spring", uses = {})
public interface DiskStoreMapper {
		
	DiskStoreDTO toDto(HWDiskStore diskStore);
	
	SortedSet<DiskStoreDTO> toDto(List<HWDiskStore> diskStores);
	
}
