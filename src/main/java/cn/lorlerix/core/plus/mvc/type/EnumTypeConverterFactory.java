/*
 * Spring conversion factory: for each BaseEnum target type requested, it builds a new
 * EnumTypeConverter bound to that class to turn strings into it.
 */
package cn.lorlerix.core.plus.mvc.type;

import cn.lorlerix.core.base.BaseEnum;

import org.springframework.core.convert.converter.Converter;
import org.springframework.core.convert.converter.ConverterFactory;

public class EnumTypeConverterFactory implements ConverterFactory<String, BaseEnum<?>> {

    @Override
    public <T extends BaseEnum<?>> Converter<String, T> getConverter(Class<T> targetType) {
        return new EnumTypeConverter<>(targetType);
    }
}
