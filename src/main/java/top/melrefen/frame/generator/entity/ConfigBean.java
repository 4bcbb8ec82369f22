/*
 * Holds the settings a code-generation run reads: the parent package and module, the tables to
 * generate, the database connection, the primary-key and database types, feature switches, and the
 * sub-package names for the controller, entity, service and mapper layers. One eagerly created
 * instance is reached through getConfigBean, and because the constructor is private, every caller
 * reads and changes that same object. Each setter returns the instance, so settings can be
 * chained, and any field left unset keeps its declared default or stays null. A get call returns
 * the value as it stands at that moment, so settings must be applied before anything reads them.
 * Nothing here checks that required values, such as the connection fields, were supplied.
 */
package top.melrefen.frame.generator.entity;

import com.baomidou.mybatisplus.annotation.DbType;
import com.baomidou.mybatisplus.annotation.IdType;

import java.util.Arrays;

/**
 * 配置类
 *
 */
public class ConfigBean {

    /**
     * The single shared instance, built when the class is first initialised; the instance field
     * initialisers run at that point, so the path defaults below are fixed then.
     */
    private static ConfigBean configBean = new ConfigBean();
    private String defaultParentPack;//父包,也就是默认包

    private String moduleName;//子包就是模块名

    /**
     * Null until set; equals, hashCode and toString treat the array by content through the Arrays
     * deep helpers, so two arrays holding the same names in the same order count as equal.
     */
    private String[] tableToBeProduced ;// 填写数据表名称

    private String author;//作者名

    private String resultR = "common.result.R";//后端返回类

    private String commonAop = "common.aop.RecordingLog";//Aop日志记录

    private boolean pdModulename = true;//模块名是否拼接

    /**
     * Built from the user.dir system property when the instance is created: a working directory of
     * /work/app gives /work/app/src/main/resources/vue/ with a trailing slash. A later change to
     * user.dir does not alter it; only setVuePath does.
     */
    private String vuePath = System.getProperty("user.dir") + "/src/main/resources/vue/";//Vue项目路径

    /**
     * Same derivation as vuePath but without a trailing slash, so a working directory of /work/app
     * gives /work/app/src/main/java.
     */
    private String defaultOutPutDir = System.getProperty("user.dir") + "/src/main/java";//自动生成文件的路径，一般不更改

    /**
     * The four connection settings have no default and stay null until their setters are called.
     */
    private String sqlSetUrl ;//链接地址
    private String sqlSetDriverName;//驱动
    private String sqlSetUsername;//数据库用户名
    private String sqlSetPassword;//数据库密码

    /**
     * Defaults to the MyBatis-Plus ASSIGN_ID strategy, under which the framework fills the key
     * itself on insert instead of relying on a database auto-increment.
     */
    private IdType idType = IdType.ASSIGN_ID;//主键策略


    private DbType dbType = DbType.MYSQL;//数据库类型

    /**
     * The is-prefixed boolean fields are written by setSwagger2, setLog and setModule and read by
     * isSwagger2, isLog and isModule, so the accessor names drop the field's prefix.
     */
    private boolean isSwagger2 = false;//是否使用Swagger插件

    private boolean isLog= false;//是否集成日志

    private boolean fileOverride = false;//是否覆盖旧文件

    private boolean isModule = true;//是否使用子模块的模式

    /**
     * The four layer package names start with their conventional names and are stored as plain
     * segments; their setters accept any string, null included.
     */
    private String controller = "controller";//controller包名 默认controller 根据实际情况更改

    private String entity = "entity";//entity包名 默认entity 根据实际情况更改

    private String service = "service";//service包名 默认service 根据实际情况更改

    private String mapper = "mapper";//mapper包名 默认mapper 根据实际情况更改

    /**
     * Not derived from defaultParentPack or moduleName; it stays null until setDefaultParentPackWz
     * is called, so the caller must keep it in step with those two.
     */
    private String defaultParentPackWz;//完整的父包名

