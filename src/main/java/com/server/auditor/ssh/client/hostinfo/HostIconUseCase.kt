package com.server.auditor.ssh.client.hostinfo

import usecases.GetHostIconUseCase

/** The drawable a host's icon shows for its recorded operating system. */
class HostIconUseCase {
    companion object {
        fun getIconResId(osModelType: HostIconUtil.OsModelType): Int = GetHostIconUseCase().getIcon(osModelType).iconRes
    }
}
