/*
 * Declares a Spring-managed mapping from OSHI NetworkParams to NetworkParamsDTO. Its
 * default-gateway MAC address set is filled by a static helper. The helper queries
 * SystemInfoHelper and turns any failure into a HardlockException.
 */
package br.com.britetia.cloud.hardlock.local.service.mapper;

import br.com.britetia.cloud.hardlock.local.config.Constants;
import br.com.britetia.cloud.hardlock.local.service.dto.NetworkParamsDTO;
import br.com.britetia.cloud.hardlock.local.service.errors.HardlockException;
import br.com.britetia.cloud.hardlock.local.service.helper.SystemInfoHelper;

import java.util.Set;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import oshi.software.os.NetworkParams;

@Mapper(componentModel = "spring", uses = {})
public interface NetworkParamsMapper {
	
	// Interface fields are implicitly static and final, so the static helper and every
	// implementation share this one logger.
	static final Logger log = LoggerFactory.getLogger(NetworkParamsMapper.class);

	// The expression names the helper by its fully qualified interface, so it resolves inside the
	// implementing class without an extra import.
	@Mapping(target = "macAddressDefaultGateways", expression = "java(br.com.britetia.cloud.hardlock.local.service.mapper.NetworkParamsMapper.getGatewayMACAddress(networkParams))")
	NetworkParamsDTO toDto(NetworkParams networkParams);
	
	static Set<String> getGatewayMACAddress(NetworkParams networkParams) {
		try {
			return SystemInfoHelper.getGatewayMACAddress(Constants.DEFAULT_IPV4_ROUTE_DESTINATION);
		} catch (Exception e) {
			// Any exception, checked or not, is logged with its stack trace and replaced by a
			// HardlockException that carries the message and the key invalidgwmacaddress. Callers
			// mapping an operating system therefore see only that exception type.
			log.error("Cannot get gateway mac address : {}", e.getMessage(), e);
			throw new HardlockException("Cannot get gateway mac address", "invalidgwmacaddress");
		}
	}
	
}
