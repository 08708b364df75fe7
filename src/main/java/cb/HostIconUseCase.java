package cb;

/**
 * Terminal session status a transport is told about through onTerminalSessionTypeUpdate; no
 * value is named by the callers yet.
 */
public enum HostIconUseCase {
}
