/*
 * Checks the per-table outputs written after runConfig: a query VO with one field per column, and
 * a Vue page listing the columns. Both generators take the ReturnParameter from run(), so their
 * tables and names match the entities. Both also read the shared ConfigBean when they run, which
 * is why changing fileOverride or module after run() changes their output.
 */
package top.melrefen.frame.generator.config;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static top.melrefen.frame.generator.config.GeneratorTestSupport.JAVA;
import static top.melrefen.frame.generator.config.GeneratorTestSupport.WORK;
import static top.melrefen.frame.generator.config.GeneratorTestSupport.configure;
import static top.melrefen.frame.generator.config.GeneratorTestSupport.read;
import static top.melrefen.frame.generator.config.GeneratorTestSupport.run;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;

import top.melrefen.frame.generator.entity.ConfigBean;
import top.melrefen.frame.generator.entity.ReturnParameter;

class TableGenerateTest {

    /**
     * Both paths are fixed when the class loads, from user.dir.
     */
    private static final Path QUERY_VO = JAVA.resolve("top/melrefen/demo/sys/entity/queryVo");
    private static final Path VUE = WORK.resolve("src/main/resources/vue");

    @Test
    void queryVoHasOneCamelCaseFieldPerColumnForEachTable() throws Exception {
        configure();
        new QueryVoGenerate().produceViewObject(run());

        String user = read(QUERY_VO.resolve("UserQueryVo.java"));
        assertTrue(user.startsWith("package top.melrefen.demo.sys.entity.queryVo;"));
        assertTrue(user.contains("public class UserQueryVo {"));
        // A column's comment becomes a Javadoc comment above its field.
        assertTrue(user.contains("    /** Login name */\n    private String userName;"));
        assertTrue(read(QUERY_VO.resolve("RoleQueryVo.java")).contains("private String roleName;"));
        assertTrue(read(QUERY_VO.resolve("OperationLogQueryVo.java")).contains("private String operatorId;"));
    }

    @Test
    void queryVoKeepsAFileThatExistsUnlessOverrideIsSet() throws Exception {
        configure().setTableToBeProduced(new String[]{"sys_user", "sys_role"});
        ReturnParameter parameter = run();
        // A hand-written file is planted before generating, to test whether it survives.
        Files.createDirectories(QUERY_VO);
        Files.write(QUERY_VO.resolve("UserQueryVo.java"), "kept".getBytes(StandardCharsets.UTF_8));
        new QueryVoGenerate().produceViewObject(parameter);

        // With fileOverride false the existing User file stays, while the missing Role file is
        // still written.
        assertEquals("kept", read(QUERY_VO.resolve("UserQueryVo.java")));
        assertTrue(read(QUERY_VO.resolve("RoleQueryVo.java")).contains("public class RoleQueryVo {"));

        // Setting the flag on the shared bean after run() is enough, because the generator reads
        // it when it writes.
        ConfigBean.getConfigBean().setFileOverride(true);
        new QueryVoGenerate().produceViewObject(parameter);
        assertTrue(read(QUERY_VO.resolve("UserQueryVo.java")).contains("public class UserQueryVo {"));
    }

    @Test
    void vuePageListsTheColumnsAndLoadsTheListOfTheGeneratedController() throws Exception {
        configure();
        ReturnParameter parameter = run();
        new VueGenerate().produceViewObject(parameter);

        String user = read(VUE.resolve("User.vue"));
        assertTrue(user.contains("<h2>System user</h2>"));
        assertTrue(user.contains("<th>Login name</th>"));
        assertTrue(user.contains("{{ row.userName }}"));
        // The list URL follows the controller mapping: the module, then the table name with
        // hyphens.
        assertTrue(user.contains("fetch('/sys/user/list')"));
        // A column without a comment is labelled by its name.
        assertTrue(read(VUE.resolve("Role.vue")).contains("<th>remark</th>"));
        assertTrue(read(VUE.resolve("OperationLog.vue")).contains("fetch('/sys/operation-log/list')"));
        assertTrue(read(JAVA.resolve("top/melrefen/demo/sys/controller/OperationLogController.java"))
                .contains("@RequestMapping(\"/sys/operation-log\")"));

        // configure() deletes the earlier output as well. setModule(false) then drops sys from the
        // fetch URL, even though the parameter from the earlier run is reused.
        configure().setModule(false);
        new VueGenerate().produceViewObject(parameter);
        assertTrue(read(VUE.resolve("User.vue")).contains("fetch('/user/list')"));
    }

    @Test
    void vueSetTemplateRendersTheGivenTemplateForEachTable() throws Exception {
        configure().setTableToBeProduced(new String[]{"sys_user"});
        VueGenerate vueGenerate = new VueGenerate();
        // Replaces the default page template. The expected text shows the template receives the
        // entity name, the table comment and each camel-case column name followed by a space.
        vueGenerate.setTemplate("templates/test-page.vm");
        vueGenerate.produceViewObject(run());

        assertEquals("User|System user|id userName email createTime \n", read(VUE.resolve("User.vue")));
    }
}
