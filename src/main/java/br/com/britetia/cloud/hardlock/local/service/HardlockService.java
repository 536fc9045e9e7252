/*
 * Exposes the machine's hardlock identity in several forms: metadata with system info, a status
 * record, an HS256-signed JWS over the system info, and an unlock request that carries the raw
 * shared key. Each form takes its id or key from SystemInfoHelper and its version from the build
 * properties. The signed and unlock forms share getPayload, which serializes the mapped system
 * info to JSON bytes. Failures in those two paths are logged and rethrown as HardlockException
 * with a short error key.
 */
package br.com.britetia.cloud.hardlock.local.service;

import br.com.britetia.cloud.hardlock.local.service.dto.HardlockAuthorizationDTO;
import br.com.britetia.cloud.hardlock.local.service.dto.HardlockDTO;
import br.com.britetia.cloud.hardlock.local.service.dto.HardlockStatusDTO;
import br.com.britetia.cloud.hardlock.local.service.dto.HardlockUnlockDTO;
import br.com.britetia.cloud.hardlock.local.service.errors.HardlockException;
import br.com.britetia.cloud.hardlock.local.service.helper.SystemInfoHelper;
import br.com.britetia.cloud.hardlock.local.service.mapper.SystemInfoMapper;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.nimbusds.jose.JWSAlgorithm;
import com.nimbusds.jose.JWSHeader;
import com.nimbusds.jose.JWSObject;
import com.nimbusds.jose.JWSSigner;
import com.nimbusds.jose.Payload;
import com.nimbusds.jose.crypto.MACSigner;

import java.io.IOException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.boot.info.BuildProperties;
import org.springframework.stereotype.Service;

@Service
public class HardlockService {

    private final Logger log = LoggerFactory.getLogger(HardlockService.class);

    private final SystemInfoMapper systemInfoMapper;
    private final ObjectMapper objectMapper;
    private final BuildProperties buildProperties;

    public HardlockService(SystemInfoMapper systemInfoMapper, ObjectMapper objectMapper, BuildProperties buildProperties) {
        this.systemInfoMapper = systemInfoMapper;
        this.objectMapper = objectMapper;
        this.buildProperties = buildProperties;
    }

    /**
     * Get the Hardlock Metadata.
     *
     * @return the HardlockDTO.
     */
    public HardlockDTO get() throws IOException {
        return new HardlockDTO().id(getId())
            .version(buildProperties.getVersion())
            .systemInfo(systemInfoMapper.toDto(SystemInfoHelper.getSystemInfo()));
    }

    public String getId() {
        log.debug("Request to get hardlock id");
        // The numeric id becomes its decimal string.
        return String.valueOf(SystemInfoHelper.calculateId());
    }

    /**
     * Get the Hardlock JWS Authorization.
     *
     * @return the Hardlock JWS Authorization.
     */
    public HardlockAuthorizationDTO getAuthorization() {
        log.debug("Request to get hardlock authorization");
        try {
            // MACSigner needs a key of at least 256 bits for HS256; a shorter key makes the
            // constructor throw KeyLengthException, which the catch below turns into
            // HardlockException.
            final JWSSigner signer = new MACSigner(SystemInfoHelper.calculateSharedKey());

            JWSObject jwsObject = new JWSObject(
                new JWSHeader(JWSAlgorithm.HS256),
                new Payload(getPayload()));

            // Signing must happen before serialize(), because serializing an unsigned JWSObject
            // throws IllegalStateException.
            jwsObject.sign(signer);

            return new HardlockAuthorizationDTO()
                .id(getId()).jws(jwsObject.serialize()).version(buildProperties.getVersion());
        } catch (Exception e) {
            log.error("Cannot get hardlock authorization : {}", e.getMessage(), e);
            // The cause is logged above but not chained into the thrown exception;
            // cannotgetauthorization is the error key.
            throw new HardlockException("Cannot get hardlock authorization", "cannotgetauthorization");
        }
    }

    /**
     * Get the Hardlock Unlock Request.
     *
     * @return the Hardlock Unlock Request.
     */
    public HardlockUnlockDTO getUnlockRequest() {
        log.debug("Request to unlock hardlock request");
        try {
            // Unlike getAuthorization, this returns the shared key bytes themselves alongside the
            // unsigned payload.
            return new HardlockUnlockDTO()
                .id(String.valueOf(SystemInfoHelper.calculateId()))
                .sharedKey(SystemInfoHelper.calculateSharedKey())
                .payload(getPayload())
                .version(buildProperties.getVersion());
        } catch (Exception e) {
            log.error("Cannot request unlock hardlock : {}", e.getMessage(), e);
            throw new HardlockException("Cannot request unlock hardlock", "cannotrequestunlock");
        }
    }

    /**
     * Get the Hardlock Status.
     *
     * @return the HardlockStatusDTO.
     */
    public HardlockStatusDTO getStatus() {
        // Only id and version are filled in; no status value is set here.
        return new HardlockStatusDTO()
            .id(getId())
            .version(buildProperties.getVersion());
    }

    /**
     * Get the system info DTO as bytes.
     *
     * @return byte array of the system info DTO.
     */
    private byte[] getPayload() throws IOException {
        // The injected ObjectMapper's configuration decides field names and formatting, and so the
        // exact bytes that getAuthorization signs.
        return objectMapper.writeValueAsBytes(
            systemInfoMapper.toDto(SystemInfoHelper.getSystemInfo()));
    }
}
