/*
 * Returns the constant Deleted.NORMAL on every call, and is registered as a Spring bean through
 * @Configuration.
 */
package cn.lorlerix.core.plus.mybatis.inject.service;

import cn.lorlerix.core.enums.Deleted;

import org.springframework.context.annotation.Configuration;

@Configuration
public class DeletedInjectService implements InjectService {

    @Override
    public Object get() {
        return Deleted.NORMAL;
    }

}
