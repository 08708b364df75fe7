/*
 * Holds one Telnet settings row with the base sync bookkeeping. The ContentValues constructor
 * reads three columns, toContentValues writes the same three back, and CREATOR unparcels through
 * that constructor. No constructor takes field values, so a new config is filled through the
 * setters.
 */
package com.server.auditor.ssh.client.database.models;

import android.content.ContentValues;

/**
 * Telnet settings of a host or group (port, charset, colour scheme).
 */
public class TelnetConfigDBModel extends SyncableModel {
    public static final String PORT = "port";
    public static final String CHARSET = "charset";
    public static final String COLOR_SCHEME = "color_scheme";

    public static final Creator<TelnetConfigDBModel> CREATOR = creator(TelnetConfigDBModel::new, TelnetConfigDBModel[]::new);

    private Integer port;
    private String charset;
    private String colorScheme;

    public TelnetConfigDBModel() {
    }

    public TelnetConfigDBModel(ContentValues values) {
        super(values);
        // getAsInteger gives null for an absent port column, and that null is kept and written
        // back, not replaced by a default port.
        port = values.getAsInteger(PORT);
        charset = values.getAsString(CHARSET);
        colorScheme = values.getAsString(COLOR_SCHEME);
    }

    @Override
    public ContentValues toContentValues() {
        ContentValues values = super.toContentValues();
        values.put(PORT, port);
        values.put(CHARSET, charset);
        values.put(COLOR_SCHEME, colorScheme);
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
}
