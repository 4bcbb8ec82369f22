/*
 * Renders the templates/application.java.vm template into <Name>Application.java, in the output
 * directory that mirrors the parent package held by ConfigBean. The name is fixed at construction,
 * either from the last segment of that package or from the caller, and its first letter is
 * upper-cased in both cases. produceViewObject adds the name to the ReturnParameter's context and
 * then renders. ConfigBean's parent package must already be set when the no-argument constructor
 * or produceViewObject runs.
 */
package top.melrefen.frame.generator.config;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import org.apache.velocity.VelocityContext;

import top.melrefen.frame.generator.commons.utils.FileUtil;
import top.melrefen.frame.generator.commons.utils.StringUtils;
import top.melrefen.frame.generator.entity.ConfigBean;
import top.melrefen.frame.generator.entity.ReturnParameter;

/**
 * <p>Description:  JAVA Application文件生成 </p>
 *
 * @ClassName: ApplicationGenerator
 * @Description: JAVA Application文件生成
 */
public class ApplicationGenerator {

    /** 项目名称 */
    private String itemName;

    /**
     * 默认使用ConfigBean的包最后一个名称作为项目名称
     */
    public ApplicationGenerator() {
        // Reads getDefaultParentPackWz, which SystemConfig.initSystemConfig writes into the
        // ConfigBean it is given as its last step.
        ConfigBean configBean = ConfigBean.getConfigBean();
        String[] split = configBean.getDefaultParentPackWz().split("\\.");
        List<String> list = Arrays.asList(split);
        // Last package segment, first letter upper-cased: "top.melrefen.demo" gives "Demo", so the
        // file becomes DemoApplication.java.
        this.itemName = StringUtils.upperFirstChar(list.get(list.size() - 1));
    }

    /**
     * 自定义使用项目名称
     * @param itemName
     */
    public ApplicationGenerator(String itemName) {
        // Here the given name only has its first letter upper-cased; no package is read.
        this.itemName = StringUtils.upperFirstChar(itemName);
    }

    /**
     * JAVA Application文件生成
     * @param parameter 模板参数
     */
    public void produceViewObject(ReturnParameter parameter) throws IOException {
        String template = "templates/application.java.vm";
        ConfigBean configBean = ConfigBean.getConfigBean();

        VelocityContext velocityContext = parameter.getVelocityContext();
        // The template reads the stored name under the key itemName.
        velocityContext.put("itemName", itemName);

        // 最终输出目录
        String outPutDir = configBean.getDefaultOutPutDir() + "/" + configBean.getDefaultParentPackWz().replace(".", "/") + "/";
        // Example: output /out with parent top.melrefen.demo gives /out/top/melrefen/demo/. mkdirs
        // creates any missing parent directories.
        File outFile = new File(outPutDir);
        if (!outFile.exists()) {
            outFile.mkdirs();
        }
        // The file name adds Application to the stored name, e.g. DemoApplication.java.
        // FileUtil.fileGenerate overwrites an existing file.
        FileUtil.fileGenerate(itemName + "Application.java", velocityContext, template, outFile);
    }
}
