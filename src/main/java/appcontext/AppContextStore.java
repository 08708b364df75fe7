package appcontext;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.serialization.json.Json;

/** State kept for the application context, worked on in the app scope. */
public final class AppContextStore {
    private final CoroutineScope scope;
    private final AppContextHelper appContextHelper;
    private final Json json;

    public AppContextStore(CoroutineScope scope, AppContextHelper appContextHelper, Json json) {
        this.scope = scope;
        this.appContextHelper = appContextHelper;
        this.json = json;
    }
}
