/*
 * Maps mocked OSHI objects through SystemInfoMapperImpl and checks how the disk stores are
 * collected.
 */
package br.com.britetia.cloud.hardlock.local.service.mapper;

import static org.assertj.core.api.Assertions.assertThat;
import static org.mockito.Mockito.RETURNS_DEEP_STUBS;
import static org.mockito.Mockito.mock;
import static org.assertj.core.groups.Tuple.tuple;
import static org.mockito.Mockito.when;

import br.com.britetia.cloud.hardlock.local.service.dto.DiskStoreDTO;
import br.com.britetia.cloud.hardlock.local.service.dto.SystemInfoDTO;

import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.test.util.ReflectionTestUtils;

import oshi.SystemInfo;
import oshi.hardware.HWDiskStore;

class SystemInfoMapperImplTest {

    @Test
    void disksWithTheSameSerialStayApartOrderedBySerial() {
        final SystemInfoMapperImpl mapper = new SystemInfoMapperImpl();
        // The mapper is created with new, outside Spring, so its dependency is set by reflection.
        // The mock answers null, so only the hardware side is checked.
        ReflectionTestUtils.setField(mapper, "operatingSystemMapper", mock(OperatingSystemMapper.class));
        // Deep stubs let the chained getHardware().getDiskStores() call be stubbed without mocking
        // each level by hand.
        final SystemInfo systemInfo = mock(SystemInfo.class, RETURNS_DEEP_STUBS);
        // The disks are given out of order, and sda and sdb share serial A. A comparator on serial
        // alone would merge those two into one TreeSet entry.
        final List<HWDiskStore> disks = Arrays.asList(disk("/dev/sdc", "B"), disk("/dev/sdb", "A"), disk("/dev/sda", "A"));
        when(systemInfo.getHardware().getDiskStores()).thenReturn(disks);

        final SystemInfoDTO dto = mapper.toDto(systemInfo);

        // Expected order is by serial first (A before B), then by name to break the tie (/dev/sda
        // before /dev/sdb), whatever the input order.
        assertThat(dto.getHardware().getDiskStores()).extracting(DiskStoreDTO::getSerial, DiskStoreDTO::getName)
            .containsExactly(
                tuple("A", "/dev/sda"),
                tuple("A", "/dev/sdb"),
                tuple("B", "/dev/sdc"));
    }

    /**
     * Only name and serial are stubbed, so the model reads as null from the mock, which the
     * ordering never uses.
     */
    private static HWDiskStore disk(String name, String serial) {
        final HWDiskStore disk = mock(HWDiskStore.class);
        when(disk.getName()).thenReturn(name);
        when(disk.getSerial()).thenReturn(serial);
        return disk;
    }
}
