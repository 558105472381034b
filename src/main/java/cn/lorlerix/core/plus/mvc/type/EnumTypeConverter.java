/*
 * Maps text to a BaseEnum constant by comparing each constant's value as text; the MyBatis type
 * handler reuses it to read columns.
 */
package cn.lorlerix.core.plus.mvc.type;

import cn.lorlerix.core.base.BaseEnum;

import org.springframework.core.convert.converter.Converter;

/**
 * Gives the constant of the target type whose value, as text, equals the input.
 */
public class EnumTypeConverter<T extends BaseEnum<?>> implements Converter<String, T> {

    private final Class<T> targetType;

    public EnumTypeConverter(Class<T> targetType) {
        this.targetType = targetType;
    }

    @Override
    public T convert(String source) {
        for (T constant : targetType.getEnumConstants()) {
            // This is an exact text match: for Color, "2" gives BLUE, while "02" or " 2" match
            // nothing.
            if (String.valueOf(constant.getValue()).equals(source)) {
                return constant;
            }
        }
        // No constant has this value, so the bind fails.
        throw new IllegalArgumentException(targetType.getName() + " has no value " + source);
    }
}
