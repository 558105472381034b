/*
 * Registers the BaseEnum request converter factory for binding and puts a fastjson message
 * converter first in Spring MVC's list. JSON responses then write BaseEnum fields as their raw
 * value, so an Item with color BLUE comes out as "color":2.
 */
package cn.lorlerix.core.plus.mvc;

import cn.lorlerix.core.base.BaseEnum;
import cn.lorlerix.core.plus.mvc.type.EnumTypeConverterFactory;
import cn.lorlerix.core.plus.mvc.type.EnumTypeSerializer;

import com.alibaba.fastjson.serializer.ObjectSerializer;
import com.alibaba.fastjson.serializer.SerializeConfig;
import com.alibaba.fastjson.support.config.FastJsonConfig;
import com.alibaba.fastjson.support.spring.FastJsonHttpMessageConverter;

import java.util.Collections;
import java.util.List;

import org.springframework.context.annotation.Configuration;
import org.springframework.format.FormatterRegistry;
import org.springframework.http.MediaType;
import org.springframework.http.converter.HttpMessageConverter;
import org.springframework.web.servlet.config.annotation.WebMvcConfigurer;

/**
 * Binds request text to BaseEnum types and writes JSON with fastjson, BaseEnum types by their value.
 */
@Configuration
public class WebMvcConfiguration implements WebMvcConfigurer {

    @Override
    public void addFormatters(FormatterRegistry registry) {
        registry.addConverterFactory(new EnumTypeConverterFactory());
    }

    @Override
    public void extendMessageConverters(List<HttpMessageConverter<?>> converters) {
        // One serializer instance is shared by every BaseEnum class this config is asked about.
        ObjectSerializer enumTypeSerializer = new EnumTypeSerializer();
        FastJsonConfig fastJsonConfig = new FastJsonConfig();
        // Any class that is a BaseEnum, wherever it was loaded from, goes through EnumTypeSerializer.
        fastJsonConfig.setSerializeConfig(new SerializeConfig() {
            @Override
            public ObjectSerializer getObjectWriter(Class<?> clazz, boolean create) {
                // Checking assignability here, instead of registering each enum, covers every
                // BaseEnum type without changing this class; other types keep fastjson's default
                // writer.
                return BaseEnum.class.isAssignableFrom(clazz) ? enumTypeSerializer : super.getObjectWriter(clazz, create);
            }
        });
        FastJsonHttpMessageConverter converter = new FastJsonHttpMessageConverter();
        converter.setFastJsonConfig(fastJsonConfig);
        // fastjson with Spring 5 refuses a wildcard media type
        converter.setSupportedMediaTypes(Collections.singletonList(MediaType.APPLICATION_JSON));
        // Index 0 puts this converter ahead of the defaults Spring has already added, so it is
        // used for application/json.
        converters.add(0, converter);
    }
}
