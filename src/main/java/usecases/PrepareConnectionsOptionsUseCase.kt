package usecases

/** Connection options of session-log items; the upload worker only hands its factory on. */
class PrepareConnectionsOptionsUseCase {
    class Factory
}
