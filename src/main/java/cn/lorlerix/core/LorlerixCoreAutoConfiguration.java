package cn.lorlerix.core;

import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;

/**
 * Scans all of cn.lorlerix.core, so the inject services and handlers in subpackages become beans
 * too.
 */
@Configuration
@ComponentScan("cn.lorlerix.core")
public class LorlerixCoreAutoConfiguration {
}
