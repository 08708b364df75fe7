/*
 * Maps a host's recorded operating system to an icon. Linux, macOS, Windows and Android each get
 * their own icon, while null and any other value get the default; execute only forwards to
 * getIcon.
 */
package usecases

import com.server.auditor.ssh.client.hostinfo.HostIconUtil.OsModelType
import icons.HostIcon

/** Picks the icon a host shows from its recorded operating system. */
class GetHostIconUseCase {
    fun getIcon(osModelType: OsModelType?): HostIcon = when (osModelType) {
        OsModelType.linux -> HostIcon.HostIconVariantA
        OsModelType.macos -> HostIcon.HostIconVariantB
        OsModelType.windows -> HostIcon.HostIconVariantC
        OsModelType.android -> HostIcon.Android
        else -> HostIcon.Default
    }

    fun execute(osModelType: OsModelType?): HostIcon = getIcon(osModelType)
}
