/*
 * Annotated SQL for the item table; Item fields bind by name, and BaseEnum fields pass through the
 * enum type handler.
 */
package example;

import cn.lorlerix.core.base.BaseEntity;
import cn.lorlerix.core.base.BaseMapper;

import java.util.Collection;
import java.util.List;

import org.apache.ibatis.annotations.Insert;
import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;
import org.apache.ibatis.annotations.Update;

@Mapper
public interface ItemMapper extends BaseMapper<Item> {

    @Override
    @Select("SELECT * FROM item WHERE id = #{id}")
    Item get(@Param("id") String id);

    @Override
    @Select("SELECT * FROM item")
    List<Item> list();

    /**
     * VALUES is positional, so this order must follow the table's column order: id, name, color,
     * deleted, update_by, update_time, remark.
     */
    @Override
    @Insert("INSERT INTO item VALUES (#{id}, #{name}, #{color}, #{deleted}, #{updateBy}, #{updateTime}, #{remark})")
    int insert(BaseEntity entity);

    /**
     * 'collection' is the key under which MyBatis passes a lone collection argument; each element
     * binds as e.
     */
    @Override
    @Insert("<script>INSERT INTO item VALUES <foreach collection='collection' item='e' separator=','>"
            + "(#{e.id}, #{e.name}, #{e.color}, #{e.deleted}, #{e.updateBy}, #{e.updateTime}, #{e.remark})</foreach></script>")
    int batchInsert(Collection<? extends BaseEntity> entities);

    /**
     * Leaves deleted and remark out, so an update keeps their stored values.
     */
    @Override
    @Update("UPDATE item SET name = #{name}, color = #{color}, update_by = #{updateBy}, update_time = #{updateTime} WHERE id = #{id}")
    int update(BaseEntity entity);
}
