/*
 * Returns a new java.util.Date for the current moment on each call.
 */
package cn.lorlerix.core.plus.mybatis.inject.service;

import java.util.Date;

import org.springframework.context.annotation.Configuration;

@Configuration
public class DateInjectService implements InjectService {

    @Override
    public Object get() {
        return new Date();
    }

}
