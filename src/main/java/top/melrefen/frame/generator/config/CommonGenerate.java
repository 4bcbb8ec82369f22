/*
 * Generates shared support classes whose package comes from ConfigBean's resultR setting, split on
 * dots into a first segment (common) and a second (RESULT). produceViewObject renders
 * GlobalException.java and GlobalExceptionHandler.java into <parent>/<first>/handler/.
 * produceViewObjectR renders R.java and ResultCode.java into <parent>/<first>/<second>/. Both
 * methods put the same keys into the ReturnParameter's context. resultR needs at least two
 * dot-separated segments; with fewer, list.get(1) throws IndexOutOfBoundsException.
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
 * <p>Description:  JAVA ResultR 文件生成方法 </p>
 */
public class CommonGenerate {
    /**
     * <p>功能描述:  JAVA Common文件生成 </p>
     * @param parameter 模板数据
     */
    public void produceViewObject(ReturnParameter parameter) throws IOException {
        String exceptionTemplate = "templates/GlobalException.java.vm";
        String handlerTemplate = "templates/GlobalExceptionHandler.java.vm";
        ConfigBean configBean = ConfigBean.getConfigBean();
        // 通用方法设置
        String resultR = configBean.getResultR();
        String[] split = resultR.split("\\.");
        List<String> list = Arrays.asList(split);
        VelocityContext velocityContext = parameter.getVelocityContext();
        // Example: resultR "common.result" gives common="common" and RESULT="result".
        velocityContext.put("common", list.get(0));
        velocityContext.put("RESULT", list.get(1));
        // 生成GlobalException 、GlobalExceptionHandler文件
        velocityContext.put("exce", "GlobalException");
        // The key GlobalExceptionHandler holds the sub-package name handler, which is read back
        // below to build the handler directory.
        velocityContext.put("GlobalExceptionHandler", "handler");
        String outPutDir = configBean.getDefaultOutPutDir() + "/" + configBean.getDefaultParentPackWz()
                .replace(".", "/") + "/" + list.get(0) + "/" + list.get(1) + "/";
        File outFile = new File(outPutDir);
        if (!outFile.exists()) {
            outFile.mkdirs();
        }

        Object globalExceptionHandler = velocityContext.get("GlobalExceptionHandler");
        String outPutDirException = configBean.getDefaultOutPutDir() + "/" + configBean.getDefaultParentPackWz()
                .replace(".", "/") + "/" + list.get(0) + "/" + globalExceptionHandler + "/";
        // Example: output /out, parent top.melrefen.demo and resultR common.result give
        // /out/top/melrefen/demo/common/handler/.
        File outExceptionFile = new File(outPutDirException);
        if (!outExceptionFile.exists()) {
            outExceptionFile.mkdirs();
        }
        // Both exception classes are written into the handler directory, and existing files are
        // overwritten.
        FileUtil.fileGenerate("GlobalException.java", velocityContext, exceptionTemplate, outExceptionFile);
        FileUtil.fileGenerate("GlobalExceptionHandler.java", velocityContext, handlerTemplate, outExceptionFile);
    }

    /**
     * <p>功能描述:  JAVA ResultR 文件生成
     *   ResultR 内容的前缀代码由调用者自定义
     *   通用返回对象</p>
     * @param parameter 模板数据
     */
    public void produceViewObjectR(ReturnParameter parameter) throws IOException {
        String rTemplate = "templates/R.java.vm";
        String resultCodeTemplate = "templates/ResultCode.java.vm";
        ConfigBean configBean = ConfigBean.getConfigBean();
        // 通用方法设置
        String resultR = configBean.getResultR();
        String[] split = resultR.split("\\.");
        List<String> list = Arrays.asList(split);
        VelocityContext velocityContext = parameter.getVelocityContext();
        // The same split and the same keys as produceViewObject, so the R templates see the
        // handler package name too.
        velocityContext.put("common", list.get(0));
        velocityContext.put("RESULT", list.get(1));
        // GlobalException 、GlobalExceptionHandler 相关参数
        velocityContext.put("exce", "GlobalException");
        velocityContext.put("GlobalExceptionHandler", "handler");
        String outPutDir = configBean.getDefaultOutPutDir() + "/" + configBean.getDefaultParentPackWz()
                .replace(".", "/") + "/" + list.get(0) + "/" + list.get(1) + "/";
        File outFile = new File(outPutDir);
        if (!outFile.exists()) {
            outFile.mkdirs();
        }
        // R.java and ResultCode.java share the <parent>/<first>/<second>/ directory, e.g.
        // /out/top/melrefen/demo/common/result/.
        FileUtil.fileGenerate("R.java", velocityContext, rTemplate, outFile);
        FileUtil.fileGenerate("ResultCode.java", velocityContext, resultCodeTemplate, outFile);
    }
}
