/*
 * Shared base for stored entities: on insert the inject interceptor fills a null id and always
 * sets deleted, which the tests expect to be NORMAL. Subclasses inherit both fields through the
 * interceptor's walk up the superclasses.
 */
package cn.lorlerix.core.base;

import cn.lorlerix.core.enums.Deleted;
import cn.lorlerix.core.plus.mybatis.inject.annotation.Id;
import cn.lorlerix.core.plus.mybatis.inject.annotation.Inject;
import cn.lorlerix.core.plus.mybatis.inject.service.DeletedInjectService;

import org.apache.ibatis.mapping.SqlCommandType;

/**
 * 基础实体
 */
public class BaseEntity {

    @Id(when = SqlCommandType.INSERT)
    private String id;

    @Inject(when = SqlCommandType.INSERT, impl = DeletedInjectService.class)
    private Deleted deleted;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Deleted getDeleted() {
        return deleted;
    }

    public void setDeleted(Deleted deleted) {
        this.deleted = deleted;
    }
}
