/*
 * Reads and writes DeviceBoundKey rows in the local_device_bound_keys table through the
 * androidx.room c0_2 handle given to the constructor. Inserts go through one
 * DeviceBoundKeyInsertionAdapter that is created in the constructor and shared by every call. The
 * other methods each run a fixed SQL string. Every operation is a lambda passed with the
 * continuation to z7.b_2.f, and inside it a statement is prepared from the connection and closed
 * in a finally block, so it is released even when reading a row throws.
 */
package app.melsalia.db;

import androidx.room.f_2;

import app.melsalia.entity.DeviceBoundKey;

import d8.d_2;

import gw.k_2;

import java.util.ArrayList;
import java.util.List;

import app.coroutines.m0_2;

import sv.v_2;

import wv.e_2;

import z7.m_2;

@SuppressWarnings("unchecked")
public final class DeviceBoundKeyDaoImpl implements DeviceBoundKeyDao
{
    public static final Companion Companion = new Companion(null);
    public static final int $stable;
    /**
     * The database handle is passed to z7.b_2.f by every method and is the class's only link to
     * storage.
     */
    private final androidx.room.c0_2 __db;
    /**
     * Built once and reused by every insertDeviceBoundKey call; the SQL and column bindings live
     * in DeviceBoundKeyInsertionAdapter.
     */
    private final f_2 __insertionAdapterOfDeviceBoundKey;

    static {
        $stable = 8;
    }

    public DeviceBoundKeyDaoImpl(androidx.room.c0_2 __db) {
        this.__db = __db;
        this.__insertionAdapterOfDeviceBoundKey = new DeviceBoundKeyInsertionAdapter();
    }
    @Override
    public Object insertDeviceBoundKey(final DeviceBoundKey deviceBoundKey,
            final e_2 continuation) {
        // The adapter's e receives the lambda's connection and the entity, and whatever it returns
        // becomes this call's result.
        return z7.b_2.f(__db, false, true, (d8.b_2 _connection) -> {
            return __insertionAdapterOfDeviceBoundKey.e(_connection, deviceBoundKey);
        }, continuation);
    }
    @Override
    public Object deleteAll(final e_2 continuation) {
        // No WHERE clause, so every row is removed; on an empty table this changes nothing and
        // raises no error.
        final String _sql = "DELETE FROM local_device_bound_keys";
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
    public Object getAllDeviceBoundKeys(final e_2 continuation) {
        final String _sql = "SELECT * FROM local_device_bound_keys";
        // Read methods pass true, false to z7.b_2.f, while write methods such as deleteAll pass
        // false, true.
        return z7.b_2.f(__db, true, false, (d8.b_2 _connection) -> {
            final d_2 _stmt = _connection.H2(_sql);
            try {
                // Each index is looked up from its column name once, before any row is read, and
                // reused for every row.
                final int _columnIndexOfId = m_2.d(_stmt, "id");
                final int _columnIndexOfDevice = m_2.d(_stmt, "device");
                final int _columnIndexOfPublicKey = m_2.d(_stmt, "public_key");
                final int _columnIndexOfPrivateKey = m_2.d(_stmt, "private_key");
                final int _columnIndexOfBiometricType = m_2.d(_stmt, "biometric_type");
                final int _columnIndexOfBiometricAlias = m_2.d(_stmt, "biometric_alias");
                final int _columnIndexOfType = m_2.d(_stmt, "type");
                // An empty table gives an empty list, never null.
                final List<DeviceBoundKey> _result = new ArrayList<DeviceBoundKey>();
                // One DeviceBoundKey is built each time E2 returns true; the query has no ORDER
                // BY, so row order is unspecified.
                while (_stmt.E2()) {
                    final DeviceBoundKey _item;
                    final long _tmpId;
                    _tmpId = _stmt.getLong(_columnIndexOfId);
                    final long _tmpDevice;
                    _tmpDevice = _stmt.getLong(_columnIndexOfDevice);
                    final String _tmpPublicKey;
                    _tmpPublicKey = _stmt.f2(_columnIndexOfPublicKey);
                    final String _tmpPrivateKey;
                    _tmpPrivateKey = _stmt.f2(_columnIndexOfPrivateKey);
                    final String _tmpBiometricType;
                    // biometric_type and biometric_alias are the only columns read with an isNull
                    // check, so they are the only fields that can come back null.
                    if (_stmt.isNull(_columnIndexOfBiometricType)) {
                        _tmpBiometricType = null;
                    } else {
                        _tmpBiometricType = _stmt.f2(_columnIndexOfBiometricType);
                    }
                    final String _tmpBiometricAlias;
                    if (_stmt.isNull(_columnIndexOfBiometricAlias)) {
                        _tmpBiometricAlias = null;
                    } else {
                        _tmpBiometricAlias = _stmt.f2(_columnIndexOfBiometricAlias);
                    }
                    final String _tmpType;
                    _tmpType = _stmt.f2(_columnIndexOfType);
                    // The arguments follow the order id, device, public key, private key,
                    // biometric type, biometric alias, type.
                    _item = new DeviceBoundKey(_tmpId,_tmpDevice,_tmpPublicKey,_tmpPrivateKey,_tmpBiometricType,_tmpBiometricAlias,_tmpType);
                    _result.add(_item);
                }
                return _result;
            } finally {
                _stmt.close();
            }
        }, continuation);
    }
    @Override
    public Object countDeviceBoundKeys(final e_2 continuation) {
        // Without GROUP BY, COUNT(*) returns exactly one row, so the 0 fallback below is only a
        // guard.
        final String _sql = "SELECT COUNT(*) FROM local_device_bound_keys";
        return z7.b_2.f(__db, true, false, (d8.b_2 _connection) -> {
            final d_2 _stmt = _connection.H2(_sql);
            try {
                final Integer _result;
                if (_stmt.E2()) {
                    final int _tmp;
                    // The count is read as a long and narrowed to int; for example, 3 rows give
                    // 3L, then Integer 3.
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
