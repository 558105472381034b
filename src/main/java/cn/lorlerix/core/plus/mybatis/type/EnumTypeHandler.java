/*
 * MyBatis type handler for BaseEnum fields. It writes a constant's value as the JDBC parameter and
 * turns a column, read as text, back into the constant through EnumTypeConverter, so request
 * binding and storage share one matching rule.
 */
package cn.lorlerix.core.plus.mybatis.type;

import cn.lorlerix.core.base.BaseEnum;
import cn.lorlerix.core.plus.mvc.type.EnumTypeConverter;

import java.sql.CallableStatement;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import org.apache.ibatis.type.BaseTypeHandler;
import org.apache.ibatis.type.JdbcType;

/**
 * Stores a BaseEnum as its value and reads a column back into the constant with that value.
 */
public class EnumTypeHandler<E extends BaseEnum<?>> extends BaseTypeHandler<E> {

    private final EnumTypeConverter<E> converter;

    public EnumTypeHandler(Class<E> type) {
        this.converter = new EnumTypeConverter<>(type);
    }

    @Override
    public void setNonNullParameter(PreparedStatement ps, int i, E parameter, JdbcType jdbcType) throws SQLException {
        // Null parameters never reach here, because BaseTypeHandler writes SQL NULL for them
        // itself.
        ps.setObject(i, parameter.getValue());
    }

    @Override
    public E getNullableResult(ResultSet rs, String columnName) throws SQLException {
        // Reading as text lets an integer column holding 2 compare equal to String.valueOf(2) and
        // yield Color.BLUE.
        return toEnum(rs.getString(columnName));
    }

    @Override
    public E getNullableResult(ResultSet rs, int columnIndex) throws SQLException {
        return toEnum(rs.getString(columnIndex));
    }

    @Override
    public E getNullableResult(CallableStatement cs, int columnIndex) throws SQLException {
        return toEnum(cs.getString(columnIndex));
    }

    /* SQL NULL stays null */
    private E toEnum(String value) {
        return value == null ? null : converter.convert(value);
    }
}
