package top.melrefen.frame.generator.commons.utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.StringWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;

import org.apache.velocity.Template;
import org.apache.velocity.VelocityContext;
import org.apache.velocity.app.VelocityEngine;

import top.melrefen.frame.generator.entity.ConfigBean;

/**
 * <p>Description:  JAVA文件生成共用方法，相似代码整合在此 </p>
 */
public class FileUtil {

    /**
     * <p>功能描述:  根据模板生成文件 </p>
     *
     * @param baseFileName 文件名称
     * @param ctx          模板数据
     * @param path         模板路径
     * @param outDir       生成目录
     */
    public static void fileGenerate(String baseFileName, VelocityContext ctx,
                                    String path, File outDir) throws IOException {
        // The target file is created only if missing; the writer below truncates it anyway, so
        // an existing file is always overwritten.
        File file = new File(outDir, baseFileName);
        if (!file.exists()) {
            file.createNewFile();
        }
        // A new engine is created and initialised on every call and loads templates from the
        // classpath, so path must be a classpath resource such as "templates/R.java.vm".
        VelocityEngine velocityEngine = new VelocityEngine();
        // 创建一个属性配置
        Properties properties = new Properties();
        // 设置默认的 ResourceLoader
        properties.setProperty("resource.loader", "class");
        // 设置 ClasspathResourceLoader
        properties.setProperty("class.resource.loader.class",
                "org.apache.velocity.runtime.resource.loader.ClasspathResourceLoader");
        // 初始化 VelocityEngine
        velocityEngine.init(properties);
        // 加载模板文件
        Template template = velocityEngine.getTemplate(path, "utf-8");
        // The whole template is rendered into memory before anything is written.
        StringWriter sw = new StringWriter();
        template.merge(ctx, sw);
        // Written as UTF-8, as the template itself is read, and opened only once the merge succeeded.
        try (Writer fw = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8)) {
            fw.write(sw.toString());
        }
    }

    /**
     * <p>功能描述: 按 "." 拆分 resultR </p>
     * @return java.util.List<java.lang.String>
     */
    public static List<String> commonObtain() {
        ConfigBean configBean = ConfigBean.getConfigBean();
        String resultR = configBean.getResultR();
        // split takes a regex, so the dot is escaped: "common.result" gives ["common", "result"].
        String[] split = resultR.split("\\.");
        // Arrays.asList returns a fixed-size list backed by the array; add or remove throws.
        return Arrays.asList(split);
    }
}
