/*
 * Renders templates/GlobalCorsConfig.java.vm into GlobalCorsConfig.java under <parent>/<first
 * segment of resultR>/config/. The header names given to the constructor are stored and passed to
 * the template as the headers array when produceViewObject runs.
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
 * <p>Description:  CORS 文件生成方法<br>
 * 全局跨域配置 <br></p>
 */
public class GlobalCorsGenerate {

    /**
     * An empty array when the constructor is called with no arguments; the template receives it as
     * it is.
     */
    private String[] openHeaders;

    /**
     * 跨域配置
     * @param openHeaders 配置的请求头<br>
     */
    public GlobalCorsGenerate(String... openHeaders) {
        this.openHeaders = openHeaders;
    }

    /**
     * <p>功能描述:  GlobalCorsConfig文件生成 </p>
     * @param parameter 参数
     */
    public void produceViewObject(ReturnParameter parameter) throws IOException {
        String template = "templates/GlobalCorsConfig.java.vm";
        ConfigBean configBean = ConfigBean.getConfigBean();
        // 通用方法设置
        String resultR = configBean.getResultR();
        // Only the first segment is used, so a resultR without a dot still works.
        String[] split = resultR.split("\\.");
        List<String> list = Arrays.asList(split);
        VelocityContext velocityContext = parameter.getVelocityContext();
        velocityContext.put("common", list.get(0));
        // The cors key holds the sub-package name config and is read back below for the directory.
        // Swagger2Generate uses the same value, so both files land in one package.
        velocityContext.put("cors", "config");
        velocityContext.put("headers", this.openHeaders);
        String outPutDir = configBean.getDefaultOutPutDir() + "/"
                + configBean.getDefaultParentPackWz().replace(".", "/") + "/"
                + list.get(0) + "/" + velocityContext.get("cors") + "/";
        File outFile = new File(outPutDir);
        if (!outFile.exists()) {
            outFile.mkdirs();
        }
        // An existing GlobalCorsConfig.java is overwritten.
        FileUtil.fileGenerate("GlobalCorsConfig.java", velocityContext, template, outFile);
    }
}
