/*
 * Untyped service contract for get, list, insert, update and delete by id, entity or query object,
 * returning Object, wildcard lists and int results.
 */
package cn.lorlerix.core.base;

import java.util.Collection;
import java.util.List;

/**
 * 基础接口
 */
public interface BaseService {

    Object get(String id);

    Object get(BaseQueryEntity query);

    List<?> list();

    List<?> listByQuery(BaseQueryEntity query);

    int insert(BaseEntity entity);

    int batchInsert(Collection<BaseEntity> entities);

    int update(BaseEntity entity);

    int batchUpdate(Collection<BaseEntity> entities);

    int delete(String id);

    int delete(BaseQueryEntity query);
}
