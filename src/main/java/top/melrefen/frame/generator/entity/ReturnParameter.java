/*
 * Holds a MyBatis-Plus AutoGenerator, a Velocity template context and a package configuration in
 * one shared instance, so the three can be passed around together. The instance is created eagerly
 * and obtained through getReturnParameter, and the private constructor prevents any other. The
 * fluent setters store references and return the instance for chaining. Every getter returns null
 * until its setter has run.
 */
package top.melrefen.frame.generator.entity;

import com.baomidou.mybatisplus.generator.AutoGenerator;
import com.baomidou.mybatisplus.generator.config.PackageConfig;

import org.apache.velocity.VelocityContext;

public class ReturnParameter {

    /**
     * Eagerly created and never replaced, so every caller of getReturnParameter shares the objects
     * stored here, and each set call overwrites the previous value for all of them.
     */
    private static ReturnParameter returnParameter = new ReturnParameter();

    private AutoGenerator autoGenerator;
    private VelocityContext velocityContext;
    private PackageConfig packageConfig;

    public static ReturnParameter getReturnParameter() {
        return returnParameter;
    }

    public ReturnParameter setAutoGenerator(AutoGenerator autoGenerator) {
        this.autoGenerator = autoGenerator;
        return this;
    }

    public ReturnParameter setVelocityContext(VelocityContext velocityContext) {
        this.velocityContext = velocityContext;
        return this;
    }

    public ReturnParameter setPackageConfig(PackageConfig packageConfig) {
        this.packageConfig = packageConfig;
        return this;
    }

    private ReturnParameter(){ }

    public AutoGenerator getAutoGenerator() {
        return autoGenerator;
    }

    public VelocityContext getVelocityContext() {
        return velocityContext;
    }

    public PackageConfig getPackageConfig() {
        return packageConfig;
    }

    /**
     * Two holders are equal when each of the three references is null on both sides or equals
     * holds between them; outside code can only obtain the single instance, so the identity check
     * decides in practice.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof ReturnParameter)) return false;
        final ReturnParameter other = (ReturnParameter) o;
        if (!other.canEqual(this)) return false;
        final Object this$autoGenerator = this.getAutoGenerator();
        final Object other$autoGenerator = other.getAutoGenerator();
        if (this$autoGenerator == null ? other$autoGenerator != null : !this$autoGenerator.equals(other$autoGenerator))
            return false;
        final Object this$velocityContext = this.getVelocityContext();
        final Object other$velocityContext = other.getVelocityContext();
        if (this$velocityContext == null ? other$velocityContext != null : !this$velocityContext.equals(other$velocityContext))
            return false;
        final Object this$packageConfig = this.getPackageConfig();
        final Object other$packageConfig = other.getPackageConfig();
        if (this$packageConfig == null ? other$packageConfig != null : !this$packageConfig.equals(other$packageConfig))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof ReturnParameter;
    }

    /**
     * Uses the same fields as equals, with the 59 multiplier and 43 for null, so a holder with
     * nothing set hashes to ((1 * 59 + 43) * 59 + 43) * 59 + 43 = 357642.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $autoGenerator = this.getAutoGenerator();
        result = result * PRIME + ($autoGenerator == null ? 43 : $autoGenerator.hashCode());
        final Object $velocityContext = this.getVelocityContext();
        result = result * PRIME + ($velocityContext == null ? 43 : $velocityContext.hashCode());
        final Object $packageConfig = this.getPackageConfig();
        result = result * PRIME + ($packageConfig == null ? 43 : $packageConfig.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "ReturnParameter(autoGenerator=" + this.getAutoGenerator() + ", velocityContext=" + this.getVelocityContext() + ", packageConfig=" + this.getPackageConfig() + ")";
    }
}
