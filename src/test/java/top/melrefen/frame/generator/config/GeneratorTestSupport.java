package top.melrefen.frame.generator.config;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Comparator;
import java.util.stream.Stream;

import top.melrefen.frame.generator.entity.ConfigBean;
import top.melrefen.frame.generator.entity.ReturnParameter;

/**
 * Fills the shared ConfigBean as a caller does, against the database of scripts/mariadb.sh (or
 * the system properties db.url, db.user, db.password), and reads what was generated under
 * user.dir, which Surefire sets to target/test-work.
 */
final class GeneratorTestSupport {

    static final String URL = System.getProperty("db.url", "jdbc:mysql://127.0.0.1:3306/generator_demo"
            + "?useSSL=false&serverTimezone=UTC&allowPublicKeyRetrieval=true");
    static final Path WORK = Paths.get(System.getProperty("user.dir"));
    static final Path JAVA = WORK.resolve("src/main/java");

    private GeneratorTestSupport() {
    }

    /** Deletes what earlier tests wrote and sets every option the tests change back to its default. */
    static ConfigBean configure() throws IOException {
        if (Files.exists(WORK.resolve("src"))) {
            try (Stream<Path> files = Files.walk(WORK.resolve("src"))) {
                files.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
            }
        }
        return ConfigBean.getConfigBean().setDefaultParentPack("top.melrefen.demo").setModuleName("sys")
                .setAuthor("tester").setSqlSetUrl(URL).setSqlSetDriverName("com.mysql.cj.jdbc.Driver")
                .setSqlSetUsername(System.getProperty("db.user", "generator"))
                .setSqlSetPassword(System.getProperty("db.password", "generator"))
                .setTableToBeProduced(null).setPdModulename(true).setModule(true).setLog(false)
                .setFileOverride(false).setSwagger2(false);
    }

    static ReturnParameter init() {
        return new SystemConfig().initSystemConfig(ConfigBean.getConfigBean());
    }

    /** initSystemConfig and runConfig, as a caller joins them. */
    static ReturnParameter run() {
        SystemConfig systemConfig = new SystemConfig();
        ReturnParameter parameter = systemConfig.initSystemConfig(ConfigBean.getConfigBean());
        systemConfig.runConfig(parameter);
        return parameter;
    }

    static String read(Path file) throws IOException {
        return new String(Files.readAllBytes(file), StandardCharsets.UTF_8);
    }

    /** A generated Java file, by its path under src/main/java. */
    static String java(String path) throws IOException {
        return read(JAVA.resolve(path));
    }
}
