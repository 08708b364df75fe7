/*
 * Holds the ordered jump-host list. The empty constructor starts with a new empty list, and any
 * list passed in or set is stored as is, not copied.
 */
package com.server.auditor.ssh.client.models;

import java.util.ArrayList;
import java.util.List;

/** The jump hosts a connection goes through, in order. */
public class ChainingHost {
    private List<Host> hostList;

    public ChainingHost() {
        this(new ArrayList<>());
    }

    public ChainingHost(List<Host> hostList) {
        this.hostList = hostList;
    }

    public List<Host> getHostList() {
        return hostList;
    }

    public void setHostList(List<Host> hostList) {
        this.hostList = hostList;
    }
}
