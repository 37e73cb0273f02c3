/*
 * One shared instance holds the settings that the launch screen writes and other classes read:
 * TTAdManagerHolder.init reads appId and appName, and SplashActivity reads splId when it builds
 * its request and main when it leaves. Every setter overwrites the shared value, so the last write
 * before a read wins for all callers.
 */
package com.talvebex.utils;

/**
 * The ad settings and the class that opens after the splash ad: one shared instance, set by the
 * launch screen before TTAdManagerHolder.init and the splash call read it.
 */
public class CsjId {
    /**
     * Created when the class loads, so newCsjId never creates anything and never returns null;
     * each caller gets this same object.
     */
    private static final CsjId csjId = new CsjId();

    private Class<?> main;
    private String addTh;
    private String appId;
    private String appName;
    private String splId;
    private String rewardId;
    private String bannerId;
    private String newFull;
    private String newIns;

    public static CsjId newCsjId() {
        return csjId;
    }

    /**
     * Null until setMain has run.
     */
    public Class<?> getMain() {
        return main;
    }

    public void setMain(Class<?> main) {
        this.main = main;
    }

    public void setAddTh(String addTh) {
        this.addTh = addTh;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getSplId() {
        return splId;
    }

    public void setSplId(String splId) {
        this.splId = splId;
    }

    public void setRewardId(String rewardId) {
        this.rewardId = rewardId;
    }

    public void setBannerId(String bannerId) {
        this.bannerId = bannerId;
    }

    public void setNewFull(String newFull) {
        this.newFull = newFull;
    }

    public void setNewIns(String newIns) {
        this.newIns = newIns;
    }
}
