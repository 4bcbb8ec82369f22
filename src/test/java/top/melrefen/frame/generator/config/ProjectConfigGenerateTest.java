/*
 * Checks the project-level files: the Spring Boot application class, application.properties, the
 * CORS config and the Swagger config. Each test resets the shared config and output with
 * configure() and uses only init(), since none of these files needs the per-table layers. Several
 * tests run a generator twice on one parameter with different settings. The second output replaces
 * the first even though configure() leaves fileOverride false.
 */
package top.melrefen.frame.generator.config;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static top.melrefen.frame.generator.config.GeneratorTestSupport.URL;
import static top.melrefen.frame.generator.config.GeneratorTestSupport.WORK;
import static top.melrefen.frame.generator.config.GeneratorTestSupport.configure;
import static top.melrefen.frame.generator.config.GeneratorTestSupport.init;
import static top.melrefen.frame.generator.config.GeneratorTestSupport.java;
import static top.melrefen.frame.generator.config.GeneratorTestSupport.read;

import org.junit.jupiter.api.Test;

import top.melrefen.frame.generator.entity.ReturnParameter;
import top.melrefen.frame.generator.entity.SwaggerConfigEntity;

class ProjectConfigGenerateTest {

    /**
     * The package path of the module's common config, where both the CORS and the Swagger classes
     * are expected.
     */
    private static final String CONFIG = "top/melrefen/demo/sys/common/config/";

    @Test
    void applicationClassIsNamedAfterTheLastPackageOrTheGivenName() throws Exception {
        configure();
        ReturnParameter parameter = init();
        new ApplicationGenerator().produceViewObject(parameter);
        // Two names give two files, so both can be checked after one pass. Without a name the
        // class takes the last package segment, so sys gives SysApplication.
        new ApplicationGenerator("shop").produceViewObject(parameter);

        String sys = java("top/melrefen/demo/sys/SysApplication.java");
        assertTrue(sys.startsWith("package top.melrefen.demo.sys;"));
        assertTrue(sys.contains("public class SysApplication {"));
        assertTrue(sys.contains("@MapperScan(basePackages = \"top.melrefen.demo.sys\""));
        assertTrue(java("top/melrefen/demo/sys/ShopApplication.java").contains("SpringApplication.run(ShopApplication.class"));
    }

    @Test
    void applicationPropertiesCarryThePortTheDatasourceAndTheMapperLocations() throws Exception {
        configure();
        new ApplicationPropeGenerator("9090").produceViewObject(init());

        // The properties file lies outside src/main/java, so it is read from the working directory
        // directly.
        String properties = read(WORK.resolve("src/main/resources/application.properties"));
        assertTrue(properties.contains("server.port=9090\n"));
        assertTrue(properties.contains("spring.application.name=sys\n"));
        assertTrue(properties.contains("spring.mvc.pathmatch.matching-strategy=ant_path_matcher\n"));
        assertTrue(properties.contains("spring.datasource.driver-class-name=com.mysql.cj.jdbc.Driver\n"));
        // The datasource URL must be copied whole, query string included.
        assertTrue(properties.contains("spring.datasource.url=" + URL + "\n"));
        assertTrue(properties.contains("spring.datasource.username=generator\n"));
        assertTrue(properties.contains("spring.datasource.password=generator\n"));
        // The mapper pattern is built from the parent package plus the module, with dots turned
        // into slashes.
        assertTrue(properties.contains("mybatis-plus.mapper-locations=classpath*:top/melrefen/demo/sys/**/xml/*.xml"));
    }

    @Test
    void corsConfigAllowsAndExposesEachHeaderGivenAndNoneWithoutThem() throws Exception {
        configure();
        ReturnParameter parameter = init();
        // The headers are varargs, and each one must appear once as an allowed header and once as
        // an exposed header.
        new GlobalCorsGenerate("token", "X-Trace").produceViewObject(parameter);

        String cors = java(CONFIG + "GlobalCorsConfig.java");
        assertTrue(cors.startsWith("package top.melrefen.demo.sys.common.config;"));
        for (String header : new String[]{"token", "X-Trace"}) {
            assertTrue(cors.contains("config.addAllowedHeader(\"" + header + "\");"), header);
            assertTrue(cors.contains("config.addExposedHeader(\"" + header + "\");"), header);
        }

        // With no headers, the rewritten file must contain no header call of either kind.
        new GlobalCorsGenerate().produceViewObject(parameter);
        assertFalse(java(CONFIG + "GlobalCorsConfig.java").contains("Header("));
    }

    @Test
    void swaggerConfigCarriesTheEntityAndDeclaresTheHeadersOnlyWhenAsked() throws Exception {
        configure();
        ReturnParameter parameter = init();
        // The Swagger config below is expected to declare token, the header given to the CORS
        // generator here.
        new GlobalCorsGenerate("token").produceViewObject(parameter);
        SwaggerConfigEntity entity = new SwaggerConfigEntity();
        entity.setProjectName("Demo API");
        entity.setParentName("Demo team");
        entity.setParentURL("https://demo.test");
        entity.setParentVersion("2.0.0");
        new Swagger2Generate(entity).produceViewObject(parameter);

        String swagger = java(CONFIG + "Swagger2Config.java");
        assertTrue(swagger.startsWith("package top.melrefen.demo.sys.common.config;"));
        assertTrue(swagger.contains(".title(\"Demo API\")"));
        assertTrue(swagger.contains(".contact(new Contact(\"Demo team\", \"https://demo.test\", \"\"))"));
        assertTrue(swagger.contains(".version(\"2.0.0\")"));
        assertTrue(swagger.contains("new ParameterBuilder().name(\"token\")"));

        // Turning isHeaders off must drop every header parameter, even though a CORS header is
        // still set.
        entity.setIsHeaders(false);
        new Swagger2Generate(entity).produceViewObject(parameter);
        assertFalse(java(CONFIG + "Swagger2Config.java").contains("ParameterBuilder()"));

        // The defaults are not ASCII; the file is UTF-8 whatever the platform encoding (see the pom).
        SwaggerConfigEntity defaults = new SwaggerConfigEntity();
        // The defaults are read from a fresh entity rather than spelled out in the test, so only
        // their faithful copy into the file is checked.
        new Swagger2Generate(defaults).produceViewObject(parameter);
        assertTrue(java(CONFIG + "Swagger2Config.java").contains(".title(\"" + defaults.getProjectName() + "\")"));
    }
}
