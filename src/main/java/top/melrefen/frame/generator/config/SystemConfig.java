/*
 * Builds a MyBatis-Plus AutoGenerator from a ConfigBean, runs it, and supplies the Velocity data
 * shared by the other generators. initSystemConfig assembles the global, template, datasource,
 * package, strategy and injection settings. It then computes the effective parent package, writes
 * it back into the ConfigBean, and returns a ReturnParameter holding the generator, the package
 * config and a base VelocityContext. initReturnParameter adds per-table keys to that context for
 * the per-table generators, and runConfig executes the generator. The effective parent package
 * lives in a static field, so it is shared across instances and holds the value from the last
 * initSystemConfig call.
 */
package top.melrefen.frame.generator.config;

import com.baomidou.mybatisplus.generator.AutoGenerator;
import com.baomidou.mybatisplus.generator.InjectionConfig;
import com.baomidou.mybatisplus.generator.config.DataSourceConfig;
import com.baomidou.mybatisplus.generator.config.GlobalConfig;
import com.baomidou.mybatisplus.generator.config.PackageConfig;
import com.baomidou.mybatisplus.generator.config.StrategyConfig;
import com.baomidou.mybatisplus.generator.config.TemplateConfig;
import com.baomidou.mybatisplus.generator.config.po.TableInfo;
import com.baomidou.mybatisplus.generator.config.rules.DateType;
import com.baomidou.mybatisplus.generator.config.rules.NamingStrategy;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.velocity.VelocityContext;

import top.melrefen.frame.generator.commons.utils.StringUtils;
import top.melrefen.frame.generator.entity.ConfigBean;
import top.melrefen.frame.generator.entity.ReturnParameter;

/**
 * mybatis plus 代码生成器初始化类
 * @className SystemConfig
 */
public class SystemConfig {

    /** 默认父包路径 */
    private static String DEFAULT_PARENT_PACK_WZ = "";

    /**
     * Order matters. DEFAULT_PARENT_PACK_WZ is set before the injection config and the context are
     * built, and it is copied into configBean only at the end. Generators that read
     * getDefaultParentPackWz must therefore be created after this method returns.
     */
    public ReturnParameter initSystemConfig(ConfigBean configBean) {
        ReturnParameter returnParameter = ReturnParameter.getReturnParameter();
        // 代码生成器
        AutoGenerator mpg = new AutoGenerator();

        // 全局配置
        GlobalConfig gc = getGlobalConfig(configBean);
        mpg.setGlobalConfig(gc);

        // 配置模板
        TemplateConfig templateConfig = new TemplateConfig().setController("templates/controller.java")
                .setEntity("templates/entity.java");
        mpg.setTemplate(templateConfig);

        // 数据源配置
        DataSourceConfig dataSourceConfig = databaseConfig(configBean);
        mpg.setDataSource(dataSourceConfig);

        // 包配置
        PackageConfig pc = getPackageConfig(configBean);
        mpg.setPackageInfo(pc);

        // 策略配置
        StrategyConfig strategy = new StrategyConfig();
        // 设置是否生成指定表 为空全表
        if (configBean.getTableToBeProduced() != null) {
            // When the table list is null, every table is generated; a non-null list limits
            // generation to those names.
            strategy.setInclude(configBean.getTableToBeProduced());
        }
        // underline_to_camel turns table user_info into entity UserInfo, and column create_time
        // into field createTime.
        strategy.setNaming(NamingStrategy.underline_to_camel);
        // The table prefix is the module name plus an underscore. Example: with module sys, table
        // sys_user maps to entity User.
        strategy.setTablePrefix(new String[]{pc.getModuleName() + "_"});
        strategy.setColumnNaming(NamingStrategy.underline_to_camel);
        strategy.setEntityLombokModel(true);

        // Without a module name, the configured parent package is used unchanged.
        DEFAULT_PARENT_PACK_WZ = configBean.getDefaultParentPack();
        if (configBean.isPdModulename()) {
            // With a module name, PackageConfig.getParent() joins parent and module: "top.melrefen"
            // with "sys" gives "top.melrefen.sys".
            DEFAULT_PARENT_PACK_WZ = pc.getParent();
        }

        // 注入配置 设置生成的其他文件参数配置
        InjectionConfig injectionConfig = getInjectionConfig(configBean);
        mpg.setCfg(injectionConfig);

        // 生成@RestController 控制器
        strategy.setRestControllerStyle(true);
        // url转连字符
        strategy.setControllerMappingHyphenStyle(true);
        mpg.setStrategy(strategy);

        VelocityContext ctx = new VelocityContext();
        ctx.put("parent", DEFAULT_PARENT_PACK_WZ);
        // initReturnParameter later overwrites comment in this same context with the table's
        // comment.
        ctx.put("comment", pc.getParent());
        ctx.put("swagger2", configBean.isSwagger2());
        ctx.put("Author", configBean.getAuthor());

        returnParameter.setAutoGenerator(mpg).setPackageConfig(pc).setVelocityContext(ctx);

        // Written back last so that generators reading getDefaultParentPackWz get the package
        // computed above.
        configBean.setDefaultParentPackWz(DEFAULT_PARENT_PACK_WZ);
        return returnParameter;
    }

