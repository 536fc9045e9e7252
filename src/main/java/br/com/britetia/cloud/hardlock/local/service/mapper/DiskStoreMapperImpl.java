/*
 * Implements DiskStoreMapper as a Spring component. Each disk's name, model and serial are copied
 * into a DiskStoreDTO. The list overload runs every element through the single-disk method and
 * collects the results in a sorted set.
 */
package br.com.britetia.cloud.hardlock.local.service.mapper;

import br.com.britetia.cloud.hardlock.local.service.dto.DiskStoreDTO;

import java.util.List;
import java.util.SortedSet;
import java.util.TreeSet;

import org.springframework.stereotype.Component;

import oshi.hardware.HWDiskStore;

@Component
public class DiskStoreMapperImpl implements DiskStoreMapper {

    @Override
    public DiskStoreDTO toDto(HWDiskStore diskStore) {
        if ( diskStore == null ) {
            return null;
        }

        DiskStoreDTO diskStoreDTO = new DiskStoreDTO();

        diskStoreDTO.setName( diskStore.getName() );
        diskStoreDTO.setModel( diskStore.getModel() );
        diskStoreDTO.setSerial( diskStore.getSerial() );

        return diskStoreDTO;
    }

    @Override
    public SortedSet<DiskStoreDTO> toDto(List<HWDiskStore> diskStores) {
        if ( diskStores == null ) {
            return null;
        }

        // With no comparator, the TreeSet orders by DiskStoreDTO's natural ordering, so the DTO
        // must be Comparable. DTOs that compare equal are kept once, and the list must hold no
        // null elements, because a null maps to null and the set rejects it with a
        // NullPointerException. A null list returns null, and an empty list returns an empty set.
        SortedSet<DiskStoreDTO> sortedSet = new TreeSet<DiskStoreDTO>();
        for ( HWDiskStore hWDiskStore : diskStores ) {
            sortedSet.add( toDto( hWDiskStore ) );
        }

        return sortedSet;
    }
}
