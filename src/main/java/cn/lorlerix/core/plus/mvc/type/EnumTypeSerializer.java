/*
 * fastjson serializer that writes a BaseEnum as the JSON of its getValue() result, so the enum's
 * value appears in the output.
 */
package cn.lorlerix.core.plus.mvc.type;

import cn.lorlerix.core.base.BaseEnum;

import com.alibaba.fastjson.serializer.JSONSerializer;
import com.alibaba.fastjson.serializer.ObjectSerializer;

import java.io.IOException;
import java.lang.reflect.Type;

public class EnumTypeSerializer implements ObjectSerializer {

    @Override
    public void write(JSONSerializer serializer, Object object, Object fieldName, Type fieldType, int features) throws IOException {
        if (object instanceof BaseEnum) {
            // serializer.write chooses a serializer for the value's own type, so a String value is
            // quoted and an Integer is written bare.
            serializer.write(((BaseEnum<?>) object).getValue());
        }
    }
}
