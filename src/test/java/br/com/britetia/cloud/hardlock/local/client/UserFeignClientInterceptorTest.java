/*
 * Checks which headers of the request being served UserFeignClientInterceptor passes on.
 */
package br.com.britetia.cloud.hardlock.local.client;

import static org.assertj.core.api.Assertions.assertThat;

import feign.RequestTemplate;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

class UserFeignClientInterceptorTest {

    private final UserFeignClientInterceptor interceptor = new UserFeignClientInterceptor();

    @AfterEach
    void tearDown() {
        // RequestContextHolder keeps the attributes per thread. Without this reset, a request set
        // by one test could stay on the thread for the next one, and
        // addsNothingWithoutCurrentRequest would then find headers to copy.
        RequestContextHolder.resetRequestAttributes();
    }

    @Test
    void copiesAuthorizationAndCookieOfTheCurrentRequest() {
        final MockHttpServletRequest request = new MockHttpServletRequest();
        request.addHeader("Authorization", "Bearer token");
        request.addHeader("cookie", "SESSION=1");
        // Binding the mock request makes it the request being served on this thread, which is
        // where apply looks for it.
        RequestContextHolder.setRequestAttributes(new ServletRequestAttributes(request));
        final RequestTemplate template = new RequestTemplate();

        interceptor.apply(template);

        assertThat(template.headers().get("Authorization")).containsExactly("Bearer token");
        assertThat(template.headers().get("cookie")).containsExactly("SESSION=1");
    }

    @Test
    void addsNothingWithoutCurrentRequest() {
        // No attributes are bound, so getRequestAttributes gives null, the instanceof check fails,
        // and apply returns before it touches the template.
        final RequestTemplate template = new RequestTemplate();

        interceptor.apply(template);

        assertThat(template.headers()).isEmpty();
    }
}
