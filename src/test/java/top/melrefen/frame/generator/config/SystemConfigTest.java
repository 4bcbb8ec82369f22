/*
 * Checks what runConfig writes from the demo database: every layer for each listed table, or for
 * all tables when none is listed, with the module prefix taken off the entity names. Each test
 * first resets the config and the output with configure().
 */
package top.melrefen.frame.generator.config;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static top.melrefen.frame.generator.config.GeneratorTestSupport.JAVA;
import static top.melrefen.frame.generator.config.GeneratorTestSupport.configure;
import static top.melrefen.frame.generator.config.GeneratorTestSupport.java;
import static top.melrefen.frame.generator.config.GeneratorTestSupport.run;

import java.nio.file.Files;

import org.junit.jupiter.api.Test;

import top.melrefen.frame.generator.entity.ConfigBean;

class SystemConfigTest {

    @Test
    void runConfigWritesEveryLayerOfTheListedTablesOnly() throws Exception {
        configure().setTableToBeProduced(new String[]{"sys_user"});
        run();

        // After run, the shared bean holds the parent package with the module name appended.
        assertEquals("top.melrefen.demo.sys", ConfigBean.getConfigBean().getDefaultParentPackWz());
        for (String file : new String[]{"entity/User.java", "mapper/UserMapper.java", "mapper/xml/UserMapper.xml",
                "service/UserService.java", "service/impl/UserServiceImpl.java", "controller/UserController.java"}) {
            assertTrue(Files.exists(JAVA.resolve("top/melrefen/demo/sys/" + file)), file);
        }
        // The column user_name becomes the camel-case field userName.
        assertTrue(java("top/melrefen/demo/sys/entity/User.java").contains("private String userName;"));
        // sys_role exists in the database but is not listed, so no Role entity may be written.
        assertFalse(Files.exists(JAVA.resolve("top/melrefen/demo/sys/entity/Role.java")));
    }

    @Test
    void runConfigWritesEveryTableWhenNoneIsListedAndStripsTheModulePrefix() throws Exception {
        configure();
        run();

        for (String entity : new String[]{"User", "Role", "OperationLog"}) {
            assertTrue(Files.exists(JAVA.resolve("top/melrefen/demo/sys/entity/" + entity + ".java")), entity);
        }
        // The sys prefix matches the module name, so sys_user is written as User and never as
        // SysUser.
        assertFalse(Files.exists(JAVA.resolve("top/melrefen/demo/sys/entity/SysUser.java")));
    }
}
