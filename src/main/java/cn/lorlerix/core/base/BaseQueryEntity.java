package cn.lorlerix.core.base;

/**
 * 基础查询实体
 */
public class BaseQueryEntity {
}
