/*
 * Contract for every calculator layer: id string, numeric id and shared key, derived from
 * SystemInfo.
 */
package br.com.britetia.cloud.hardlock.local.service.decorate;

import oshi.SystemInfo;

public interface HardlockCalculator {

    String getId(SystemInfo systemInfo);

    long calculateId(SystemInfo systemInfo);

    byte[] calculateSharedKey(SystemInfo systemInfo);
}
