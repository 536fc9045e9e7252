/*
 * Tells whether this process is the packaged hardlock module running in production, i.e. the
 * Windows java.exe process whose command line holds the module's jar name.
 */
package br.com.britetia.cloud.hardlock.local.service.helper;

import br.com.britetia.cloud.hardlock.local.config.Constants;

import oshi.software.os.OSProcess;
import oshi.software.os.OperatingSystem;

/**
 * Helper about the running instance.
 */
public final class InstanceHelper {

    private InstanceHelper() {
    }

    /**
     * Production is this process named {@link Constants#JAVA_PROCESS_NAME} with a command line
     * that holds {@link Constants#HARDLOCK_PROCESS_CMD}.
     *
     * @return true when running as the packaged module in production.
     */
    public static boolean isProduction() {
        final OperatingSystem os = SystemInfoHelper.getSystemInfo().getOperatingSystem();
        final OSProcess process = os.getProcess(os.getProcessId());
        return process != null
            && Constants.JAVA_PROCESS_NAME.equalsIgnoreCase(process.getName())
            && process.getCommandLine().contains(Constants.HARDLOCK_PROCESS_CMD);
    }
}
