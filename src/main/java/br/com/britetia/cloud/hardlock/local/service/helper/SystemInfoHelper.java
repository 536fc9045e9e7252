/*
 * Static access to this machine's OSHI system info, to the hardlock id and shared key computed by
 * the calculator chain over it, and to the MAC addresses of the gateways of an IPv4 route.
 */
package br.com.britetia.cloud.hardlock.local.service.helper;

import br.com.britetia.cloud.hardlock.local.config.Constants;
import br.com.britetia.cloud.hardlock.local.config.HardlockCalculatorConfiguration;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import oshi.SystemInfo;
import oshi.util.ExecutingCommand;
import oshi.util.FileUtil;

/**
 * Helper about the system info.
 */
public final class SystemInfoHelper {

    private static final Logger log = LoggerFactory.getLogger(SystemInfoHelper.class);

    /**
     * OSHI reads the hardware lazily and caches what does not change, so one instance serves all.
     */
    private static final SystemInfo systemInfo = new SystemInfo();

    private SystemInfoHelper() {
    }

    public static SystemInfo getSystemInfo() {
        return systemInfo;
    }

    public static long calculateId() {
        return HardlockCalculatorConfiguration.getCalculatorInstance().calculateId(getSystemInfo());
    }

    public static byte[] calculateSharedKey() {
        return HardlockCalculatorConfiguration.getCalculatorInstance().calculateSharedKey(getSystemInfo());
    }

    /**
     * Get the MAC addresses of the gateways of the IPv4 routes to a destination.
     *
     * @param destination the route destination, e.g. "0.0.0.0" for the default route.
     * @return the gateways' MAC addresses from the ARP table; empty when none is found.
     */
    public static Set<String> getGatewayMACAddress(String destination) {
        final String osName = System.getProperty(Constants.OS_NAME_PROPERTY, "");
        final Set<String> gateways = new HashSet<>();
        final Map<String, String> arp = new HashMap<>();

        if (osName.startsWith(Constants.LINUX)) {
            // Iface Destination Gateway ...: addresses are little-endian hex, e.g. 0101A8C0 is
            // 192.168.1.1.
            for (String[] route : columns(FileUtil.readFile("/proc/net/route"))) {
                if (route.length > 2 && route[1].matches("[0-9A-Fa-f]{8}")
                    && destination.equals(hexToIPv4(route[1]))) {
                    gateways.add(hexToIPv4(route[2]));
                }
            }
            // IP address, HW type, Flags, HW address, Mask, Device
            for (String[] entry : columns(FileUtil.readFile("/proc/net/arp"))) {
                if (entry.length > 3) {
                    arp.put(entry[0], entry[3]);
                }
            }
        } else if (osName.startsWith(Constants.WINDOWS)) {
            // Active routes: Network Destination, Netmask, Gateway, Interface, Metric
            for (String[] route : columns(ExecutingCommand.runNative("route print -4"))) {
                if (route.length == 5 && destination.equals(route[0])) {
                    gateways.add(route[2]);
                }
            }
            // Internet Address, Physical Address, Type
            for (String[] entry : columns(ExecutingCommand.runNative("arp -a"))) {
                if (entry.length == 3) {
                    arp.put(entry[0], entry[1]);
                }
            }
        }

        log.trace("Gateways of route {} : {}", destination, gateways);
        return gateways.stream().map(arp::get).filter(Objects::nonNull).collect(Collectors.toSet());
    }

    private static List<String[]> columns(List<String> lines) {
        return lines.stream().map(line -> line.trim().split("\\s+")).collect(Collectors.toList());
    }

    private static String hexToIPv4(String hex) {
        final long address = Long.parseLong(hex, 16);
        return (address & 0xFF) + "." + (address >> 8 & 0xFF) + "." + (address >> 16 & 0xFF) + "." + (address >> 24 & 0xFF);
    }
}
