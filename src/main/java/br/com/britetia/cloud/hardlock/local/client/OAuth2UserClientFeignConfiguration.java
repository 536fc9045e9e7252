/*
 * Registers one Feign request interceptor bean, so Feign clients that use this configuration get a
 * new UserFeignClientInterceptor.
 */
package br.com.britetia.cloud.hardlock.local.client;

import feign.RequestInterceptor;

import java.io.IOException;

import org.springframework.context.annotation.Bean;

public class OAuth2UserClientFeignConfiguration {
	
    @Bean(name = "userFeignClientInterceptor")
    public RequestInterceptor getUserFeignClientInterceptor() throws IOException {
        return new UserFeignClientInterceptor();
    }
}
