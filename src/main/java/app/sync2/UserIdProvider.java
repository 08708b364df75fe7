/*
 * Offers the stored user id as an observable value, taken from the user_profile_user_id entry of
 * the live key-value storage, with 0 when no id is saved.
 */
package app.sync2;

import gw.t_2;
import utils.LiveInsensitiveKeyValueStorage;
import ww.f_2;

public final class UserIdProvider {
    private final LiveInsensitiveKeyValueStorage liveInsensitiveKeyValueStorage;

    public UserIdProvider(LiveInsensitiveKeyValueStorage liveInsensitiveKeyValueStorage) {
        t_2.g(liveInsensitiveKeyValueStorage, "liveInsensitiveKeyValueStorage");
        this.liveInsensitiveKeyValueStorage = liveInsensitiveKeyValueStorage;
    }

    public final f_2 getUserIdLive() {
        return androidx.lifecycle.m_2.a(this.liveInsensitiveKeyValueStorage.getLiveValue("user_profile_user_id", 0));
    }
}
