/*
 * Writes one <Entity>.vue file per table of the MyBatis-Plus ConfigBuilder into ConfigBean's
 * vuePath directory. It uses a Velocity template that setTemplate can replace before
 * produceViewObject runs. SystemConfig.initReturnParameter fills each table's keys into the shared
 * context just before that table's render.
 */
package top.melrefen.frame.generator.config;

import com.baomidou.mybatisplus.generator.config.builder.ConfigBuilder;
import com.baomidou.mybatisplus.generator.config.po.TableInfo;

import java.io.File;
import java.io.IOException;
import java.util.List;

import org.apache.velocity.VelocityContext;

import top.melrefen.frame.generator.commons.utils.FileUtil;
import top.melrefen.frame.generator.entity.ConfigBean;
import top.melrefen.frame.generator.entity.ReturnParameter;

/**
 * <p>Description:  JAVA Vue文件生成 </p>
 */
public class VueGenerate {
    /**
     * The default template is loaded from the classpath by FileUtil.fileGenerate.
     */
    private String template = "templates/VueListTable.vue.vm";

    /**
     * 更改模板默认vue模板
     * @param template vue模板
     */
    public void setTemplate(String template) {
        // The path is resolved by the classpath resource loader in FileUtil.fileGenerate, so it
        // must name a classpath resource, not a file path.
        this.template = template;
    }


    /**
    * <p>功能描述:  Vue文件生成 </p>
    * @param parameter 配置数据
    */
    public void produceViewObject(ReturnParameter parameter) throws IOException {
        ConfigBuilder config = parameter.getAutoGenerator().getConfig();
        ConfigBean configBean = ConfigBean.getConfigBean();
        List<TableInfo> tableInfoList = config.getTableInfoList();
        for (TableInfo tableInfo : tableInfoList) {
            // The directory is the same for every table, and existing .vue files are overwritten
            // whatever ConfigBean's fileOverride flag says.
            File outFileVue = new File(configBean.getVuePath());

            // 不存在生成之
            if (!outFileVue.exists()) {
                outFileVue.mkdirs();
            }
            VelocityContext velocityContext = SystemConfig.initReturnParameter(parameter.getPackageConfig(),
                    tableInfo, parameter.getVelocityContext());
            // The file name is the entity name plus .vue, e.g. UserInfo.vue.
            FileUtil.fileGenerate(tableInfo.getEntityName() + ".vue", velocityContext,
                    template, outFileVue);
        }
    }
}
