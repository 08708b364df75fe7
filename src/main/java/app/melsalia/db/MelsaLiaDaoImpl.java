/*
 * Reads and writes SshId data in the ssh_id table, which the code treats as holding one row: every
 * UPDATE lacks a WHERE clause and every read looks only at the first row. Inserts go through a
 * MelsaLiaInsertionAdapter built once in the constructor. Most other methods run a fixed SQL
 * string in a lambda passed with the continuation to z7.b_2.f. observeMelsaLiaData instead passes
 * its lambda to j_2.a and returns a ww.f_2 without taking a continuation. Booleans are written as
 * 1 or 0 and read back as nonzero-is-true, and each prepared statement is closed in a finally
 * block.
 */
package app.melsalia.db;

import androidx.room.f_2;

import app.melsalia.entity.SshId;

import d8.d_2;

import gw.k_2;

import java.util.List;

import app.coroutines.m0_2;

import sv.v_2;

import v7.j_2;

import wv.e_2;

import z7.m_2;

@SuppressWarnings("unchecked")
public final class MelsaLiaDaoImpl implements MelsaLiaDao
{
    public static final Companion Companion = new Companion(null);
    public static final int $stable;
    /**
     * The database handle is passed to z7.b_2.f by most methods and to j_2.a by
     * observeMelsaLiaData.
     */
    private final androidx.room.c0_2 __db;
    /**
     * Created once and shared by every insertMelsaLia call.
     */
    private final f_2 __insertionAdapterOfSshId;

    static {
        $stable = 8;
    }

