/*
 * Writes one <Entity>QueryVo.java per table in the table list of the AutoGenerator's
 * ConfigBuilder, rendered from templates/entityQueryVo.java.vm into <parent>/<entity
 * package>/queryVo/. For each table, SystemConfig.initReturnParameter fills that table's keys into
 * the shared context just before the render. ConfigBean's fileOverride flag decides whether
 * existing files are replaced or left as they are.
 */
package top.melrefen.frame.generator.config;

import com.baomidou.mybatisplus.generator.config.PackageConfig;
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
 * <p>Description:  JAVA QueryVo文件生成 </p>
 */
public class QueryVoGenerate {

    private String template = "templates/entityQueryVo.java.vm";

    /**
    * <p>功能描述:  JAVA QueryVo文件生成 </p>
    * @param parameter 配置生成器
    */
    public void produceViewObject(ReturnParameter parameter) throws IOException {
        // The table list comes from getConfig() of the AutoGenerator that initSystemConfig placed
        // in the ReturnParameter.
        ConfigBuilder config = parameter.getAutoGenerator().getConfig();
        ConfigBean configBean = ConfigBean.getConfigBean();
        PackageConfig packageConfig = parameter.getPackageConfig();
        List<TableInfo> tableInfoList = config.getTableInfoList();
        for (TableInfo tableInfo : tableInfoList) {
            // The directory is the same for every table, e.g.
            // /out/top/melrefen/demo/entity/queryVo/ when the entity package is entity.
            String outPutDir = configBean.getDefaultOutPutDir() + "/" + configBean.getDefaultParentPackWz()
                    .replace(".", "/") + "/" + packageConfig.getEntity() + "/queryVo/";
            // Only used for the existence check; the actual write goes through FileUtil with the
            // directory and file name.
            File file = new File(outPutDir + tableInfo.getEntityName() + "QueryVo.java");
            File outFile = new File(outPutDir);
            // 不存在生成之
            if (!outFile.exists()) {
                outFile.mkdirs();
            }
            // 非覆盖模式下，仅在文件不存在时生成
            if (!configBean.isFileOverride()) {
                // With override off, an existing file for a table is skipped entirely, and the
                // context is not filled for that table.
                if (!file.exists()) {
                    // The context is filled right before each render, so each file gets its own
                    // table's class name, fields and comment.
                    VelocityContext velocityContext = SystemConfig.initReturnParameter(parameter.getPackageConfig(),
                            tableInfo, parameter.getVelocityContext());
                    FileUtil.fileGenerate(tableInfo.getEntityName() + "QueryVo.java", velocityContext,
                            template, outFile);
                }
            } else {
                // 覆盖的情况下  无论是否存在都生成
                VelocityContext velocityContext = SystemConfig.initReturnParameter(parameter.getPackageConfig(),
                        tableInfo, parameter.getVelocityContext());
                FileUtil.fileGenerate(tableInfo.getEntityName() + "QueryVo.java", velocityContext,
                        template, outFile);
            }
        }
    }
}
