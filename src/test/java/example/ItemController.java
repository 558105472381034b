/*
 * REST endpoints over ItemMapper that bind Item from request parameters, not from a JSON body.
 * Insert answers with the same object, so the fields the interceptor filled show in the response.
 */
package example;

import java.util.List;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/items")
public class ItemController {

    private final ItemMapper itemMapper;

    public ItemController(ItemMapper itemMapper) {
        this.itemMapper = itemMapper;
    }

    @PostMapping
    public Item insert(Item item) {
        itemMapper.insert(item);
        return item;
    }

    /**
     * Updates by id and answers the Item as stored.
     */
    @PutMapping
    public Item update(Item item) {
        itemMapper.update(item);
        // Re-reading returns the stored row, in which the UPDATE statement has left deleted and
        // remark unchanged.
        return itemMapper.get(item.getId());
    }

    @GetMapping
    public List<Item> list() {
        return itemMapper.list();
    }
}
