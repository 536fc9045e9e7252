/*
 * Feign request interceptor that passes the user's credentials on: it copies the Authorization
 * and cookie headers of the HTTP request being served onto the outgoing Feign request.
 */
package br.com.britetia.cloud.hardlock.local.client;

import br.com.britetia.cloud.hardlock.local.config.Constants;

import feign.RequestInterceptor;
import feign.RequestTemplate;

import javax.servlet.http.HttpServletRequest;

import org.springframework.http.HttpHeaders;
import org.springframework.web.context.request.RequestAttributes;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

public class UserFeignClientInterceptor implements RequestInterceptor {

    private static final String[] FORWARDED_HEADERS = {HttpHeaders.AUTHORIZATION, Constants.COOKIE_HEADER};

    @Override
    public void apply(RequestTemplate template) {
        // Outside a served request, e.g. in a scheduled job, there is nothing to pass on.
        final RequestAttributes attributes = RequestContextHolder.getRequestAttributes();
        if (!(attributes instanceof ServletRequestAttributes)) {
            return;
        }
        final HttpServletRequest request = ((ServletRequestAttributes) attributes).getRequest();
        for (String name : FORWARDED_HEADERS) {
            final String value = request.getHeader(name);
            if (value != null) {
                template.header(name, value);
            }
        }
    }
}
