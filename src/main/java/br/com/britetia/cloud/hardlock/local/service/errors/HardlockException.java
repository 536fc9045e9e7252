/*
 * Unchecked failure of a hardlock job. It carries a short error key, such as invalidkey, that
 * names what went wrong; a request that ends in it is answered with a server error.
 */
package br.com.britetia.cloud.hardlock.local.service.errors;

/**
 * Hardlock calculation or request failure.
 */
public class HardlockException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    private final String errorKey;

    public HardlockException(String message, String errorKey) {
        super(message);
        this.errorKey = errorKey;
    }

    public String getErrorKey() {
        return errorKey;
    }
}
