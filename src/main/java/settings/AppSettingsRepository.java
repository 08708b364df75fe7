package settings;

import locator.InsensitiveKeyValueRepository;

/** The app's settings in the insensitive preferences. */
public final class AppSettingsRepository {
    private final InsensitiveKeyValueRepository insensitiveKeyValueRepository;

    public AppSettingsRepository(InsensitiveKeyValueRepository insensitiveKeyValueRepository) {
        this.insensitiveKeyValueRepository = insensitiveKeyValueRepository;
    }
}
