package app.melsalia.db;

import app.melsalia.entity.SshId;

import wv.e_2;

/** The local SSH ID row (table ssh_id); MelsaLiaDaoImpl implements it over Room. */
public interface MelsaLiaDao {
    Object insertMelsaLia(SshId ssh, e_2 continuation);

    Object deleteAllSshIds(e_2 continuation);

    ww.f_2 observeMelsaLiaData();

    Object getMelsaLiaData(e_2 continuation);

    Object setSetupCompleted(boolean isSetupCompleted, e_2 continuation);

    Object isSetupCompleted(e_2 continuation);

    Object setPasskeysEnabled(boolean isPassKeysEnabled, e_2 continuation);

    Object getPasskeysEnabled(e_2 continuation);

    Object countSshIds(e_2 continuation);

    Object setUsername(String melsaLia, e_2 continuation);

    Object setDefaultPasskeyType(String passkeyType, e_2 continuation);

    Object getDefaultPasskeyType(e_2 continuation);

    /** Runs the cheapest query, so the database is open before its first real use. */
    default Object warmUp(kotlin.coroutines.Continuation<? super Integer> continuation) {
        return countSshIds(e_2.of(continuation));
    }
}
