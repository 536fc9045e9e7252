/*
 * Maps an OSHI SystemInfo into the top-level SystemInfoDTO as a Spring component. The operating
 * system goes through the injected OperatingSystemMapper, which also performs the gateway MAC
 * lookup. The hardware tree is built by this class's own protected helpers, each returning null
 * for null input: the computer system with its baseboard, the processor with its identifier, and
 * the disk stores. Edits to the standalone baseboard, computer-system, processor, identifier or
 * disk-store mappers therefore do not change the hardware in this DTO.
 */
package br.com.britetia.cloud.hardlock.local.service.mapper;

import br.com.britetia.cloud.hardlock.local.service.dto.BaseboardDTO;
import br.com.britetia.cloud.hardlock.local.service.dto.CentralProcessorDTO;
import br.com.britetia.cloud.hardlock.local.service.dto.ComputerSystemDTO;
import br.com.britetia.cloud.hardlock.local.service.dto.DiskStoreDTO;
import br.com.britetia.cloud.hardlock.local.service.dto.HardwareDTO;
import br.com.britetia.cloud.hardlock.local.service.dto.ProcessorIdentifierDTO;
import br.com.britetia.cloud.hardlock.local.service.dto.SystemInfoDTO;

import java.util.List;
import java.util.SortedSet;
import java.util.TreeSet;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import oshi.SystemInfo;
import oshi.hardware.Baseboard;
import oshi.hardware.CentralProcessor;
import oshi.hardware.ComputerSystem;
import oshi.hardware.HWDiskStore;
import oshi.hardware.HardwareAbstractionLayer;

@Component
public class SystemInfoMapperImpl implements SystemInfoMapper {

    /**
     * Spring sets this field by injection. An instance made outside the context leaves it null,
     * and toDto then throws NullPointerException at its first mapping step.
     */
    @Autowired
    private OperatingSystemMapper operatingSystemMapper;
    @Autowired
    private HardwareMapper hardwareMapper;

    @Override
    public SystemInfoDTO toDto(SystemInfo si) {
        if ( si == null ) {
            return null;
        }

        SystemInfoDTO systemInfoDTO = new SystemInfoDTO();

        // The operating system is mapped first, so a HardlockException from its gateway lookup
        // ends the call before any hardware getter runs.
        systemInfoDTO.setOperatingSystem( operatingSystemMapper.toDto( si.getOperatingSystem() ) );
        systemInfoDTO.setHardware( hardwareAbstractionLayerToHardwareDTO( si.getHardware() ) );
        // getCurrentPlatform is static on SystemInfo, so the value reflects the running host
        // rather than si. name() gives the enum constant's text, for example LINUX on a Linux
        // machine.
        systemInfoDTO.setCurrentPlatform( SystemInfo.getCurrentPlatform().name() );

        return systemInfoDTO;
    }

    /**
     * Copies the same four strings as BaseboardMapperImpl; a null board gives null.
     */
    protected BaseboardDTO baseboardToBaseboardDTO(Baseboard baseboard) {
        if ( baseboard == null ) {
            return null;
        }

        BaseboardDTO baseboardDTO = new BaseboardDTO();

        baseboardDTO.setManufacturer( baseboard.getManufacturer() );
        baseboardDTO.setModel( baseboard.getModel() );
        baseboardDTO.setVersion( baseboard.getVersion() );
        baseboardDTO.setSerialNumber( baseboard.getSerialNumber() );

        return baseboardDTO;
    }

    /**
     * Copies manufacturer, model and serial number, and nests the board through the helper above
     * rather than a BaseboardMapper bean.
     */
    protected ComputerSystemDTO computerSystemToComputerSystemDTO(ComputerSystem computerSystem) {
        if ( computerSystem == null ) {
            return null;
        }

        ComputerSystemDTO computerSystemDTO = new ComputerSystemDTO();

        computerSystemDTO.setManufacturer( computerSystem.getManufacturer() );
        computerSystemDTO.setModel( computerSystem.getModel() );
        computerSystemDTO.setSerialNumber( computerSystem.getSerialNumber() );
        computerSystemDTO.setBaseboard( baseboardToBaseboardDTO( computerSystem.getBaseboard() ) );

        return computerSystemDTO;
    }

