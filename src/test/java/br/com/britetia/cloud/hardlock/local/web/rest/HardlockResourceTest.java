/*
 * Calls each endpoint of HardlockResource over HTTP, as a client does, on the running service.
 */
package br.com.britetia.cloud.hardlock.local.web.rest;

import static org.assertj.core.api.Assertions.assertThat;

import br.com.britetia.cloud.hardlock.local.config.Constants;
import br.com.britetia.cloud.hardlock.local.service.helper.SystemInfoHelper;
import br.com.britetia.cloud.hardlock.local.service.mapper.SystemInfoMapper;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.nimbusds.jose.JWSObject;
import com.nimbusds.jose.crypto.MACVerifier;

import java.util.Base64;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.info.BuildProperties;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;

/**
 * RANDOM_PORT runs the service on a free port, and TestRestTemplate resolves the relative paths
 * below against it, so each request goes over real HTTP.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class HardlockResourceTest {

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private ObjectMapper objectMapper;

    @Autowired
    private SystemInfoMapper systemInfoMapper;

    @Autowired
    private BuildProperties buildProperties;

    @Test
    void getHardlockAnswersIdVersionAndSystemInfo() throws Exception {
        final JsonNode body = body(rest.getForEntity("/api/hardlock", String.class));

        // The id is compared as decimal text with calculateId, recomputed in this same JVM, so it
        // must be stable between the request and this call.
        assertThat(body.get("id").asText()).isEqualTo(String.valueOf(SystemInfoHelper.calculateId()));
        // BuildProperties must be available for the context to start, and the version field must
        // echo its version.
        assertThat(body.get("version").asText()).isEqualTo(buildProperties.getVersion());
        assertThat(body.at("/systemInfo/hardware/processor/processorIdentifier/processorID").isTextual()).isTrue();
        // At least one disk has to be mapped, so the machine running the test needs a disk that
        // OSHI can see.
        assertThat(body.at("/systemInfo/hardware/diskStores").size()).isPositive();
        final JsonNode macs = body.at("/systemInfo/operatingSystem/networkParams/macAddressDefaultGateways");
        // This needs a default gateway with an ARP entry on the test machine. Each MAC must be six
        // two-digit hex groups split by : or -, for example aa:bb:cc:dd:ee:ff or
        // AA-BB-CC-DD-EE-FF.
        assertThat(macs.size()).isPositive();
        macs.forEach(mac -> assertThat(mac.asText()).matches("([0-9a-fA-F]{2}[:-]){5}[0-9a-fA-F]{2}"));
    }

    @Test
    void statusAndCancelAnswerIdAndVersionWithoutStatus() throws Exception {
        // Both endpoints are POSTs with no body and share one answer shape, so a single loop
        // checks both.
        for (String path : new String[]{"/api/hardlock/status", "/api/hardlock/cancel"}) {
            final JsonNode body = body(rest.postForEntity(path, null, String.class));

            assertThat(body.get("id").asText()).isEqualTo(String.valueOf(SystemInfoHelper.calculateId()));
            assertThat(body.get("version").asText()).isEqualTo(buildProperties.getVersion());
            // The status is accepted as either JSON null or left out, so the check holds whichever
            // way the ObjectMapper writes null fields.
            assertThat(body.path("status").isNull() || body.path("status").isMissingNode()).isTrue();
        }
    }

    @Test
    void authorizationIsSignedWithTheSharedKeyOverTheSystemInfo() throws Exception {
        final JsonNode body = body(rest.postForEntity("/api/hardlock/authorization", null, String.class));
        // The jws field holds a compact serialization, which parse splits into header, payload and
        // signature.
        final JWSObject jws = JWSObject.parse(body.get("jws").asText());

        // MACVerifier checks the HMAC with the raw shared key bytes recomputed here, so a change
        // in disks or gateways between the request and this call would make verification fail.
        assertThat(jws.verify(new MACVerifier(SystemInfoHelper.calculateSharedKey()))).isTrue();
        // The payload is compared as a JSON tree, so field order and whitespace do not matter,
        // only the values.
        assertThat(objectMapper.readTree(jws.getPayload().toBytes())).isEqualTo(systemInfoJson());
    }

    @Test
    void unlockRequestCarriesSharedKeyAndSystemInfo() throws Exception {
        final JsonNode body = body(rest.getForEntity("/api/hardlock/unlock-request", String.class));

        // Jackson writes byte[] fields as Base64 strings, so they are decoded before the bytes are
        // compared.
        assertThat(Base64.getDecoder().decode(body.get("sharedKey").asText()))
            .isEqualTo(SystemInfoHelper.calculateSharedKey());
        assertThat(objectMapper.readTree(Base64.getDecoder().decode(body.get("payload").asText())))
            .isEqualTo(systemInfoJson());
    }

    @Test
    void authorizationWithoutGatewayMacAnswersAnError() {
        // Neither Linux nor Windows: no route table is read, so no gateway MAC address is found.
        final String osName = System.getProperty(Constants.OS_NAME_PROPERTY);
        // The server runs in this JVM and reads this JVM-wide property when it looks for gateways.
        // The finally block restores it so later tests see the real OS.
        System.setProperty(Constants.OS_NAME_PROPERTY, "none");
        try {
            final ResponseEntity<String> response = rest.postForEntity("/api/hardlock/authorization", null, String.class);

            // An empty gateway set makes the calculator throw HardlockException with invalidkey,
            // as SystemInfoHelperTest shows, and the request then ends in a 500.
            assertThat(response.getStatusCode()).isEqualTo(HttpStatus.INTERNAL_SERVER_ERROR);
        } finally {
            System.setProperty(Constants.OS_NAME_PROPERTY, osName);
        }
    }

    private JsonNode body(ResponseEntity<String> response) throws Exception {
        // The status is checked before parsing, so an error body is never read as if it were data.
        assertThat(response.getStatusCode()).isEqualTo(HttpStatus.OK);
        return objectMapper.readTree(response.getBody());
    }

    private JsonNode systemInfoJson() {
        // The expected JSON is rebuilt with the context's mapper and ObjectMapper from the shared
        // SystemInfo, so any difference comes from what the endpoint sent.
        return objectMapper.valueToTree(systemInfoMapper.toDto(SystemInfoHelper.getSystemInfo()));
    }
}
