/*
 * Sample entity for the tests. It inherits id and deleted from BaseEntity and adds a BaseEnum
 * color, audit fields refilled on every insert and update, and a remark that gets a default on
 * insert only when null.
 */
package example;

import cn.lorlerix.core.base.BaseEntity;
import cn.lorlerix.core.base.BaseEnum;
import cn.lorlerix.core.plus.mybatis.inject.annotation.Inject;
import cn.lorlerix.core.plus.mybatis.inject.annotation.InjectDefault;
import cn.lorlerix.core.plus.mybatis.inject.service.AuditorInjectService;
import cn.lorlerix.core.plus.mybatis.inject.service.DateInjectService;

import java.util.Date;

import static org.apache.ibatis.mapping.SqlCommandType.INSERT;
import static org.apache.ibatis.mapping.SqlCommandType.UPDATE;

public class Item extends BaseEntity {

    public enum Color implements BaseEnum<Integer> {
        /**
         * Stored and serialized as 1 and 2; any other value, such as 7, fails to bind.
         */
        RED(1), BLUE(2);

        private Integer value;

        Color(Integer value) {
            this.value = value;
        }

        @Override
        public Integer getValue() {
            return value;
        }
    }

    private String name;

    private Color color;

    @Inject(when = {INSERT, UPDATE}, impl = AuditorInjectService.class)
    private String updateBy;

    @Inject(when = {INSERT, UPDATE}, impl = DateInjectService.class)
    private Date updateTime;

    /**
     * Filled only when null on an insert, so a given remark such as "mine" is kept and an update
     * never touches it.
     */
    @InjectDefault(when = INSERT, value = "默认备注")
    private String remark;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Color getColor() {
        return color;
    }

    public void setColor(Color color) {
        this.color = color;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    public Date getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
