/*
 * Web-layer tests through MockMvc: library beans arriving by auto-configuration, bean lookup
 * through SpringApplicationContext, and how requests bind and fail, checked against the JSON body.
 */
package example;

import cn.lorlerix.core.component.SpringApplicationContext;
import cn.lorlerix.core.plus.mvc.exception.GlobalExceptionHandler;
import cn.lorlerix.core.plus.mybatis.type.EnumTypeHandlerConfiguration;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.context.ApplicationContext;
import org.springframework.test.web.servlet.MockMvc;

import static org.junit.jupiter.api.Assertions.assertSame;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;

@SpringBootTest
@AutoConfigureMockMvc
class WebTests {

    @Autowired
    private ApplicationContext context;

    @Autowired
    private MockMvc mvc;

    @Test
    void autoConfigurationBringsTheLibraryBeans() {
        // getBean throws when a bean is absent, so reaching the end of the method is the
        // assertion.
        context.getBean(GlobalExceptionHandler.class);
        context.getBean(EnumTypeHandlerConfiguration.class);
    }

    @Test
    void springApplicationContextLooksUpBeansByNameAndClass() {
        SpringApplicationContext lookup = new SpringApplicationContext();
        // assertSame shows the lookup returns the very instances held by the running context, by
        // name and by class.
        assertSame(context.getBean("itemMapper"), lookup.getBean("itemMapper"));
        assertSame(context.getBean(ItemMapper.class), lookup.getBean(ItemMapper.class));
    }

    @Test
    void failedBindAnswersParamIllegal() throws Exception {
        // No Color has value 7, so binding fails and the body must be exactly code 40001 with its
        // message; strict mode rejects extra fields.
        mvc.perform(post("/items").param("name", "pen").param("color", "7"))
                .andExpect(content().json("{\"code\":40001,\"msg\":\"数据参数不合法\"}", true));
    }

    @Test
    void bindsAndWritesBaseEnumByValue() throws Exception {
        // This match is not strict: the response is the bound Item, with color "2" bound to BLUE
        // and written back as 2.
        mvc.perform(post("/items").param("id", "p1").param("name", "pen").param("color", "2").param("deleted", "0"))
                .andExpect(content().json("{\"id\":\"p1\",\"color\":2,\"deleted\":0}"));
    }

    @Test
    void otherExceptionAnswersUnknown() throws Exception {
        // The first insert stores dup; the second reuses that id, and its error must map to code
        // -1.
        mvc.perform(post("/items").param("id", "dup").param("name", "pen"));
        mvc.perform(post("/items").param("id", "dup").param("name", "pen"))
                .andExpect(content().json("{\"code\":-1,\"msg\":\"未知错误\"}", true));
    }
}
