package cn.lorlerix.core.plus.mybatis.inject.service;

/**
 * 注入接口
 */
public interface InjectService {

    /**
     * 获取注入值
     *
     * @return 注入值
     */
    Object get();
}
