/*
 * Logical-delete flag that is stored and written as its value: NORMAL is 0 and DELETED is 1.
 */
package cn.lorlerix.core.enums;

import cn.lorlerix.core.base.BaseEnum;

/**
 * 逻辑删除标识
 */
public enum Deleted implements BaseEnum<Integer> {

    NORMAL(0),
    DELETED(1);

    private Integer value;

    Deleted(Integer value) {
        this.value = value;
    }

    @Override
    public Integer getValue() {
        return value;
    }
}