    /**
     * Private, so code outside the class can only obtain the instance handed out by getConfigBean.
     */
    private ConfigBean(){}

    /**
     * Returns the same object on every call, so a value set through one reference is seen by all
     * others; there is no reset, so settings from an earlier run persist within the same JVM.
     */
    public static ConfigBean getConfigBean() {
        return configBean;
    }

    public String getDefaultParentPack() {
        return defaultParentPack;
    }

    public String getModuleName() {
        return moduleName;
    }

    /**
     * Hands back the stored array itself, not a copy, so changing its elements changes the shared
     * configuration.
     */
    public String[] getTableToBeProduced() {
        return tableToBeProduced;
    }

    public String getAuthor() {
        return author;
    }

    public String getResultR() {
        return resultR;
    }

    public String getCommonAop() {
        return commonAop;
    }

    public boolean isPdModulename() {
        return pdModulename;
    }

    public String getVuePath() {
        return vuePath;
    }

    public String getDefaultOutPutDir() {
        return defaultOutPutDir;
    }

    public String getSqlSetUrl() {
        return sqlSetUrl;
    }

    public String getSqlSetDriverName() {
        return sqlSetDriverName;
    }

    public String getSqlSetUsername() {
        return sqlSetUsername;
    }

    public String getSqlSetPassword() {
        return sqlSetPassword;
    }

    public IdType getIdType() {
        return idType;
    }

    public DbType getDbType() {
        return dbType;
    }

    public boolean isSwagger2() {
        return isSwagger2;
    }

    public boolean isLog() {
        return isLog;
    }

    public boolean isFileOverride() {
        return fileOverride;
    }

    public boolean isModule() {
        return isModule;
    }

    public String getController() {
        return controller;
    }

    public String getEntity() {
        return entity;
    }

    public String getService() {
        return service;
    }

    public String getMapper() {
        return mapper;
    }

    public String getDefaultParentPackWz() {
        return defaultParentPackWz;
    }

    /**
     * Each setter stores its argument unchecked and returns this, which allows chains such as
     * getConfigBean().setAuthor(a).setModuleName(m).
     */
    public ConfigBean setDefaultParentPack(String defaultParentPack) {
        this.defaultParentPack = defaultParentPack;
        return this;
    }

    public ConfigBean setModuleName(String moduleName) {
        this.moduleName = moduleName;
        return this;
    }

    /**
     * Keeps a reference to the caller's array, so later edits the caller makes to that array show
     * through getTableToBeProduced.
     */
    public ConfigBean setTableToBeProduced(String[] tableToBeProduced) {
        this.tableToBeProduced = tableToBeProduced;
        return this;
    }

    public ConfigBean setAuthor(String author) {
        this.author = author;
        return this;
    }

    public ConfigBean setResultR(String resultR) {
        this.resultR = resultR;
        return this;
    }

    public ConfigBean setCommonAop(String commonAop) {
        this.commonAop = commonAop;
        return this;
    }

    public ConfigBean setPdModulename(boolean pdModulename) {
        this.pdModulename = pdModulename;
        return this;
    }

    public ConfigBean setVuePath(String vuePath) {
        this.vuePath = vuePath;
        return this;
    }

    public ConfigBean setDefaultOutPutDir(String defaultOutPutDir) {
        this.defaultOutPutDir = defaultOutPutDir;
        return this;
    }

    public ConfigBean setSqlSetUrl(String sqlSetUrl) {
        this.sqlSetUrl = sqlSetUrl;
        return this;
    }

    public ConfigBean setSqlSetDriverName(String sqlSetDriverName) {
        this.sqlSetDriverName = sqlSetDriverName;
        return this;
    }

    public ConfigBean setSqlSetUsername(String sqlSetUsername) {
        this.sqlSetUsername = sqlSetUsername;
        return this;
    }

    public ConfigBean setSqlSetPassword(String sqlSetPassword) {
        this.sqlSetPassword = sqlSetPassword;
        return this;
    }

