/*
 * Answer of GET /api/hardlock/unlock-request: the hardlock id, the shared key and the system info
 * JSON as bytes (Base64 in JSON), and the build version.
 */
package br.com.britetia.cloud.hardlock.local.service.dto;

/**
 * A DTO for the Hardlock unlock request.
 */
public class HardlockUnlockDTO {

    private String id;
    private byte[] sharedKey;
    private byte[] payload;
    private String version;

    public String getId() {
        return id;
    }

    public HardlockUnlockDTO id(String id) {
        this.id = id;
        return this;
    }

    public byte[] getSharedKey() {
        return sharedKey;
    }

    public HardlockUnlockDTO sharedKey(byte[] sharedKey) {
        this.sharedKey = sharedKey;
        return this;
    }

    public byte[] getPayload() {
        return payload;
    }

    public HardlockUnlockDTO payload(byte[] payload) {
        this.payload = payload;
        return this;
    }

    public String getVersion() {
        return version;
    }

    public HardlockUnlockDTO version(String version) {
        this.version = version;
        return this;
    }
}
