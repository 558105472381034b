/*
 * Returns the same fixed string, 管理员 (administrator), on every call.
 */
package cn.lorlerix.core.plus.mybatis.inject.service;

import org.springframework.context.annotation.Configuration;

@Configuration
public class AuditorInjectService implements InjectService {

    @Override
    public Object get() {
        return "管理员";
    }
}
