/*
 * Renders templates/Swagger2Config.java.vm into Swagger2Config.java under <parent>/<first segment
 * of resultR>/config/. produceViewObject copies the Swagger settings given to the constructor into
 * the ReturnParameter's context one key at a time, adds the common and cors package names, and
 * renders the file.
 */
package top.melrefen.frame.generator.config;

import java.io.File;
import java.io.IOException;
import java.util.List;

import org.apache.velocity.VelocityContext;

import top.melrefen.frame.generator.commons.utils.FileUtil;
import top.melrefen.frame.generator.entity.ConfigBean;
import top.melrefen.frame.generator.entity.ReturnParameter;
import top.melrefen.frame.generator.entity.SwaggerConfigEntity;

/**
 * <p>Description:  JAVA Swagger文件生成 </p>
 */
public class Swagger2Generate {

    /**
     * Must be non-null by the time produceViewObject runs, because that method calls its getters
     * directly.
     */
    private SwaggerConfigEntity swaggerConfigEntity;
    private String template = "templates/Swagger2Config.java.vm";

    /**
     * 使用指定的swagger配置
     * @param swaggerConfigEntity swagger配置
     */
    public Swagger2Generate(SwaggerConfigEntity swaggerConfigEntity) {
        this.swaggerConfigEntity = swaggerConfigEntity;
    }

    /**
     * <p>功能描述: Swagger2Config文件生成 </p>
     *
     * @param parameter 配置参数
     */
    public void produceViewObject(ReturnParameter parameter) throws IOException {
        ConfigBean configBean = ConfigBean.getConfigBean();
        // 通用方法设置
        List<String> list = FileUtil.commonObtain();
        VelocityContext velocityContext = parameter.getVelocityContext();
        // 传递swagger2 属性
        velocityContext.put("isHeaders", swaggerConfigEntity.getIsHeaders());
        velocityContext.put("parentName", swaggerConfigEntity.getParentName());
        velocityContext.put("parentURL", swaggerConfigEntity.getParentURL());
        velocityContext.put("parentVersion", swaggerConfigEntity.getParentVersion());
        velocityContext.put("projectName", swaggerConfigEntity.getProjectName());

        velocityContext.put("common", list.get(0));
        velocityContext.put("cors", "config");
        // 输出到配置文件包目录下
        String outPutDir = configBean.getDefaultOutPutDir() + "/" + configBean.getDefaultParentPackWz()
                .replace(".", "/") + "/" + list.get(0) + "/" + velocityContext.get("cors") + "/";
        File outFile = new File(outPutDir);
        if (!outFile.exists()) {
            outFile.mkdirs();
        }

        // An existing Swagger2Config.java is overwritten.
        FileUtil.fileGenerate("Swagger2Config.java", velocityContext, template, outFile);
    }
}
