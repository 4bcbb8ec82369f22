/*
 * Renders templates/applicationPrope.vm into application.properties under src/main/resources of
 * the working directory. The constructors fix the application name and the port. produceViewObject
 * then copies the datasource settings from ConfigBean, the mapper location derived from the parent
 * package, and the name and port into the ReturnParameter's context, and renders the file.
 */
package top.melrefen.frame.generator.config;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import org.apache.velocity.VelocityContext;

import top.melrefen.frame.generator.commons.utils.FileUtil;
import top.melrefen.frame.generator.entity.ConfigBean;
import top.melrefen.frame.generator.entity.ReturnParameter;

/**
 * <p>Description:  application.properties文件生成 </p>
 *
 * @ClassName: ApplicationPropeGenerator
 * @Description: application.properties文件生成
 */
public class ApplicationPropeGenerator {

    /** 项目名称 */
    private String itemName;
    /**
     * Kept as text and passed unchanged to the template under the key port.
     */
    private String port;

    /**
     * 默认使用ConfigBean的包最后一个名称作为项目名称
     * @param port 端口号
     */
    public ApplicationPropeGenerator(String port) {
        // Reads getDefaultParentPackWz, so SystemConfig.initSystemConfig must have set it before
        // this constructor runs.
        ConfigBean configBean = ConfigBean.getConfigBean();
        String[] split = configBean.getDefaultParentPackWz().split("\\.");
        List<String> list = Arrays.asList(split);
        // Unlike ApplicationGenerator, the last segment keeps its case: "top.melrefen.demo" gives
        // "demo".
        this.itemName = list.get(list.size() - 1);
        this.port = port;
    }

    /**
     * 自定义使用项目名称
     * @param itemName
     * @param port 端口号
     */
    public ApplicationPropeGenerator(String itemName, String port) {
        // The name is used exactly as given, with no case change.
        this.itemName = itemName;
        this.port = port;
    }

    /**
     * application.properties文件生成
     * @param parameter 模板参数
     */
    public void produceViewObject(ReturnParameter parameter) throws IOException {
        String template = "templates/applicationPrope.vm";
        ConfigBean configBean = ConfigBean.getConfigBean();

        VelocityContext velocityContext = parameter.getVelocityContext();
        // The template sees the name under applicationName, not itemName as in
        // ApplicationGenerator.
        velocityContext.put("applicationName", itemName);
        velocityContext.put("sqlSetDriverName", configBean.getSqlSetDriverName());
        velocityContext.put("sqlSetUrl", configBean.getSqlSetUrl());
        velocityContext.put("sqlSetUsername", configBean.getSqlSetUsername());
        velocityContext.put("sqlSetPassword", configBean.getSqlSetPassword());
        // Dots become slashes: "top.melrefen.demo" gives "top/melrefen/demo".
        velocityContext.put("mapperLocations", configBean.getDefaultParentPackWz().replace(".", "/"));
        velocityContext.put("port", this.port);

        // 最终输出目录
        File outFile = new File(System.getProperty("user.dir") + "/src/main/resources");
        if (!outFile.exists()) {
            outFile.mkdirs();
        }
        // Any existing application.properties in that directory is overwritten.
        FileUtil.fileGenerate("application.properties", velocityContext, template, outFile);
    }
}
