/*
 * Runtime field annotation for id values on the listed SQL command types; the value source
 * defaults to IdInjectService, and impl can name another InjectService.
 */
package cn.lorlerix.core.plus.mybatis.inject.annotation;

import cn.lorlerix.core.plus.mybatis.inject.service.IdInjectService;
import cn.lorlerix.core.plus.mybatis.inject.service.InjectService;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.apache.ibatis.mapping.SqlCommandType;

/**
 * id注入
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Id {

    /**
     * No default, so every use must list its command types, for example INSERT.
     */
    SqlCommandType[] when();

    Class<? extends InjectService> impl() default IdInjectService.class;

    String value() default "";
}
