/*
 * Returns a random UUID as 32 hex characters, which is the 36-character form with its four hyphens
 * removed.
 */
package cn.lorlerix.core.plus.mybatis.inject.service;

import java.util.UUID;

import org.springframework.context.annotation.Configuration;

@Configuration
public class IdInjectService implements InjectService {

    @Override
    public Object get() {
        // 默认UUID
        return UUID.randomUUID().toString().replace("-", "");
    }
}
