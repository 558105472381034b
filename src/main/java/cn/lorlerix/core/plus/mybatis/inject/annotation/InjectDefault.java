/*
 * Runtime field annotation that pairs SQL command types with a fixed string value, where Inject
 * names an InjectService instead.
 */
package cn.lorlerix.core.plus.mybatis.inject.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.apache.ibatis.mapping.SqlCommandType;

/**
 * 系统默认注入
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface InjectDefault {

    SqlCommandType[] when();

    String value();
}
