/*
 * Holds five settings, a project name, a parent name, a parent link, a parent version and a
 * headers switch, each starting with a fixed default. Unlike the other configuration holders, it
 * is an ordinary class with an implicit public constructor, so each new instance starts from the
 * defaults and is independent of the others. Its setters return void, so they cannot be chained.
 */
package top.melrefen.frame.generator.entity;

public class SwaggerConfigEntity {

    private String projectName = "EXAMPLE社区出品";

    private String parentName = "代码生成";

    private String parentURL = "https://www.generator.example";

    private String parentVersion = "1.1.1";

    /**
     * A Boolean wrapper rather than a primitive, so it can be set to null; equals, hashCode and
     * toString all accept that case.
     */
    private Boolean isHeaders = true;

    public String getProjectName() {
        return projectName;
    }

    public String getParentName() {
        return parentName;
    }

    public String getParentURL() {
        return parentURL;
    }

    public String getParentVersion() {
        return parentVersion;
    }

    /**
     * Returns the wrapper as stored; unboxing a null result into a boolean throws
     * NullPointerException.
     */
    public Boolean getIsHeaders() {
        return isHeaders;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public void setParentName(String parentName) {
        this.parentName = parentName;
    }

    public void setParentURL(String parentURL) {
        this.parentURL = parentURL;
    }

    public void setParentVersion(String parentVersion) {
        this.parentVersion = parentVersion;
    }

    /**
     * Accepts null, which then reads back as null rather than false.
     */
    public void setIsHeaders(Boolean isHeaders) {
        this.isHeaders = isHeaders;
    }

    /**
     * Compares field by field, with null on both sides counting as a match, so a freshly built
     * instance equals any other that still holds all its defaults.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof SwaggerConfigEntity)) return false;
        final SwaggerConfigEntity other = (SwaggerConfigEntity) o;
        if (!other.canEqual(this)) return false;
        final Object this$projectName = this.getProjectName();
        final Object other$projectName = other.getProjectName();
        if (this$projectName == null ? other$projectName != null : !this$projectName.equals(other$projectName))
            return false;
        final Object this$parentName = this.getParentName();
        final Object other$parentName = other.getParentName();
        if (this$parentName == null ? other$parentName != null : !this$parentName.equals(other$parentName))
            return false;
        final Object this$parentURL = this.getParentURL();
        final Object other$parentURL = other.getParentURL();
        if (this$parentURL == null ? other$parentURL != null : !this$parentURL.equals(other$parentURL)) return false;
        final Object this$parentVersion = this.getParentVersion();
        final Object other$parentVersion = other.getParentVersion();
        if (this$parentVersion == null ? other$parentVersion != null : !this$parentVersion.equals(other$parentVersion))
            return false;
        final Object this$isHeaders = this.getIsHeaders();
        final Object other$isHeaders = other.getIsHeaders();
        if (this$isHeaders == null ? other$isHeaders != null : !this$isHeaders.equals(other$isHeaders)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof SwaggerConfigEntity;
    }

    /**
     * Combines the five fields with the 59 multiplier; for isHeaders a null adds 43, while true
     * adds 1231 and false adds 1237, the values Boolean.hashCode returns.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $projectName = this.getProjectName();
        result = result * PRIME + ($projectName == null ? 43 : $projectName.hashCode());
        final Object $parentName = this.getParentName();
        result = result * PRIME + ($parentName == null ? 43 : $parentName.hashCode());
        final Object $parentURL = this.getParentURL();
        result = result * PRIME + ($parentURL == null ? 43 : $parentURL.hashCode());
        final Object $parentVersion = this.getParentVersion();
        result = result * PRIME + ($parentVersion == null ? 43 : $parentVersion.hashCode());
        final Object $isHeaders = this.getIsHeaders();
        result = result * PRIME + ($isHeaders == null ? 43 : $isHeaders.hashCode());
        return result;
    }

    /**
     * Prints all five fields; a null isHeaders appears as the word null.
     */
    @Override
    public String toString() {
        return "SwaggerConfigEntity(projectName=" + this.getProjectName() + ", parentName=" + this.getParentName() + ", parentURL=" + this.getParentURL() + ", parentVersion=" + this.getParentVersion() + ", isHeaders=" + this.getIsHeaders() + ")";
    }
}
