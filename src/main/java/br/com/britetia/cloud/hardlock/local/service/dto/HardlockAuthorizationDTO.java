/*
 * Answer of POST /api/hardlock/authorization: the hardlock id, the compact HS256 JWS over the
 * system info and the build version.
 */
package br.com.britetia.cloud.hardlock.local.service.dto;

/**
 * A DTO for the Hardlock JWS authorization.
 */
public class HardlockAuthorizationDTO {

    private String id;
    private String jws;
    private String version;

    public String getId() {
        return id;
    }

    public HardlockAuthorizationDTO id(String id) {
        this.id = id;
        return this;
    }

    public String getJws() {
        return jws;
    }

    public HardlockAuthorizationDTO jws(String jws) {
        this.jws = jws;
        return this;
    }

    public String getVersion() {
        return version;
    }

    public HardlockAuthorizationDTO version(String version) {
        this.version = version;
        return this;
    }
}
