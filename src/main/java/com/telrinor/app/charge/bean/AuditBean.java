/*
 * Data holder that fastjson fills from the version check's JSON through its getters and setters,
 * so the property names isAudit and version must match the response keys.
 */
package com.telrinor.app.charge.bean;

/**
 * The backend's answer to the version check: the audit state (0 web tabs, 1 battery tabs, 2 web tabs
 * with ads off) and, when there is one, the newest version.
 */
public class AuditBean {
    /**
     * Stays 0 when the response omits it.
     */
    private int isAudit;
    /**
     * Null when the response has no version; AppHelper.checkAppUpdate then offers no update.
     */
    private Version version;

    public int getIsAudit() {
        return isAudit;
    }

    public void setIsAudit(int isAudit) {
        this.isAudit = isAudit;
    }

    public Version getVersion() {
        return version;
    }

    public void setVersion(Version version) {
        this.version = version;
    }

    /** The newest version's name and where to download it. */
    public static class Version {
        private String name;
        private String url;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
