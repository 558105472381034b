/*
 * Hooks MyBatis's Executor.update, which runs for insert, update and delete statements, and fills
 * annotated fields on the parameter before the SQL proceeds. inject unwraps a parameter map to its
 * distinct values, recurses into collections, and walks a single object's class and superclasses
 * reflectively. Each annotation lists the command types it applies to, and holds checks them.
 */
package cn.lorlerix.core.plus.mybatis.inject;

import cn.lorlerix.core.component.SpringApplicationContext;
import cn.lorlerix.core.plus.mybatis.inject.annotation.Id;
import cn.lorlerix.core.plus.mybatis.inject.annotation.Inject;
import cn.lorlerix.core.plus.mybatis.inject.annotation.InjectDefault;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Map;

import org.apache.ibatis.executor.Executor;
import org.apache.ibatis.mapping.MappedStatement;
import org.apache.ibatis.mapping.SqlCommandType;
import org.apache.ibatis.plugin.Interceptor;
import org.apache.ibatis.plugin.Intercepts;
import org.apache.ibatis.plugin.Invocation;
import org.apache.ibatis.plugin.Signature;
import org.springframework.stereotype.Component;

/**
 * 注入拦截器: before an insert or update runs, fills the parameter's @Id, @Inject and
 * @InjectDefault fields whose when holds the statement's command type.
 */
@Component
@Intercepts(@Signature(type = Executor.class, method = "update", args = {MappedStatement.class, Object.class}))
public class InjectInterceptor implements Interceptor {

    // Looks up the impl bean of @Id and @Inject for each fill; the web tests show that a fresh
    // instance reaches the application's beans.
    private final SpringApplicationContext context = new SpringApplicationContext();

    @Override
    public Object intercept(Invocation invocation) throws Throwable {
        Object[] args = invocation.getArgs();
        // args[0] is the MappedStatement and args[1] is the parameter, in the order the @Signature
        // declares.
        inject(args[1], ((MappedStatement) args[0]).getSqlCommandType());
        // Fields are set on the caller's object before the SQL runs, so the caller sees them even
        // when no row is affected.
        return invocation.proceed();
    }

    /* An entity, a Collection of them, or the map of named parameters */
    private void inject(Object parameter, SqlCommandType type) throws IllegalAccessException {
        if (parameter instanceof Map) {
            // MyBatis names one argument under several keys: each value is looked into once.
            Collection<Object> values = Collections.newSetFromMap(new IdentityHashMap<>());
            // A lone collection argument arrives as such a map, so batchInsert's list is unwrapped
            // here and then each Item in it is filled.
            values.addAll(((Map<?, ?>) parameter).values());
            parameter = values;
        }
        if (parameter instanceof Collection) {
            for (Object element : (Collection<?>) parameter) {
                inject(element, type);
            }
            return;
        }
        // A null parameter starts at Object and the loop runs zero times; for Item the walk covers
        // Item, then BaseEntity, and stops at Object.
        for (Class<?> clazz = parameter == null ? Object.class : parameter.getClass(); clazz != Object.class; clazz = clazz.getSuperclass()) {
            for (Field field : clazz.getDeclaredFields()) {
                Id id = field.getAnnotation(Id.class);
                Inject inject = field.getAnnotation(Inject.class);
                InjectDefault injectDefault = field.getAnnotation(InjectDefault.class);
                if (id == null && inject == null && injectDefault == null) {
                    continue;
                }
                field.setAccessible(true);
                // @Id and @InjectDefault keep a value already set; @Inject sets it every time.
                if (id != null && holds(id.when(), type) && field.get(parameter) == null) {
                    field.set(parameter, context.getBean(id.impl()).get());
                }
                if (inject != null && holds(inject.when(), type)) {
                    field.set(parameter, context.getBean(inject.impl()).get());
                }
                if (injectDefault != null && holds(injectDefault.when(), type) && field.get(parameter) == null) {
                    field.set(parameter, injectDefault.value());
                }
            }
        }
    }

    // e.g. when {INSERT, UPDATE} holds for UPDATE but not for DELETE.
    private static boolean holds(SqlCommandType[] when, SqlCommandType type) {
        return Arrays.asList(when).contains(type);
    }
}
