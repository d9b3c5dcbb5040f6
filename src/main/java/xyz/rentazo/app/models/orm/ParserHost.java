/*
 * Holds one PARSER_HOSTS row as plain fields, filled by ParserHostDao through the eight-argument
 * constructor or the setters and read back through the getters when a row is written. The four
 * flags are primitive booleans, so an instance made with the no-arg constructor starts with all of
 * them false and they can never be null.
 */
package xyz.rentazo.app.models.orm;

import org.greenrobot.greendao.annotation.Id;

/**
 * Entity mapped to table "PARSER_HOSTS": one catalog's addresses and switches, keyed by the
 * catalog's id.
 */
public class ParserHost {

    /**
     * ID has no AUTOINCREMENT, so a set id is stored as given, and a null one is replaced by a row
     * id SQLite chooses.
     */
    @Id
    private Long id;
    /** The catalog's own site address. */
    private String host;
    private String mirrorHost;
    private boolean useMirrorHost;
    private String mirrorEndpoint;
    private boolean useMirrorEndpoint;
    private boolean hidePaidContent;
    private boolean enableRabbidHole;

    public ParserHost() {
    }

    /**
     * Parameter order matches the table's columns 0 to 7, which ParserHostDao.readEntity relies on
     * when it passes cursor values positionally.
     */
    public ParserHost(Long id, String host, String mirrorHost, boolean useMirrorHost, String mirrorEndpoint,
                      boolean useMirrorEndpoint, boolean hidePaidContent, boolean enableRabbidHole) {
        this.id = id;
        this.host = host;
        this.mirrorHost = mirrorHost;
        this.useMirrorHost = useMirrorHost;
        this.mirrorEndpoint = mirrorEndpoint;
        this.useMirrorEndpoint = useMirrorEndpoint;
        this.hidePaidContent = hidePaidContent;
        this.enableRabbidHole = enableRabbidHole;
    }

    public Long getId() {
        return id;
    }

    public String getHost() {
        return host;
    }

    public String getMirrorHost() {
        return mirrorHost;
    }

    public boolean isUseMirrorHost() {
        return useMirrorHost;
    }

    public String getMirrorEndpoint() {
        return mirrorEndpoint;
    }

    public boolean isUseMirrorEndpoint() {
        return useMirrorEndpoint;
    }

    public boolean isHidePaidContent() {
        return hidePaidContent;
    }

    public boolean isEnableRabbidHole() {
        return enableRabbidHole;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public void setMirrorHost(String mirrorHost) {
        this.mirrorHost = mirrorHost;
    }

    /**
     * Named setIsUseMirrorHost, unlike the other setters; ParserHostDao.readEntity calls it by
     * this name.
     */
    public void setIsUseMirrorHost(boolean useMirrorHost) {
        this.useMirrorHost = useMirrorHost;
    }

    public void setMirrorEndpoint(String mirrorEndpoint) {
        this.mirrorEndpoint = mirrorEndpoint;
    }

    public void setUseMirrorEndpoint(boolean useMirrorEndpoint) {
        this.useMirrorEndpoint = useMirrorEndpoint;
    }

    public void setHidePaidContent(boolean hidePaidContent) {
        this.hidePaidContent = hidePaidContent;
    }

    public void setEnableRabbidHole(boolean enableRabbidHole) {
        this.enableRabbidHole = enableRabbidHole;
    }

}
