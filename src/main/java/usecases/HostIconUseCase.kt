package usecases

/** Host icon look-up of session-log items; the upload worker only hands its factory on. */
class HostIconUseCase {
    class Factory
}
