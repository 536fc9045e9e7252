/*
 * Enumerates hardlock states: awaiting an unlock request, unlocking, active, blocked, error.
 */
package br.com.britetia.cloud.hardlock.local.domain.enumeration;

/**
 * The HardlockStatus enumeration.
 */
public enum HardlockStatus {
    WAITING_UNLOCKING_REQUEST,
    WAITING_UNLOCKING,
    ACTIVE,
    BLOCKED,
    ERROR,
}