    /**
     * 设置要生成的文件
     * @className SystemConfig
     * @param configBean 配置bean
     * @return com.baomidou.mybatisplus.generator.InjectionConfig
     */
    private InjectionConfig getInjectionConfig(ConfigBean configBean) {
        // 自定义配置
        InjectionConfig injectionConfig = new InjectionConfig() {
            @Override
            public void initMap() {
                Map<String, Object> map = new HashMap<>();
                // 自定义包路径
                map.put("parent", DEFAULT_PARENT_PACK_WZ);
                // 自定义返回消息
                map.put("resultR", configBean.getResultR());

                map.put("commonAop", configBean.getCommonAop());
                // 是否配置@SLF4J 日志
                map.put("isLog", configBean.isLog());
                // These entries reach the MyBatis-Plus templates through the injection config's
                // map.
                this.setMap(map);
            }
        };
        return injectionConfig;
    }

    /**
     * 包配置
     * @className SystemConfig
     * @param configBean 配置
     * @return com.baomidou.mybatisplus.generator.config.PackageConfig
     */
    private PackageConfig getPackageConfig(ConfigBean configBean) {

        PackageConfig pc = new PackageConfig();
        // The module name is set only when isPdModulename is true; otherwise PackageConfig keeps
        // its default.
        if (configBean.isPdModulename()) {
            pc.setModuleName(configBean.getModuleName());
        }
        pc.setParent(configBean.getDefaultParentPack());
        pc.setController(configBean.getController());
        pc.setEntity(configBean.getEntity());
        pc.setService(configBean.getService());
        pc.setMapper(configBean.getMapper());

        return pc;
    }

    /**
     *
     * 数据源配置
     * @className SystemConfig
     * @param configBean 配置bean
     * @return com.baomidou.mybatisplus.generator.config.DataSourceConfig
     */
    private DataSourceConfig databaseConfig(ConfigBean configBean) {
        DataSourceConfig dsc = new DataSourceConfig();
        dsc.setUrl(configBean.getSqlSetUrl());
        dsc.setDriverName(configBean.getSqlSetDriverName());
        dsc.setUsername(configBean.getSqlSetUsername());
        dsc.setPassword(configBean.getSqlSetPassword());
        dsc.setDbType(configBean.getDbType());
        return dsc;
    }

    /**
     * 全局配置设置
     * @className SystemConfig
     * @param configBean 配置bean
     * @return com.baomidou.mybatisplus.generator.config.GlobalConfig
     */
    private GlobalConfig getGlobalConfig(ConfigBean configBean) {
        GlobalConfig gc = new GlobalConfig();
        // 当前项目路径
        String projectPath = System.getProperty("user.dir");
        // MyBatis-Plus output goes under src/main/java of the directory the JVM was started in.
        // ConfigBean's output directory is not read here.
        gc.setOutputDir(projectPath + "/src/main/java");
        gc.setAuthor(configBean.getAuthor());
        // 生成后打开所在文件夹
        gc.setOpen(false);
        // 是否覆盖已有文件
        gc.setFileOverride(configBean.isFileOverride());
        // %s为占位符
        gc.setServiceName("%sService");
        gc.setIdType(configBean.getIdType());
        // ONLY_DATE maps date and time columns to java.util.Date.
        gc.setDateType(DateType.ONLY_DATE);
        gc.setSwagger2(configBean.isSwagger2());
        return gc;
    }

    /**
     * 按表信息填充模板数据
     * @param packageConfig 包配置
     * @param tableInfo    表信息
     * @param ctx          模板数据
     * @return org.apache.velocity.VelocityContext
     */
    public static VelocityContext initReturnParameter(PackageConfig packageConfig,
                                                      TableInfo tableInfo, VelocityContext ctx) {
        // Reads the module name, the module flag and the author from ConfigBean on each call.
        ConfigBean configBean = ConfigBean.getConfigBean();

        // 注释、变量名称、列信息
        List<Map<String, String>> collect = tableInfo.getFields()
                .stream().map(res -> {
                    Map<String, String> hashMap = new HashMap<>();
                    String comment = res.getComment();
                    String name = res.getName();
                    hashMap.put("name", StringUtils.toCamelCase(name));
                    hashMap.put("value", comment);
                    return hashMap;
                }).collect(Collectors.toList());

        // 模板的基本信息补充
        ctx.put("clazzName", tableInfo.getEntityName());
        ctx.put("entity", packageConfig.getEntity());
        ctx.put("comment", tableInfo.getComment());
        ctx.put("collect", collect);
        ctx.put("ModuleName", configBean.getModuleName());
        ctx.put("entityPath", tableInfo.getEntityPath());
        ctx.put("entityName", tableInfo.getEntityName());
        // 关闭模板$的解析 使用JQ代替
        ctx.put("JQ", "$");
        ctx.put("isModule", configBean.isModule());

        //使用作者文件替换
        ctx.put("author", configBean.getAuthor());

        //时间信息
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        // The date is the day of the call, formatted with the default time zone.
        ctx.put("date", dateFormat.format(new Date()));

        return ctx;
    }

    /**
     * 开始执行生成配置
     * @param returnParameter 生成参数
     */
    public void runConfig(ReturnParameter returnParameter) {
        // Runs MyBatis-Plus generation of the standard files, using the settings that
        // initSystemConfig placed in the ReturnParameter.
        returnParameter.getAutoGenerator().execute();
    }
}
