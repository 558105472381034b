/*
 * Boots the example app used by the tests; component scanning covers the example package only, so
 * the library's beans must arrive through auto-configuration.
 */
package example;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

/**
 * Example app: outside cn.lorlerix.core, so only spring.factories brings the library in.
 */
@SpringBootApplication
public class ExampleApplication {

    public static void main(String[] args) {
        SpringApplication.run(ExampleApplication.class, args);
    }
}
