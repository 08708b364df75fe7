/*
 * Binds the generic base adapter to the proxies table and makes fromValues build a ProxyDBModel
 * from each row's values; it adds no queries of its own.
 */
package com.server.auditor.ssh.client.database.adapters;

import android.content.ContentValues;

import com.server.auditor.ssh.client.database.DatabaseHelper;
import com.server.auditor.ssh.client.database.models.ProxyDBModel;

/**
 * The proxies table.
 */
public class ProxyDBAdapter extends DbAdapterAbstract<ProxyDBModel> {
    public static final String TABLE = "proxies";

    public ProxyDBAdapter(DatabaseHelper helper) {
        super(helper, TABLE);
    }

    @Override
    protected ProxyDBModel fromValues(ContentValues values) {
        return new ProxyDBModel(values);
    }
}
