/*
 * Signals HTTP 403 as a zalando Problem titled "access denied" with no type. Implementing
 * ExceptionNotWrappedByHystrix lets it pass through Hystrix commands without being wrapped.
 */
package br.com.britetia.cloud.hardlock.local.web.rest.errors;

import com.netflix.hystrix.exception.ExceptionNotWrappedByHystrix;

import org.zalando.problem.AbstractThrowableProblem;
import org.zalando.problem.Status;

/**
 * 403 Forbidden.
 */
public class Forbidden403Exception extends AbstractThrowableProblem implements ExceptionNotWrappedByHystrix {

    private static final long serialVersionUID = 1L;

    public Forbidden403Exception() {
        super(null, "access denied", Status.FORBIDDEN);
    }

}
