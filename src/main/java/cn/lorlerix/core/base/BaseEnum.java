package cn.lorlerix.core.base;

import java.io.Serializable;

/**
 * 基础枚举接口
 */
public interface BaseEnum<T extends Serializable> {

    /**
     * 获取枚举value
     *
     * @return 枚举value
     */
    T getValue();
}
