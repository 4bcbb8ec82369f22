/*
 * Builds the shared ConfigBean for two tables of a demo module, has SystemConfig turn it into a
 * ReturnParameter, and lets SystemConfig write each table's layers. That same parameter then goes
 * to each project-level generator in turn. runConfig must come after initSystemConfig because it
 * takes that call's result. The database settings come from the arguments first, then system
 * properties, then local defaults.
 */
package top.melrefen.frame.generator.example;

import java.io.IOException;

import top.melrefen.frame.generator.config.ApplicationGenerator;
import top.melrefen.frame.generator.config.ApplicationPropeGenerator;
import top.melrefen.frame.generator.config.CommonGenerate;
import top.melrefen.frame.generator.config.GlobalCorsGenerate;
import top.melrefen.frame.generator.config.QueryVoGenerate;
import top.melrefen.frame.generator.config.Swagger2Generate;
import top.melrefen.frame.generator.config.SystemConfig;
import top.melrefen.frame.generator.config.VueGenerate;
import top.melrefen.frame.generator.entity.ConfigBean;
import top.melrefen.frame.generator.entity.ReturnParameter;
import top.melrefen.frame.generator.entity.SwaggerConfigEntity;

/**
 * <p>Description:  使用示例：生成一个项目的全部文件 </p>
 * Arguments (or the system properties db.url, db.user, db.password): the JDBC URL, user and
 * password; they default to the local database of scripts/mariadb.sh. Every file is written under
 * the working directory.
 */
public class GeneratorExample {

    public static void main(String[] args) throws IOException {
        // Each setter returns the bean, so the options chain. setLog(true) makes the generated
        // controllers carry @Slf4j, as CommonGenerateTest expects.
        ConfigBean configBean = ConfigBean.getConfigBean()
                .setDefaultParentPack("top.melrefen.demo")
                .setModuleName("sys")
                .setAuthor("example")
                .setSqlSetUrl(arg(args, 0, "db.url", "jdbc:mysql://127.0.0.1:3306/generator_demo"
                        + "?useSSL=false&serverTimezone=UTC&allowPublicKeyRetrieval=true"))
                .setSqlSetDriverName("com.mysql.cj.jdbc.Driver")
                .setSqlSetUsername(arg(args, 1, "db.user", "generator"))
                .setSqlSetPassword(arg(args, 2, "db.password", "generator"))
                .setTableToBeProduced(new String[]{"sys_user", "sys_role"})
                .setSwagger2(true)
                .setLog(true);

        // initSystemConfig builds the parameter once, and runConfig and every generator below
        // reuse it.
        SystemConfig systemConfig = new SystemConfig();
        ReturnParameter parameter = systemConfig.initSystemConfig(configBean);
        systemConfig.runConfig(parameter);

        // The R call writes R and ResultCode. The next call writes GlobalException and its
        // handler, which imports R.
        new CommonGenerate().produceViewObjectR(parameter);
        new CommonGenerate().produceViewObject(parameter);
        new ApplicationGenerator().produceViewObject(parameter);
        // The string becomes the server.port value in application.properties.
        new ApplicationPropeGenerator("8080").produceViewObject(parameter);
        // Each string is a header that the CORS config both allows and exposes. The Swagger config
        // written next is expected to declare it as a parameter.
        new GlobalCorsGenerate("token").produceViewObject(parameter);
        new Swagger2Generate(new SwaggerConfigEntity()).produceViewObject(parameter);
        new QueryVoGenerate().produceViewObject(parameter);
        new VueGenerate().produceViewObject(parameter);
        System.out.println("Generated under " + System.getProperty("user.dir"));
    }

    /**
     * The order is argument at index, then the system property, then the default. With args {url},
     * for example, the user comes from db.user or falls back to generator.
     */
    private static String arg(String[] args, int index, String property, String defaultValue) {
        return args.length > index ? args[index] : System.getProperty(property, defaultValue);
    }
}
