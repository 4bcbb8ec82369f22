/*
 * Checks the common classes that CommonGenerate writes and how generated controllers refer to
 * them, by generating against the database and reading the files back. Each test first calls
 * configure(), which deletes earlier output and resets the shared ConfigBean, so no test sees
 * another's files. init() only prepares the parameter, while run() also writes the table layers.
 */
package top.melrefen.frame.generator.config;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static top.melrefen.frame.generator.config.GeneratorTestSupport.configure;
import static top.melrefen.frame.generator.config.GeneratorTestSupport.init;
import static top.melrefen.frame.generator.config.GeneratorTestSupport.java;
import static top.melrefen.frame.generator.config.GeneratorTestSupport.run;

import org.junit.jupiter.api.Test;

import top.melrefen.frame.generator.entity.ReturnParameter;

class CommonGenerateTest {

    /**
     * With module sys and table sys_role, the module prefix is stripped, so the controller is Role
     * rather than SysRole.
     */
    private static final String ROLE_CONTROLLER = "top/melrefen/demo/sys/controller/RoleController.java";

    @Test
    void produceViewObjectRWritesRAndResultCodeIntoTheResultPackage() throws Exception {
        configure();
        // init() is enough here because R and ResultCode need none of the table layers that
        // runConfig writes.
        new CommonGenerate().produceViewObjectR(init());

        String r = java("top/melrefen/demo/sys/common/result/R.java");
        assertTrue(r.startsWith("package top.melrefen.demo.sys.common.result;"));
        assertTrue(r.contains("public static R ok()"));
        assertTrue(java("top/melrefen/demo/sys/common/result/ResultCode.java")
                .startsWith("package top.melrefen.demo.sys.common.result;"));
    }

    @Test
    void produceViewObjectWritesTheExceptionAndItsHandlerIntoTheHandlerPackage() throws Exception {
        configure();
        new CommonGenerate().produceViewObject(init());

        assertTrue(java("top/melrefen/demo/sys/common/handler/GlobalException.java")
                .startsWith("package top.melrefen.demo.sys.common.handler;"));
        String handler = java("top/melrefen/demo/sys/common/handler/GlobalExceptionHandler.java");
        assertTrue(handler.contains("import top.melrefen.demo.sys.common.result.R;"));
        assertTrue(handler.contains("@ExceptionHandler(GlobalException.class)"));
        assertTrue(handler.contains("@ExceptionHandler(Exception.class)"));
    }

    @Test
    void controllerImportsRAndIsLoggedOnlyWhenLogIsSet() throws Exception {
        configure().setTableToBeProduced(new String[]{"sys_role"});
        run();
        String controller = java(ROLE_CONTROLLER);
        assertTrue(controller.contains("import top.melrefen.demo.sys.common.result.R;"));
        assertTrue(controller.contains("@RequestMapping(\"/sys/role\")"));
        assertTrue(controller.contains("return R.ok().data(roleService.list());"));
        // configure() resets log to false, so the first controller must not have @Slf4j.
        assertFalse(controller.contains("@Slf4j"));

        // configure() deletes the first run's files, so the second read sees a freshly generated
        // controller.
        configure().setTableToBeProduced(new String[]{"sys_role"}).setLog(true);
        run();
        assertTrue(java(ROLE_CONTROLLER).contains("@Slf4j"));
    }

    @Test
    void withoutTheModuleTheLayersAndRGoUnderTheParentAndAgree() throws Exception {
        // Without pdModulename, sys is dropped from every package. R is generated from the same
        // parameter as the layers, so the controller import and the R package must agree.
        configure().setPdModulename(false).setTableToBeProduced(new String[]{"sys_role"});
        ReturnParameter parameter = run();
        new CommonGenerate().produceViewObjectR(parameter);

        assertTrue(java("top/melrefen/demo/common/result/R.java")
                .startsWith("package top.melrefen.demo.common.result;"));
        // Neither the package nor the table prefix takes the module name.
        String controller = java("top/melrefen/demo/controller/SysRoleController.java");
        assertTrue(controller.contains("import top.melrefen.demo.common.result.R;"));
        // The mapping is built from the whole table name, so sys_role gives /sys-role here, where
        // the module form gave /sys/role.
        assertTrue(controller.contains("@RequestMapping(\"/sys-role\")"));
    }
}
