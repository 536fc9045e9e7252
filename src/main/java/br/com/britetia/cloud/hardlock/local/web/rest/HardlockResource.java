/*
 * Exposes hardlock operations as REST endpoints under /api. Each handler logs a debug line, calls
 * the injected HardlockService once and wraps the result in a 200 response. The handlers keep no
 * state of their own. Checked IOException and JOSEException from the service are declared rather
 * than caught, so they propagate to Spring's exception handling.
 */
package br.com.britetia.cloud.hardlock.local.web.rest;

import br.com.britetia.cloud.hardlock.local.service.HardlockService;
import br.com.britetia.cloud.hardlock.local.service.dto.HardlockAuthorizationDTO;
import br.com.britetia.cloud.hardlock.local.service.dto.HardlockDTO;
import br.com.britetia.cloud.hardlock.local.service.dto.HardlockStatusDTO;
import br.com.britetia.cloud.hardlock.local.service.dto.HardlockUnlockDTO;

import com.nimbusds.jose.JOSEException;

import java.io.IOException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * The Hardlock Resource.
 */
@RestController
@RequestMapping("/api")
public class HardlockResource {

    private final Logger log = LoggerFactory.getLogger(HardlockResource.class);
    /**
     * Received through the constructor when Spring builds the controller, and shared by every
     * handler.
     */
    private final HardlockService hardlockService;

    public HardlockResource(HardlockService hardlockService) {
        this.hardlockService = hardlockService;
    }

    @GetMapping("/hardlock")
    public ResponseEntity<HardlockDTO> getHardlock() throws IOException {
        log.debug("REST request to get Hardlock");
        return ResponseEntity.ok(hardlockService.get());
    }

    /**
     * Although it only reads status, this endpoint is mapped to POST, so clients must use POST to
     * reach it.
     */
    @PostMapping("/hardlock/status")
    public ResponseEntity<HardlockStatusDTO> getHardlockStatus() throws IOException {
        log.debug("REST request to Hardlock status");
        return ResponseEntity.ok(hardlockService.getStatus());
    }

    @PostMapping("/hardlock/authorization")
    public ResponseEntity<HardlockAuthorizationDTO> getHardlockAuthorization() throws JOSEException, IOException {
        log.debug("REST request to Hardlock auhtorization");
        return ResponseEntity.ok(hardlockService.getAuthorization());
    }

    /**
     * Unlike the authorization endpoint, the unlock request is fetched with GET.
     */
    @GetMapping("/hardlock/unlock-request")
    public ResponseEntity<HardlockUnlockDTO> hardlockUnlockRequest() throws IOException, JOSEException {
        log.debug("REST request to Hardlock unlock");
        return ResponseEntity.ok(hardlockService.getUnlockRequest());
    }

    @PostMapping("/hardlock/cancel")
    public ResponseEntity<HardlockStatusDTO> hardlockCancel() throws IOException {
        log.debug("REST request to Hardlock cancel");
        return ResponseEntity.ok(hardlockService.getStatus());
    }
}