    /**
     * Copies the name and processor ID; a null identifier gives null.
     */
    protected ProcessorIdentifierDTO processorIdentifierToProcessorIdentifierDTO(CentralProcessor.ProcessorIdentifier processorIdentifier) {
        if ( processorIdentifier == null ) {
            return null;
        }

        ProcessorIdentifierDTO processorIdentifierDTO = new ProcessorIdentifierDTO();

        processorIdentifierDTO.setName( processorIdentifier.getName() );
        processorIdentifierDTO.setProcessorID( processorIdentifier.getProcessorID() );

        return processorIdentifierDTO;
    }

    /**
     * Copies the three processor counts as OSHI returns them and nests the identifier through the
     * helper above.
     */
    protected CentralProcessorDTO centralProcessorToCentralProcessorDTO(CentralProcessor centralProcessor) {
        if ( centralProcessor == null ) {
            return null;
        }

        CentralProcessorDTO centralProcessorDTO = new CentralProcessorDTO();

        centralProcessorDTO.setPhysicalPackageCount( centralProcessor.getPhysicalPackageCount() );
        centralProcessorDTO.setPhysicalProcessorCount( centralProcessor.getPhysicalProcessorCount() );
        centralProcessorDTO.setLogicalProcessorCount( centralProcessor.getLogicalProcessorCount() );
        centralProcessorDTO.setProcessorIdentifier( processorIdentifierToProcessorIdentifierDTO( centralProcessor.getProcessorIdentifier() ) );

        return centralProcessorDTO;
    }

    /**
     * Copies one disk's name, model and serial; null maps to null.
     */
    protected DiskStoreDTO hWDiskStoreToDiskStoreDTO(HWDiskStore hWDiskStore) {
        if ( hWDiskStore == null ) {
            return null;
        }

        DiskStoreDTO diskStoreDTO = new DiskStoreDTO();

        diskStoreDTO.setName( hWDiskStore.getName() );
        diskStoreDTO.setModel( hWDiskStore.getModel() );
        diskStoreDTO.setSerial( hWDiskStore.getSerial() );

        return diskStoreDTO;
    }

    protected SortedSet<DiskStoreDTO> hWDiskStoreListToDiskStoreDTOSortedSet(List<HWDiskStore> list) {
        if ( list == null ) {
            return null;
        }

        // As in DiskStoreMapperImpl, the TreeSet orders and deduplicates by DiskStoreDTO's natural
        // ordering. Disks that compare equal collapse into one entry, and a null element makes add
        // throw NullPointerException. A null list gives null.
        SortedSet<DiskStoreDTO> sortedSet = new TreeSet<DiskStoreDTO>();
        for ( HWDiskStore hWDiskStore : list ) {
            sortedSet.add( hWDiskStoreToDiskStoreDTO( hWDiskStore ) );
        }

        return sortedSet;
    }

    /**
     * Builds the HardwareDTO from the computer system, then the processor, then the disk-store
     * list, each through a helper above; a null layer gives null.
     */
    protected HardwareDTO hardwareAbstractionLayerToHardwareDTO(HardwareAbstractionLayer hardwareAbstractionLayer) {
        if ( hardwareAbstractionLayer == null ) {
            return null;
        }

        HardwareDTO hardwareDTO = new HardwareDTO();

        hardwareDTO.setComputerSystem( computerSystemToComputerSystemDTO( hardwareAbstractionLayer.getComputerSystem() ) );
        hardwareDTO.setProcessor( centralProcessorToCentralProcessorDTO( hardwareAbstractionLayer.getProcessor() ) );
        hardwareDTO.setDiskStores( hWDiskStoreListToDiskStoreDTOSortedSet( hardwareAbstractionLayer.getDiskStores() ) );

        return hardwareDTO;
    }
}
