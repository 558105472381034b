/*
 * Generic MyBatis mapper contract over entity type T: fetch by id or query object, list all or by
 * query, and insert, update or delete singly or in batches, each write returning an int.
 */
package cn.lorlerix.core.base;

import java.util.Collection;
import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * 基础Mapper接口
 */
public interface BaseMapper<T> {

    T get(@Param("id") String id);

    T get(BaseQueryEntity query);

    List<T> list();

    List<T> listByQuery(BaseQueryEntity query);

    int insert(BaseEntity entity);

    int batchInsert(Collection<? extends BaseEntity> entities);

    int update(BaseEntity entity);

    int batchUpdate(Collection<BaseEntity> entities);

    int delete(@Param("id") String id);

    /**
     * The delete overload binds both the id and a deleted value under the parameter names id and
     * deleted for the mapped statement.
     */
    int delete(@Param("id") String id, @Param("deleted") int deleted);

    int delete(BaseQueryEntity query);
}
