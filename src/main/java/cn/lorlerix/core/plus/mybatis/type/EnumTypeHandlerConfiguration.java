package cn.lorlerix.core.plus.mybatis.type;

import cn.lorlerix.core.base.BaseEnum;

import java.util.Set;

import org.apache.ibatis.session.SqlSessionFactory;
import org.apache.ibatis.type.TypeHandlerRegistry;
import org.mybatis.spring.boot.autoconfigure.ConfigurationCustomizer;
import org.reflections.Reflections;
import org.reflections.scanners.SubTypesScanner;
import org.reflections.util.ClasspathHelper;
import org.reflections.util.ConfigurationBuilder;
import org.springframework.boot.autoconfigure.condition.ConditionalOnClass;
import org.springframework.context.annotation.Configuration;

/**
 * Only active when MyBatis is on the classpath; it adjusts the MyBatis configuration at startup.
 */
@Configuration
@ConditionalOnClass(SqlSessionFactory.class)
public class EnumTypeHandlerConfiguration implements ConfigurationCustomizer {

    @Override
    public void customize(org.apache.ibatis.session.Configuration configuration) {

        // Scans the class folders on the classpath and the root holding the library's own classes
        // (a jar, where Deleted stands); SubTypesScanner(false) keeps Object in the type
        // hierarchy, so enums directly implementing BaseEnum are found.
        ConfigurationBuilder builder = new ConfigurationBuilder()
                .addUrls(ClasspathHelper.forResource(""))
                .addUrls(ClasspathHelper.forClass(BaseEnum.class))
                .addScanners(new SubTypesScanner(false));

        //----------------反射获取BaseEnum子类----------------//
        Reflections reflections = new Reflections(builder);
        Set<Class<? extends BaseEnum>> subTypes = reflections.getSubTypesOf(BaseEnum.class);

        //----------------注册枚举处理类----------------//
        TypeHandlerRegistry typeHandlerRegistry = configuration.getTypeHandlerRegistry();
        // Every type found gets EnumTypeHandler; if the scan finds none, MyBatis keeps its default
        // enum handling.
        for (Class<?> clazz : subTypes) {
            typeHandlerRegistry.register(clazz, EnumTypeHandler.class);
        }
    }
}
