/*
 * Decorator layer that wraps the MAC addresses of the gateways for the default IPv4 route in fixed
 * byte markers, then prepends the result to the inner layers' id string. Missing gateway
 * addresses, and any failure while building the string, end in a HardlockException with key
 * invalidkey, so no id or key is produced without a gateway.
 */
package br.com.britetia.cloud.hardlock.local.service.decorate;

import br.com.britetia.cloud.hardlock.local.config.Constants;
import br.com.britetia.cloud.hardlock.local.service.errors.HardlockException;
import br.com.britetia.cloud.hardlock.local.service.helper.SystemInfoHelper;

import com.google.common.base.Charsets;

import java.util.Set;
import java.util.stream.Collectors;
import java.util.zip.CRC32;

import org.bouncycastle.util.Arrays;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import oshi.SystemInfo;

public class GatewayHardlockCalculatorImpl extends HardlockCalculatorDecorator {

    private static final Logger log = LoggerFactory.getLogger(GatewayHardlockCalculatorImpl.class);

    public GatewayHardlockCalculatorImpl(HardlockCalculator hardlockIdCalculator) {
        super(hardlockIdCalculator);
    }

    @Override
    public String getId(SystemInfo systemInfo) {
        // A Set, so a repeated address appears once.
        final Set<String> macAddresses = SystemInfoHelper.getGatewayMACAddress(Constants.DEFAULT_IPV4_ROUTE_DESTINATION);

        log.trace("Request get gateway mac addresses : {}", macAddresses);

        // Null and empty are treated alike.
        if (macAddresses == null || macAddresses.isEmpty()) {
            log.error("Cannot get gateway mac address because is null or empty");
            throw new HardlockException("Cannot calculate key", "invalidkey");
        }

        try {
            // Addresses are sorted and joined with spaces so the same gateways give the same bytes
            // whatever the set's iteration order, e.g. {b, a} becomes "a b". The four-byte prefix
            // and suffix are fixed and go into every id and key.
            final byte[] buf = Arrays.concatenate(new byte[]{0x03, 0x07, 0x0A, 0x02},
                macAddresses.stream().sorted().collect(Collectors.joining(" ")).getBytes(Charsets.UTF_8),
                new byte[]{0x05, 0x0E, 0x09, 0x0F});

            // The marker bytes are all below 0x80, so they survive the default-charset decode here
            // and the later UTF-8 encode unchanged.
            return new String(buf).concat(super.getId(systemInfo));
        } catch (Exception e) {
            // This also catches exceptions from the inner layers called inside the try, such as
            // the disk layer's invalidid HardlockException, and rethrows them as invalidkey.
            log.error("Cannot get gateway mac address : {}", e.getMessage(), e);
            throw new HardlockException("Cannot calculate key", "invalidkey");
        }
    }

    @Override
    public long calculateId(SystemInfo systemInfo) {
        // Hashes the string from this layer downward.
        final CRC32 crc32 = new CRC32();
        crc32.update(getId(systemInfo).getBytes(Charsets.UTF_8));
        return crc32.getValue();
    }

    @Override
    public byte[] calculateSharedKey(SystemInfo systemInfo) {
        // The shared key changes if the gateway set changes.
        return getId(systemInfo).getBytes(Charsets.UTF_8);
    }
}