    public ConfigBean setIdType(IdType idType) {
        this.idType = idType;
        return this;
    }

    public ConfigBean setDbType(DbType dbType) {
        this.dbType = dbType;
        return this;
    }

    public ConfigBean setSwagger2(boolean swagger2) {
        isSwagger2 = swagger2;
        return this;
    }

    public ConfigBean setLog(boolean log) {
        isLog = log;
        return this;
    }

    public ConfigBean setFileOverride(boolean fileOverride) {
        this.fileOverride = fileOverride;
        return this;
    }

    public ConfigBean setModule(boolean module) {
        isModule = module;
        return this;
    }

    public ConfigBean setController(String controller) {
        this.controller = controller;
        return this;
    }

    public ConfigBean setEntity(String entity) {
        this.entity = entity;
        return this;
    }

    public ConfigBean setService(String service) {
        this.service = service;
        return this;
    }

    public ConfigBean setMapper(String mapper) {
        this.mapper = mapper;
        return this;
    }

    public ConfigBean setDefaultParentPackWz(String defaultParentPackWz) {
        this.defaultParentPackWz = defaultParentPackWz;
        return this;
    }

    /**
     * Compares every field in declaration order and stops at the first difference: object fields
     * match when both are null or equals holds, the table array matches by deep content, and
     * booleans match by value.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof ConfigBean)) return false;
        final ConfigBean other = (ConfigBean) o;
        // Asking the other object's canEqual keeps equality symmetric should a subclass narrow
        // canEqual. Since outside code can only obtain the shared instance through getConfigBean,
        // a comparison between two such references is already settled by the identity check above.
        if (!other.canEqual(this)) return false;
        final Object this$defaultParentPack = this.getDefaultParentPack();
        final Object other$defaultParentPack = other.getDefaultParentPack();
        if (this$defaultParentPack == null ? other$defaultParentPack != null : !this$defaultParentPack.equals(other$defaultParentPack))
            return false;
        final Object this$moduleName = this.getModuleName();
        final Object other$moduleName = other.getModuleName();
        if (this$moduleName == null ? other$moduleName != null : !this$moduleName.equals(other$moduleName))
            return false;
        // deepEquals treats two null arrays as equal and a null array against a non-null one as
        // different.
        if (!Arrays.deepEquals(this.getTableToBeProduced(), other.getTableToBeProduced())) return false;
        final Object this$author = this.getAuthor();
        final Object other$author = other.getAuthor();
        if (this$author == null ? other$author != null : !this$author.equals(other$author)) return false;
        final Object this$resultR = this.getResultR();
        final Object other$resultR = other.getResultR();
        if (this$resultR == null ? other$resultR != null : !this$resultR.equals(other$resultR)) return false;
        final Object this$commonAop = this.getCommonAop();
        final Object other$commonAop = other.getCommonAop();
        if (this$commonAop == null ? other$commonAop != null : !this$commonAop.equals(other$commonAop))
            return false;
        if (this.isPdModulename() != other.isPdModulename()) return false;
        final Object this$vuePath = this.getVuePath();
        final Object other$vuePath = other.getVuePath();
        if (this$vuePath == null ? other$vuePath != null : !this$vuePath.equals(other$vuePath)) return false;
        final Object this$defaultOutPutDir = this.getDefaultOutPutDir();
        final Object other$defaultOutPutDir = other.getDefaultOutPutDir();
        if (this$defaultOutPutDir == null ? other$defaultOutPutDir != null : !this$defaultOutPutDir.equals(other$defaultOutPutDir))
            return false;
        final Object this$sqlSetUrl = this.getSqlSetUrl();
        final Object other$sqlSetUrl = other.getSqlSetUrl();
        if (this$sqlSetUrl == null ? other$sqlSetUrl != null : !this$sqlSetUrl.equals(other$sqlSetUrl)) return false;
        final Object this$sqlSetDriverName = this.getSqlSetDriverName();
        final Object other$sqlSetDriverName = other.getSqlSetDriverName();
        if (this$sqlSetDriverName == null ? other$sqlSetDriverName != null : !this$sqlSetDriverName.equals(other$sqlSetDriverName))
            return false;
        final Object this$sqlSetUsername = this.getSqlSetUsername();
        final Object other$sqlSetUsername = other.getSqlSetUsername();
        if (this$sqlSetUsername == null ? other$sqlSetUsername != null : !this$sqlSetUsername.equals(other$sqlSetUsername))
            return false;
        final Object this$sqlSetPassword = this.getSqlSetPassword();
        final Object other$sqlSetPassword = other.getSqlSetPassword();
        if (this$sqlSetPassword == null ? other$sqlSetPassword != null : !this$sqlSetPassword.equals(other$sqlSetPassword))
            return false;
        final Object this$idType = this.getIdType();
        final Object other$idType = other.getIdType();
        if (this$idType == null ? other$idType != null : !this$idType.equals(other$idType)) return false;
        final Object this$dbType = this.getDbType();
        final Object other$dbType = other.getDbType();
        if (this$dbType == null ? other$dbType != null : !this$dbType.equals(other$dbType)) return false;
        if (this.isSwagger2() != other.isSwagger2()) return false;
        if (this.isLog() != other.isLog()) return false;
        if (this.isFileOverride() != other.isFileOverride()) return false;
        if (this.isModule() != other.isModule()) return false;
        final Object this$controller = this.getController();
        final Object other$controller = other.getController();
        if (this$controller == null ? other$controller != null : !this$controller.equals(other$controller))
            return false;
        final Object this$entity = this.getEntity();
        final Object other$entity = other.getEntity();
        if (this$entity == null ? other$entity != null : !this$entity.equals(other$entity)) return false;
        final Object this$service = this.getService();
        final Object other$service = other.getService();
        if (this$service == null ? other$service != null : !this$service.equals(other$service)) return false;
        final Object this$mapper = this.getMapper();
        final Object other$mapper = other.getMapper();
        if (this$mapper == null ? other$mapper != null : !this$mapper.equals(other$mapper)) return false;
        final Object this$defaultParentPackWz = this.getDefaultParentPackWz();
        final Object other$defaultParentPackWz = other.getDefaultParentPackWz();
        if (this$defaultParentPackWz == null ? other$defaultParentPackWz != null : !this$defaultParentPackWz.equals(other$defaultParentPackWz))
            return false;
        return true;
    }

    /**
     * Called on the other object in equals; returning true for any ConfigBean lets the field
     * comparison proceed.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof ConfigBean;
    }

    /**
     * Folds in the same fields that equals compares, in the same order, so equal objects get equal
     * hashes. Each step multiplies the running value by 59 and adds the field's contribution, with
     * int overflow wrapping silently.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $defaultParentPack = this.getDefaultParentPack();
        // A null field adds 43: with defaultParentPack null the first step gives 1 * 59 + 43 =
        // 102, and a null moduleName next gives 102 * 59 + 43 = 6061.
        result = result * PRIME + ($defaultParentPack == null ? 43 : $defaultParentPack.hashCode());
        final Object $moduleName = this.getModuleName();
        result = result * PRIME + ($moduleName == null ? 43 : $moduleName.hashCode());
        // deepHashCode returns 0 for a null array and otherwise hashes the element contents,
        // matching the deepEquals check in equals.
        result = result * PRIME + Arrays.deepHashCode(this.getTableToBeProduced());
        final Object $author = this.getAuthor();
        result = result * PRIME + ($author == null ? 43 : $author.hashCode());
        final Object $resultR = this.getResultR();
        result = result * PRIME + ($resultR == null ? 43 : $resultR.hashCode());
        final Object $commonAop = this.getCommonAop();
        result = result * PRIME + ($commonAop == null ? 43 : $commonAop.hashCode());
        // Booleans add 79 when true and 97 when false, so the two states of every flag contribute
        // different values.
        result = result * PRIME + (this.isPdModulename() ? 79 : 97);
        final Object $vuePath = this.getVuePath();
        result = result * PRIME + ($vuePath == null ? 43 : $vuePath.hashCode());
        final Object $defaultOutPutDir = this.getDefaultOutPutDir();
        result = result * PRIME + ($defaultOutPutDir == null ? 43 : $defaultOutPutDir.hashCode());
        final Object $sqlSetUrl = this.getSqlSetUrl();
        result = result * PRIME + ($sqlSetUrl == null ? 43 : $sqlSetUrl.hashCode());
        final Object $sqlSetDriverName = this.getSqlSetDriverName();
        result = result * PRIME + ($sqlSetDriverName == null ? 43 : $sqlSetDriverName.hashCode());
        final Object $sqlSetUsername = this.getSqlSetUsername();
        result = result * PRIME + ($sqlSetUsername == null ? 43 : $sqlSetUsername.hashCode());
        final Object $sqlSetPassword = this.getSqlSetPassword();
        result = result * PRIME + ($sqlSetPassword == null ? 43 : $sqlSetPassword.hashCode());
        final Object $idType = this.getIdType();
        result = result * PRIME + ($idType == null ? 43 : $idType.hashCode());
        final Object $dbType = this.getDbType();
        result = result * PRIME + ($dbType == null ? 43 : $dbType.hashCode());
        result = result * PRIME + (this.isSwagger2() ? 79 : 97);
        result = result * PRIME + (this.isLog() ? 79 : 97);
        result = result * PRIME + (this.isFileOverride() ? 79 : 97);
        result = result * PRIME + (this.isModule() ? 79 : 97);
        final Object $controller = this.getController();
        result = result * PRIME + ($controller == null ? 43 : $controller.hashCode());
        final Object $entity = this.getEntity();
        result = result * PRIME + ($entity == null ? 43 : $entity.hashCode());
        final Object $service = this.getService();
        result = result * PRIME + ($service == null ? 43 : $service.hashCode());
        final Object $mapper = this.getMapper();
        result = result * PRIME + ($mapper == null ? 43 : $mapper.hashCode());
        final Object $defaultParentPackWz = this.getDefaultParentPackWz();
        result = result * PRIME + ($defaultParentPackWz == null ? 43 : $defaultParentPackWz.hashCode());
        return result;
    }

    /**
     * Lists every field by name and prints the table array's contents through deepToString, such
     * as [user, order], instead of the array's identity string.
     */
    @Override
    public String toString() {
        return "ConfigBean(defaultParentPack=" + this.getDefaultParentPack() + ", moduleName=" + this.getModuleName() + ", tableToBeProduced=" + Arrays.deepToString(this.getTableToBeProduced()) + ", author=" + this.getAuthor() + ", resultR=" + this.getResultR() + ", commonAop=" + this.getCommonAop() + ", pdModulename=" + this.isPdModulename() + ", vuePath=" + this.getVuePath() + ", defaultOutPutDir=" + this.getDefaultOutPutDir() + ", sqlSetUrl=" + this.getSqlSetUrl() + ", sqlSetDriverName=" + this.getSqlSetDriverName() + ", sqlSetUsername=" + this.getSqlSetUsername() + ", sqlSetPassword=" + this.getSqlSetPassword() + ", idType=" + this.getIdType() + ", dbType=" + this.getDbType() + ", isSwagger2=" + this.isSwagger2() + ", isLog=" + this.isLog() + ", fileOverride=" + this.isFileOverride() + ", isModule=" + this.isModule() + ", controller=" + this.getController() + ", entity=" + this.getEntity() + ", service=" + this.getService() + ", mapper=" + this.getMapper() + ", defaultParentPackWz=" + this.getDefaultParentPackWz() + ")";
    }
}
