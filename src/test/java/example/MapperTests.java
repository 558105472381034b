/*
 * Integration tests of the MyBatis side: enum values stored and read back, and the interceptor's
 * fills on insert, update and batch insert. Ids differ across tests because inserting a repeated
 * id fails.
 */
package example;

import cn.lorlerix.core.base.BaseMapper;
import cn.lorlerix.core.enums.Deleted;
import example.Item.Color;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * Through the app's mapper, reached by its base contract.
 */
@SpringBootTest
class MapperTests {

    @Autowired
    private BaseMapper<Item> itemMapper;

    @Autowired
    private JdbcTemplate jdbc;

    /**
     * Sets deleted to NORMAL itself, so tests that use this helper don't depend on the insert fill
     * for that field.
     */
    private static Item item(String id, Color color) {
        Item item = new Item();
        item.setId(id);
        item.setName("pen");
        item.setColor(color);
        item.setDeleted(Deleted.NORMAL);
        return item;
    }

    @Test
    void storesBaseEnumsAsValuesAndReadsThemBack() {
        itemMapper.insert(item("m1", Color.BLUE));
        itemMapper.insert(item("m2", null));
        // BLUE is stored as 2 and NORMAL as 0; the keys are the column names as the database
        // reports them.
        assertEquals(Map.of("COLOR", 2, "DELETED", 0), jdbc.queryForMap("SELECT color, deleted FROM item WHERE id = 'm1'"));
        Item read = itemMapper.get("m1");
        assertEquals(Color.BLUE, read.getColor());
        assertEquals(Deleted.NORMAL, read.getDeleted());
        // A null color goes in as SQL NULL and comes back as null instead of failing conversion.
        assertNull(itemMapper.get("m2").getColor());
        assertTrue(itemMapper.list().stream().anyMatch(i -> i.getColor() == Color.BLUE && i.getDeleted() == Deleted.NORMAL));
    }

    @Test
    void insertFillsAnnotatedFieldsAndKeepsGivenOnes() {
        Item filled = new Item();
        Item given = item("given", null);
        given.setRemark("mine");
        itemMapper.insert(filled);
        itemMapper.insert(given);
        // A null id gets a generated one of 32 lowercase hex characters.
        assertTrue(filled.getId().matches("[0-9a-f]{32}"));
        assertEquals(Deleted.NORMAL, filled.getDeleted());
        assertEquals("管理员", filled.getUpdateBy());
        assertNotNull(filled.getUpdateTime());
        assertEquals("默认备注", filled.getRemark());
        // Values set before the insert survive, because @Id and @InjectDefault only fill nulls.
        assertEquals("given", given.getId());
        assertEquals("mine", given.getRemark());
    }

    @Test
    void updateFillsOnlyUpdateFields() {
        Item item = new Item();
        item.setId("u1");
        // Row u1 need not exist, since the fields are filled before the statement runs, whatever
        // rows it affects.
        itemMapper.update(item);
        assertEquals("管理员", item.getUpdateBy());
        assertNotNull(item.getUpdateTime());
        // deleted and remark are filled only on insert, so an update leaves them null.
        assertNull(item.getDeleted());
        assertNull(item.getRemark());
    }

    @Test
    void batchInsertFillsEachElement() {
        List<Item> items = List.of(new Item(), new Item());
        // The list reaches the interceptor inside MyBatis's parameter map, and each element is
        // filled.
        itemMapper.batchInsert(items);
        for (Item item : items) {
            assertEquals(32, item.getId().length());
            assertEquals(Deleted.NORMAL, item.getDeleted());
        }
    }
}
