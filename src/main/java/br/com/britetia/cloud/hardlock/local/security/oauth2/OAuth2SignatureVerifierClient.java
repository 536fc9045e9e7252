/*
 * Contract for obtaining a JWT SignatureVerifier; implementations may throw any exception while
 * building it.
 */
package br.com.britetia.cloud.hardlock.local.security.oauth2;

import org.springframework.security.jwt.crypto.sign.SignatureVerifier;

public interface OAuth2SignatureVerifierClient {

    SignatureVerifier getSignatureVerifier() throws Exception;

}
