/*
 * Runs the calculator chain that HardlockCalculatorConfiguration builds, through SystemInfoHelper,
 * on a mocked OSHI SystemInfo with stubbed gateway MAC addresses.
 */
package br.com.britetia.cloud.hardlock.local.service.helper;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.catchThrowableOfType;
import static org.mockito.ArgumentMatchers.anyString;
import static org.mockito.Mockito.CALLS_REAL_METHODS;
import static org.mockito.Mockito.RETURNS_DEEP_STUBS;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.mockStatic;
import static org.mockito.Mockito.when;

import br.com.britetia.cloud.hardlock.local.service.errors.HardlockException;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.zip.CRC32;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.mockito.MockedStatic;

import oshi.SystemInfo;
import oshi.hardware.HWDiskStore;

class SystemInfoHelperTest {

    private final SystemInfo systemInfo = mock(SystemInfo.class, RETURNS_DEEP_STUBS);

    private MockedStatic<SystemInfoHelper> helper;

    @BeforeEach
    void setUp() {
        when(systemInfo.getHardware().getProcessor().getProcessorIdentifier().getProcessorID()).thenReturn("CPU1");
        when(systemInfo.getHardware().getComputerSystem().getBaseboard().getSerialNumber()).thenReturn("BOARD1");
        helper = mockStatic(SystemInfoHelper.class, CALLS_REAL_METHODS);
        helper.when(SystemInfoHelper::getSystemInfo).thenReturn(systemInfo);
    }

    @AfterEach
    void tearDown() {
        helper.close();
    }

    @Test
    void idStringReadsEveryLayerInOrder() {
        disks("DISK2", "DISK1");
        gatewayMacs("bb:bb", "aa:aa");

        final String expected = SystemInfo.getCurrentPlatform().name()
            + "\u0003\u0007\n\u0002aa:aa bb:bb\u0005\u000e\t\u000f" + "CPU1" + "BOARD1" + "DISK1$#$DISK2";
        final byte[] sharedKey = SystemInfoHelper.calculateSharedKey();
        final CRC32 crc32 = new CRC32();
        crc32.update(sharedKey);

        assertThat(new String(sharedKey, StandardCharsets.UTF_8)).isEqualTo(expected);
        assertThat(SystemInfoHelper.calculateId()).isEqualTo(crc32.getValue());
    }

    @Test
    void noGatewayMacIsAnInvalidKey() {
        disks("DISK1");
        gatewayMacs();

        assertThat(catchThrowableOfType(SystemInfoHelper::calculateId, HardlockException.class).getErrorKey())
            .isEqualTo("invalidkey");
    }

    @Test
    void unknownDiskSerialInProductionIsAnInvalidKey() {
        disks("DISK1", "unknown");
        gatewayMacs("aa:aa");

        try (MockedStatic<InstanceHelper> instance = mockStatic(InstanceHelper.class)) {
            instance.when(InstanceHelper::isProduction).thenReturn(true);

            assertThat(catchThrowableOfType(SystemInfoHelper::calculateSharedKey, HardlockException.class).getErrorKey())
                .isEqualTo("invalidkey");
        }
    }

    private void disks(String... serials) {
        final HWDiskStore[] disks = Arrays.stream(serials).map(serial -> {
            final HWDiskStore disk = mock(HWDiskStore.class);
            when(disk.getSerial()).thenReturn(serial);
            return disk;
        }).toArray(HWDiskStore[]::new);
        when(systemInfo.getHardware().getDiskStores()).thenReturn(Arrays.asList(disks));
    }

    private void gatewayMacs(String... macs) {
        final Set<String> set = new HashSet<>();
        Collections.addAll(set, macs);
        helper.when(() -> SystemInfoHelper.getGatewayMACAddress(anyString())).thenReturn(set);
    }
}