    public MelsaLiaDaoImpl(androidx.room.c0_2 __db) {
        this.__db = __db;
        this.__insertionAdapterOfSshId = new MelsaLiaInsertionAdapter();
    }
    @Override
    public Object insertMelsaLia(final SshId ssh, final e_2 continuation) {
        return z7.b_2.f(__db, false, true, (d8.b_2 _connection) -> {
            // The adapter's SQL uses OR ABORT, so an insert that violates a constraint is aborted
            // instead of replacing the existing row.
            return __insertionAdapterOfSshId.e(_connection, ssh);
        }, continuation);
    }
    @Override
    public Object deleteAllSshIds(final e_2 continuation) {
        // Removes every row, leaving the table empty. After this, getMelsaLiaData and
        // observeMelsaLiaData yield null, the boolean getters yield false, and getDefaultPasskeyType
        // throws.
        final String _sql = "DELETE FROM ssh_id";
        return z7.b_2.f(__db, false, true, (d8.b_2 _connection) -> {
            final d_2 _stmt = _connection.H2(_sql);
            try {
                _stmt.E2();
            } finally {
                _stmt.close();
            }
            return m0_2.a;
        }, continuation);
    }
    @Override
    public ww.f_2 observeMelsaLiaData() {
        final String _sql = "SELECT * FROM ssh_id";
        // Unlike the other reads, no continuation is taken: the lambda goes to j_2.a with false
        // and the table array {"ssh_id"}, and the ww.f_2 it returns is handed to the caller.
        return j_2.a(__db, false, new String[] {"ssh_id"}, (d8.b_2 _connection) -> {
            final d_2 _stmt = _connection.H2(_sql);
            try {
                final int _columnIndexOfId = m_2.d(_stmt, "id");
                final int _columnIndexOfUsername = m_2.d(_stmt, "username");
                final int _columnIndexOfDefaultPasskeyType = m_2.d(_stmt, "default_passkey_type");
                final int _columnIndexOfIsSetupCompleted = m_2.d(_stmt, "is_setup_completed");
                final int _columnIndexOfAllDevicesBiometric = m_2.d(_stmt, "all_devices_biometric");
                final int _columnIndexOfSkPasskeysEnabled = m_2.d(_stmt, "sk_passkeys_enabled");
                // An if rather than a while maps only the first row and ignores the rest; with no
                // ORDER BY, which row comes first is unspecified.
                if (_stmt.E2()) {
                    final SshId _result;
                    final long _tmpId;
                    _tmpId = _stmt.getLong(_columnIndexOfId);
                    final String _tmpUsername;
                    _tmpUsername = _stmt.f2(_columnIndexOfUsername);
                    final String _tmpDefaultPasskeyType;
                    _tmpDefaultPasskeyType = _stmt.f2(_columnIndexOfDefaultPasskeyType);
                    final boolean _tmpIsSetupCompleted;
                    final int _tmp;
                    // Each flag is read as a long, narrowed to int and compared with 0, so 1 gives
                    // true, 0 gives false, and another nonzero value such as 2 also gives true.
                    _tmp = (int) (_stmt.getLong(_columnIndexOfIsSetupCompleted));
                    _tmpIsSetupCompleted = _tmp != 0;
                    final boolean _tmpAllDevicesBiometric;
                    final int _tmp_1;
                    _tmp_1 = (int) (_stmt.getLong(_columnIndexOfAllDevicesBiometric));
                    _tmpAllDevicesBiometric = _tmp_1 != 0;
                    final boolean _tmpSkPasskeysEnabled;
                    final int _tmp_2;
                    _tmp_2 = (int) (_stmt.getLong(_columnIndexOfSkPasskeysEnabled));
                    _tmpSkPasskeysEnabled = _tmp_2 != 0;
                    // The constructor argument order must match the column reads above. This
                    // mapping is repeated in getMelsaLiaData, so change both together.
                    _result = new SshId(_tmpId,_tmpUsername,_tmpDefaultPasskeyType,_tmpIsSetupCompleted,_tmpAllDevicesBiometric,_tmpSkPasskeysEnabled);
                    return _result;
                } else {
                    return null;
                }
            } finally {
                _stmt.close();
            }
        });
    }
    @Override
    public Object getMelsaLiaData(final e_2 continuation) {
        final String _sql = "SELECT * FROM ssh_id";
        // Runs the same query and mapping as observeMelsaLiaData, but once, through z7.b_2.f with
        // the read flags true, false.
        return z7.b_2.f(__db, true, false, (d8.b_2 _connection) -> {
            final d_2 _stmt = _connection.H2(_sql);
            try {
                final int _columnIndexOfId = m_2.d(_stmt, "id");
                final int _columnIndexOfUsername = m_2.d(_stmt, "username");
                final int _columnIndexOfDefaultPasskeyType = m_2.d(_stmt, "default_passkey_type");
                final int _columnIndexOfIsSetupCompleted = m_2.d(_stmt, "is_setup_completed");
                final int _columnIndexOfAllDevicesBiometric = m_2.d(_stmt, "all_devices_biometric");
                final int _columnIndexOfSkPasskeysEnabled = m_2.d(_stmt, "sk_passkeys_enabled");
                if (_stmt.E2()) {
                    final SshId _result;
                    final long _tmpId;
                    _tmpId = _stmt.getLong(_columnIndexOfId);
                    final String _tmpUsername;
                    _tmpUsername = _stmt.f2(_columnIndexOfUsername);
                    final String _tmpDefaultPasskeyType;
                    _tmpDefaultPasskeyType = _stmt.f2(_columnIndexOfDefaultPasskeyType);
                    final boolean _tmpIsSetupCompleted;
                    final int _tmp;
                    _tmp = (int) (_stmt.getLong(_columnIndexOfIsSetupCompleted));
                    _tmpIsSetupCompleted = _tmp != 0;
                    final boolean _tmpAllDevicesBiometric;
                    final int _tmp_1;
                    _tmp_1 = (int) (_stmt.getLong(_columnIndexOfAllDevicesBiometric));
                    _tmpAllDevicesBiometric = _tmp_1 != 0;
                    final boolean _tmpSkPasskeysEnabled;
                    final int _tmp_2;
                    _tmp_2 = (int) (_stmt.getLong(_columnIndexOfSkPasskeysEnabled));
                    _tmpSkPasskeysEnabled = _tmp_2 != 0;
                    _result = new SshId(_tmpId,_tmpUsername,_tmpDefaultPasskeyType,_tmpIsSetupCompleted,_tmpAllDevicesBiometric,_tmpSkPasskeysEnabled);
                    return _result;
                } else {
                    // An empty table yields null, the same as observeMelsaLiaData.
                    return null;
                }
            } finally {
                _stmt.close();
            }
        }, continuation);
    }
    @Override
    public Object setSetupCompleted(final boolean isSetupCompleted, final e_2 continuation) {
        // No WHERE clause, so every row receives the value; on an empty table nothing changes and
        // no error is raised, so a row must be inserted first.
        final String _sql = "UPDATE ssh_id SET is_setup_completed = ?";
        return z7.b_2.f(__db, false, true, (d8.b_2 _connection) -> {
            final d_2 _stmt = _connection.H2(_sql);
            try {
                int _argIndex = 1;
                // The flag is bound as 1 or 0, the same encoding MelsaLiaInsertionAdapter writes
                // and the getters decode with != 0.
                final int _tmp = isSetupCompleted ? 1 : 0;
                _stmt.C(_argIndex, _tmp);
                _stmt.E2();
            } finally {
                _stmt.close();
            }
            return m0_2.a;
        }, continuation);
    }
    @Override
    public Object isSetupCompleted(final e_2 continuation) {
        // Only the first row's is_setup_completed is read.
        final String _sql = "SELECT is_setup_completed FROM ssh_id";
        return z7.b_2.f(__db, true, false, (d8.b_2 _connection) -> {
            final d_2 _stmt = _connection.H2(_sql);
            try {
                final Boolean _result;
                if (_stmt.E2()) {
                    final int _tmp;
                    _tmp = (int) (_stmt.getLong(0));
                    _result = _tmp != 0;
                } else {
                    // An empty table reads as false, so a false result cannot tell a missing row
                    // from a stored 0.
                    _result = false;
                }
                return _result;
            } finally {
                _stmt.close();
            }
        }, continuation);
    }
    @Override
    public Object setPasskeysEnabled(final boolean isPassKeysEnabled, final e_2 continuation) {
        // Updates sk_passkeys_enabled on every row; no method in this class updates
        // all_devices_biometric, so it keeps the value given at insert.
        final String _sql = "UPDATE ssh_id SET sk_passkeys_enabled = ?";
        return z7.b_2.f(__db, false, true, (d8.b_2 _connection) -> {
            final d_2 _stmt = _connection.H2(_sql);
            try {
                int _argIndex = 1;
                final int _tmp = isPassKeysEnabled ? 1 : 0;
                _stmt.C(_argIndex, _tmp);
                _stmt.E2();
            } finally {
                _stmt.close();
            }
            return m0_2.a;
        }, continuation);
    }
    @Override
    public Object getPasskeysEnabled(final e_2 continuation) {
        // Reads the first row only, treats nonzero as true, and gives false for an empty table,
        // the same as isSetupCompleted.
        final String _sql = "SELECT sk_passkeys_enabled FROM ssh_id";
        return z7.b_2.f(__db, true, false, (d8.b_2 _connection) -> {
            final d_2 _stmt = _connection.H2(_sql);
            try {
                final Boolean _result;
                if (_stmt.E2()) {
                    final int _tmp;
                    _tmp = (int) (_stmt.getLong(0));
                    _result = _tmp != 0;
                } else {
                    _result = false;
                }
                return _result;
            } finally {
                _stmt.close();
            }
        }, continuation);
    }
    @Override
    public Object countSshIds(final e_2 continuation) {
        // COUNT(*) yields one row, narrowed to int, so one stored row gives 1; when this is 0
        // every setter here changes nothing and getDefaultPasskeyType throws.
        final String _sql = "SELECT COUNT(*) FROM ssh_id";
        return z7.b_2.f(__db, true, false, (d8.b_2 _connection) -> {
            final d_2 _stmt = _connection.H2(_sql);
            try {
                final Integer _result;
                if (_stmt.E2()) {
                    final int _tmp;
                    _tmp = (int) (_stmt.getLong(0));
                    _result = _tmp;
                } else {
                    _result = 0;
                }
                return _result;
            } finally {
                _stmt.close();
            }
        }, continuation);
    }
    @Override
    public Object setUsername(final String melsaLia, final e_2 continuation) {
        // The melsaLia argument is written to the username column of every row.
        final String _sql = "UPDATE ssh_id SET username = ?";
        return z7.b_2.f(__db, false, true, (d8.b_2 _connection) -> {
            final d_2 _stmt = _connection.H2(_sql);
            try {
                int _argIndex = 1;
                _stmt.i0(_argIndex, melsaLia);
                _stmt.E2();
            } finally {
                _stmt.close();
            }
            return m0_2.a;
        }, continuation);
    }
    @Override
    public Object setDefaultPasskeyType(final String passkeyType, final e_2 continuation) {
        // Sets default_passkey_type on every row, so the value getDefaultPasskeyType returns is
        // the one last written here or at insert.
        final String _sql = "UPDATE ssh_id SET default_passkey_type = ?";
        return z7.b_2.f(__db, false, true, (d8.b_2 _connection) -> {
            final d_2 _stmt = _connection.H2(_sql);
            try {
                int _argIndex = 1;
                _stmt.i0(_argIndex, passkeyType);
                _stmt.E2();
            } finally {
                _stmt.close();
            }
            return m0_2.a;
        }, continuation);
    }
    @Override
    public Object getDefaultPasskeyType(final e_2 continuation) {
        // Unlike the boolean getters, an empty table has no fallback value, so callers that may
        // face an empty table need to check countSshIds first.
        final String _sql = "SELECT default_passkey_type FROM ssh_id";
        return z7.b_2.f(__db, true, false, (d8.b_2 _connection) -> {
            final d_2 _stmt = _connection.H2(_sql);
            try {
                final String _result;
                if (_stmt.E2()) {
                    // Only the first row's value is returned.
                    _result = _stmt.f2(0);
                } else {
                    throw new IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type <kotlin.String>.");
                }
                return _result;
            } finally {
                _stmt.close();
            }
        }, continuation);
    }

    /**
     * Holds no state, and its public constructor only delegates to the private one.
     */
    public static final class Companion {
        public Companion(k_2 marker) {
            this();
        }

        private Companion() {
        }

        public final List getEMPTY() {
            return v_2.o();
        }
    }
}
