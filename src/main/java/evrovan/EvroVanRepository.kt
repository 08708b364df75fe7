package evrovan

/** Handed to ChangeVaultLogsSettingUseCase by LogsStorageViewModel; no member of it is called yet. */
class EvroVanRepository
