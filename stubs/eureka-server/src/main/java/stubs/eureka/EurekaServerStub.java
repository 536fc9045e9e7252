/*
 * Stand-in: the discovery server for running the hardlock service on this machine. It is a bare
 * Eureka server that the service registers with, so its instance metadata (hardlock.id) can be
 * read back from /eureka/apps.
 */
package stubs.eureka;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.cloud.netflix.eureka.server.EnableEurekaServer;

@SpringBootApplication
@EnableEurekaServer
public class EurekaServerStub {

    public static void main(String[] args) {
        SpringApplication.run(EurekaServerStub.class, args);
    }
}
