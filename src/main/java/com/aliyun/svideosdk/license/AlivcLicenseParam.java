/*
 * Mutable holder of six string values, each set on its own through a setter and read back only as
 * one line of text by toString, since the class has no getters.
 */
package com.aliyun.svideosdk.license;

import com.aliyun.Visible;

@Visible
public class AlivcLicenseParam {

    private String packageName;

    private String version;

    private String signature;

    private String sdkVersionCode;

    private String platForm;

    private String cacheDir;


    /**
     * Each setter stores its argument as given, null included, and overwrites any earlier value;
     * none checks or trims input.
     */
    public void setCacheDir(String cacheDir) {
        this.cacheDir = cacheDir;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setPlatForm(String platForm) {
        this.platForm = platForm;
    }

    public void setSdkVersionCode(String sdkVersionCode) {
        this.sdkVersionCode = sdkVersionCode;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    @Override
    public String toString() {
        // Unset fields print as null, and each value is wrapped in single quotes without escaping,
        // so a quote inside a value appears as is.
        return "AlivcLicenseParam{" +
                "packageName='" + packageName + '\'' +
                ", version='" + version + '\'' +
                ", signature='" + signature + '\'' +
                ", sdkVersionCode='" + sdkVersionCode + '\'' +
                ", platForm='" + platForm + '\'' +
                ", cacheDir='" + cacheDir + '\'' +
                '}';
    }
}
