/*
 * Holds one SSH settings row with the base sync bookkeeping. The ContentValues constructor reads
 * seven columns and toContentValues writes the same seven back. CREATOR unparcels through that
 * constructor, so a field added to one side and not the other is dropped across a parcel. Proxy
 * and startup snippet are kept only as ids of other rows. No constructor takes field values, so
 * callers fill a new config through the setters.
 */
package com.server.auditor.ssh.client.database.models;

import android.content.ContentValues;

/**
 * SSH settings of a host or group: port, charset, colour scheme, mosh, proxy and startup snippet.
 */
public class SshConfigDBModel extends SyncableModel {
    public static final String PORT = "port";
    public static final String CHARSET = "charset";
    public static final String COLOR_SCHEME = "color_scheme";
    public static final String USE_MOSH = "use_mosh";
    public static final String MOSH_SERVER_COMMAND = "mosh_server_command";
    public static final String PROXY_ID = "proxy_id";
    public static final String STARTUP_SNIPPET_ID = "startup_snippet_id";

    public static final Creator<SshConfigDBModel> CREATOR = creator(SshConfigDBModel::new, SshConfigDBModel[]::new);

    /**
     * The port is boxed so a config can leave it unset, and a null port is written to the port
     * column unchanged.
     */
    private Integer port;
    private String charset;
    private String colorScheme;
    /**
     * This flag is a primitive, so it reads false both when mosh is off and when the column was
     * missing.
     */
    private boolean useMosh;
    private String moshServerCommand;
    private Long proxyId;
    private Long startupSnippetId;

    public SshConfigDBModel() {
    }

    public SshConfigDBModel(ContentValues values) {
        super(values);
        port = values.getAsInteger(PORT);
        charset = values.getAsString(CHARSET);
        colorScheme = values.getAsString(COLOR_SCHEME);
        // orFalse maps an absent or null use_mosh to false instead of unboxing null, which would
        // throw.
        useMosh = orFalse(values.getAsBoolean(USE_MOSH));
        moshServerCommand = values.getAsString(MOSH_SERVER_COMMAND);
        // Both ids stay null when their columns are absent, and toContentValues writes those nulls
        // back rather than leaving the columns out.
        proxyId = values.getAsLong(PROXY_ID);
        startupSnippetId = values.getAsLong(STARTUP_SNIPPET_ID);
    }

    @Override
    public ContentValues toContentValues() {
        ContentValues values = super.toContentValues();
        values.put(PORT, port);
        values.put(CHARSET, charset);
        values.put(COLOR_SCHEME, colorScheme);
        values.put(USE_MOSH, useMosh);
        values.put(MOSH_SERVER_COMMAND, moshServerCommand);
        values.put(PROXY_ID, proxyId);
        values.put(STARTUP_SNIPPET_ID, startupSnippetId);
        return values;
    }

    public Integer getPort() {
        return port;
    }

    public void setPort(Integer port) {
        this.port = port;
    }

    public String getCharset() {
        return charset;
    }

    public void setCharset(String charset) {
        this.charset = charset;
    }

    public String getColorScheme() {
        return colorScheme;
    }

    public void setColorScheme(String colorScheme) {
        this.colorScheme = colorScheme;
    }

    public boolean getUseMosh() {
        return useMosh;
    }

    public void setUseMosh(boolean useMosh) {
        this.useMosh = useMosh;
    }

    public String getMoshServerCommand() {
        return moshServerCommand;
    }

    public void setMoshServerCommand(String moshServerCommand) {
        this.moshServerCommand = moshServerCommand;
    }

    public Long getProxyId() {
        return proxyId;
    }

    public void setProxyId(Long proxyId) {
        this.proxyId = proxyId;
    }

    public Long getStartupSnippetId() {
        return startupSnippetId;
    }

    public void setStartupSnippetId(Long startupSnippetId) {
        this.startupSnippetId = startupSnippetId;
    }
}
