/*
 * Signals HTTP 401 as a zalando Problem titled "unauthorized" with no type. The
 * ExceptionNotWrappedByHystrix marker keeps Hystrix from wrapping it, so callers receive this
 * exception directly.
 */
package br.com.britetia.cloud.hardlock.local.web.rest.errors;

import com.netflix.hystrix.exception.ExceptionNotWrappedByHystrix;

import org.zalando.problem.AbstractThrowableProblem;
import org.zalando.problem.Status;

/**
 * 401 Unauthorized.
 */
public class Unauthorized401Exception extends AbstractThrowableProblem implements ExceptionNotWrappedByHystrix {

    private static final long serialVersionUID = 1L;

    public Unauthorized401Exception() {
        super(null, "unauthorized", Status.UNAUTHORIZED);
    }

}
