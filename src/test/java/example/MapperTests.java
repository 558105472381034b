package example;

import cn.lorlerix.core.base.BaseMapper;
import cn.lorlerix.core.enums.Deleted;
import example.Item.Color;

import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

import static org.junit.jupiter.api.Assertions.assertEquals;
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
        assertEquals(Map.of("COLOR", 2, "DELETED", 0), jdbc.queryForMap("SELECT color, deleted FROM item WHERE id = 'm1'"));
        Item read = itemMapper.get("m1");
        assertEquals(Color.BLUE, read.getColor());
        assertEquals(Deleted.NORMAL, read.getDeleted());
        assertNull(itemMapper.get("m2").getColor());
        assertTrue(itemMapper.list().stream().anyMatch(i -> i.getColor() == Color.BLUE && i.getDeleted() == Deleted.NORMAL));
    }
}
