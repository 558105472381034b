/*
 * Runtime field annotation that pairs the listed SQL command types with an InjectService class to
 * supply the value; neither member has a default.
 */
package cn.lorlerix.core.plus.mybatis.inject.annotation;

import cn.lorlerix.core.plus.mybatis.inject.service.InjectService;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.apache.ibatis.mapping.SqlCommandType;

/**
 * 动态注入
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Inject {

    SqlCommandType[] when();

    Class<? extends InjectService> impl();
}
